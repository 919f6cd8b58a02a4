// Stand-in for Minecraft's GuiGraphics: records text and textures into the buffer source instead of rendering them.
package net.minecraft.client.gui;

import net.minecraft.client.Minecraft;
import net.minecraft.client.renderer.MultiBufferSource;
import net.minecraft.network.chat.Component;
import net.minecraft.resources.ResourceLocation;

public class GuiGraphics {
    private final MultiBufferSource.BufferSource bufferSource;

    public GuiGraphics(Minecraft minecraft, MultiBufferSource.BufferSource bufferSource) {
        this.bufferSource = bufferSource;
    }

    public int drawString(Font font, String text, int x, int y, int color) {
        bufferSource.drawn.add(new MultiBufferSource.Drawn("text \"" + text + "\"", x, y, false));
        return x;
    }

    public int drawString(Font font, Component text, int x, int y, int color) {
        return drawString(font, text.getString(), x, y, color);
    }

    public void drawCenteredString(Font font, Component text, int x, int y, int color) {
        bufferSource.drawn.add(new MultiBufferSource.Drawn("centred text \"" + text.getString() + "\"", x, y, false));
    }

    public void blit(ResourceLocation texture, int x, int y, float u, float v, int width, int height, int textureWidth, int textureHeight) {
        bufferSource.drawn.add(new MultiBufferSource.Drawn("texture " + texture, x, y, true));
    }
}
