/*
 * GuiGraphics subclass with one helper that draws text with x measured from the screen's
 * horizontal centre and y from a quarter of its height, returning drawString's result. For
 * example, x -50 and y 0 on a 400x240 screen draw at 150,60.
 */
package by.seltarel.ewf.neoforge.menu.component;

import net.minecraft.client.Minecraft;
import net.minecraft.client.gui.Font;
import net.minecraft.client.gui.GuiGraphics;
import net.minecraft.client.gui.screens.Screen;
import net.minecraft.client.renderer.MultiBufferSource;
import net.minecraft.network.chat.Component;

public class GuiGraphicsEWF extends GuiGraphics {
    public GuiGraphicsEWF(Minecraft minecraft, MultiBufferSource.BufferSource bufferSource) {
        super(minecraft, bufferSource);
    }

    public int EWFdrawString(Screen gui, Font font, Component component, int x, int y, int rgb) {
        int guiX = gui.width / 2 + x;
        int guiY = gui.height / 4 + y;
        return drawString(font, component, guiX, guiY, rgb);
    }
}
