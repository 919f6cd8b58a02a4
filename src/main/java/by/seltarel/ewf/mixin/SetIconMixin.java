/*
 * Runs after Window.setIcon. The image is decoded into a NativeImage, its RGBA pixels are copied
 * into native memory, wrapped in a one-entry GLFWImage buffer on the LWJGL memory stack and handed
 * to glfwSetWindowIcon. IOExceptions are only printed, and the icon set before this hook stays.
 */
package by.seltarel.ewf.mixin;

import com.mojang.blaze3d.platform.IconSet;
import com.mojang.blaze3d.platform.NativeImage;
import com.mojang.blaze3d.platform.Window;

import java.io.IOException;
import java.io.InputStream;
import java.nio.ByteBuffer;
import java.nio.file.Files;

import net.minecraft.client.Minecraft;
import net.minecraft.server.packs.PackResources;
import net.neoforged.fml.loading.FMLPaths;

import org.lwjgl.glfw.GLFW;
import org.lwjgl.glfw.GLFWImage;
import org.lwjgl.system.MemoryStack;
import org.lwjgl.system.MemoryUtil;
import org.spongepowered.asm.mixin.Mixin;
import org.spongepowered.asm.mixin.injection.At;
import org.spongepowered.asm.mixin.injection.Inject;
import org.spongepowered.asm.mixin.injection.callback.CallbackInfo;

@Mixin(Window.class)
public class SetIconMixin {
    // Replaces the window icon with config/ewf/icon.png when that file exists
    @Inject(
            at = @At("TAIL"),
            method = "setIcon"
    )
    private void setIcon(PackResources resources, IconSet iconSet, CallbackInfo ci) {
        try {
            try (MemoryStack stack = MemoryStack.stackPush()) {
                // Returning here still pops the stack, because try-with-resources closes it.
                if (!Files.exists(FMLPaths.GAMEDIR.get().resolve("config/ewf/icon.png"))) return;
                InputStream stream = Files.newInputStream(FMLPaths.GAMEDIR.get().resolve("config/ewf/icon.png"));
                NativeImage nativeImage = NativeImage.read(stream);
                stream.close();

                // The pixels are copied into a Java array before close frees the image's native
                // memory.
                int[] pixels = nativeImage.getPixelsRGBA();
                int width = nativeImage.getWidth();
                int height = nativeImage.getHeight();
                nativeImage.close();

                // Four bytes per RGBA pixel; a 32x32 image needs 4096 bytes. Allocated off the
                // stack via memAlloc, so the stack frame does not release it: it is freed below.
                ByteBuffer bytebuffer = MemoryUtil.memAlloc(width * height * 4);
                // asIntBuffer views the same memory, so putting width*height ints fills all
                // width*height*4 bytes.
                bytebuffer.asIntBuffer().put(pixels);

                // One image entry, released with the stack frame when the try block ends.
                GLFWImage.Buffer iconBuffer = GLFWImage.malloc(1, stack);
                iconBuffer.position(0);
                iconBuffer.width(width);
                iconBuffer.height(height);
                iconBuffer.pixels(bytebuffer);
                iconBuffer.position(0);

                GLFW.glfwSetWindowIcon(Minecraft.getInstance().getWindow().getWindow(), iconBuffer);
                // GLFW copies the icon pixels during glfwSetWindowIcon, so the buffer can be freed
                // once the call returns.
                MemoryUtil.memFree(bytebuffer);
            }
        } catch (IOException e) {
            e.printStackTrace();
        }
    }
}
