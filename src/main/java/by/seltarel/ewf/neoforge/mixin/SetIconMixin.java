/*
 * Runs after the game's Window.setIcon and, when config/ewf/icon.png exists under the game
 * directory, decodes it and sets it as the GLFW window icon, overriding the icon just set. A
 * missing file returns early and read errors are printed, so either way the game's own icon stays.
 */
package by.seltarel.ewf.neoforge.mixin;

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
    @Inject(
        at = @At("TAIL"),
        method = "setIcon"
    )
    private void setIcon(PackResources packResources, IconSet iconSet, CallbackInfo info) {
        // replaces the window icon with config/ewf/icon.png when it exists
    	try (MemoryStack stack = MemoryStack.stackPush()) {
            if(!Files.exists(FMLPaths.GAMEDIR.get().resolve("config/ewf/icon.png"))) return;

            InputStream stream = Files.newInputStream(FMLPaths.GAMEDIR.get().resolve("config/ewf/icon.png"));
            NativeImage nativeImage = NativeImage.read(stream);
            stream.close();

            // Pixels are copied into a Java array so the NativeImage can be closed before the GLFW
            // buffer is filled.
            int[] pixels = nativeImage.getPixelsRGBA();
            int width = nativeImage.getWidth();
            int height = nativeImage.getHeight();
            nativeImage.close();

            // Four bytes per RGBA pixel; a 32x32 icon needs 4096 bytes. This native memory is
            // freed once GLFW has copied the icon.
            ByteBuffer bytebuffer = MemoryUtil.memAlloc(width * height * 4);

            // Each int is one RGBA pixel, written through an int view of the byte buffer.
            bytebuffer.asIntBuffer().put(pixels);

            // GLFW accepts a list of candidate icons; this one holds a single image.
            GLFWImage.Buffer image = GLFWImage.malloc(1, stack);

            image.position(0);
            image.width(width);
            image.height(height);
            image.pixels(bytebuffer);

            // Resets the position so GLFW reads from the first element.
            image.position(0);
            GLFW.glfwSetWindowIcon(Minecraft.getInstance().getWindow().getWindow(), image);
            MemoryUtil.memFree(bytebuffer);
        } catch (IOException e) {
    		e.printStackTrace();
    	}
    }
}
