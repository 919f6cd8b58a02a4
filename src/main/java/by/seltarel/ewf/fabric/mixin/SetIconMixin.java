/*
 * After method_4491 finishes in class_1041, replaces the window icon with config/ewf/icon.png
 * under the game directory when that file exists. The image is read into a class_1011, its pixel
 * ints are copied into a native buffer, and that buffer is passed to GLFW as a single image.
 */
package by.seltarel.ewf.fabric.mixin;

import java.io.IOException;
import java.io.InputStream;
import java.nio.ByteBuffer;
import java.nio.file.Files;
import java.nio.file.Path;

import net.fabricmc.loader.api.FabricLoader;
import net.minecraft.class_1011;
import net.minecraft.class_1041;
import net.minecraft.class_310;
import net.minecraft.class_3262;
import net.minecraft.class_8518;

import org.lwjgl.glfw.GLFW;
import org.lwjgl.glfw.GLFWImage;
import org.lwjgl.system.MemoryStack;
import org.lwjgl.system.MemoryUtil;
import org.spongepowered.asm.mixin.Mixin;
import org.spongepowered.asm.mixin.injection.At;
import org.spongepowered.asm.mixin.injection.Inject;
import org.spongepowered.asm.mixin.injection.callback.CallbackInfo;

@Mixin(class_1041.class)
public class SetIconMixin {
    @Inject(at = @At("TAIL"), method = "method_4491")
    private void setIcon(class_3262 packResources, class_8518 iconSet, CallbackInfo ci) {
        try (MemoryStack memoryStack = MemoryStack.stackPush()) {
            Path path = FabricLoader.getInstance().getGameDir().resolve("config/ewf/icon.png");
            // A missing file keeps whatever icon method_4491 already set.
            if (!Files.exists(path)) return;

            InputStream stream = Files.newInputStream(path);
            class_1011 nativeImage = class_1011.method_4309(stream);
            stream.close();
            // Pixels, width and height are copied out before nativeImage.close(), so nothing after
            // it depends on the image.
            int[] pixels = nativeImage.method_48463();
            int width = nativeImage.method_4307();
            int height = nativeImage.method_4323();
            nativeImage.close();
            // Four bytes per pixel, one int each; a 32 by 32 icon needs 4096 bytes. This off-stack
            // buffer is freed once GLFW has copied the icon.
            ByteBuffer buffer = MemoryUtil.memAlloc(width * height * 4);

            buffer.asIntBuffer().put(pixels);

            // The GLFWImage struct is allocated on memoryStack and released when the try block
            // exits, after glfwSetWindowIcon has returned.
            GLFWImage.Buffer imageBuffer = GLFWImage.malloc(1, memoryStack);
            imageBuffer.position(0);
            imageBuffer.width(width);
            imageBuffer.height(height);
            imageBuffer.pixels(buffer);
            imageBuffer.position(0);

            GLFW.glfwSetWindowIcon(class_310.method_1551().method_22683().method_4490(), imageBuffer);
            MemoryUtil.memFree(buffer);
        } catch (IOException exception) {
            // Read failures only print a stack trace, and the window keeps its previous icon.
            exception.printStackTrace();
        }
    }
}
