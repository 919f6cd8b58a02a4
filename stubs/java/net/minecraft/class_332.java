// Stand-in for Minecraft's GuiGraphics under Fabric's intermediary names: forwards to the Mojang-named stand-in.
package net.minecraft;

import net.minecraft.client.gui.GuiGraphics;

public class class_332 extends GuiGraphics {
    public class_332(class_310 minecraft, class_4597.class_4598 bufferSource) {
        super(minecraft, bufferSource);
    }

    public int method_25303(class_327 font, String text, int x, int y, int color) {
        return drawString(font, text, x, y, color);
    }

    public void method_27534(class_327 font, class_2561 text, int x, int y, int color) {
        drawCenteredString(font, text, x, y, color);
    }

    public void method_25290(class_2960 texture, int x, int y, float u, float v, int width, int height, int textureWidth, int textureHeight) {
        blit(texture, x, y, u, v, width, height, textureWidth, textureHeight);
    }
}
