/*
 * A GuiGraphics subclass whose EWFdrawString draws text from the screen's centre column and
 * quarter height and returns drawString's result.
 */
package by.seltarel.ewf.menu.component;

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

    public int EWFdrawString(Screen screen, Font font, Component text, int x, int y, int color) {
        // The text starts at x and is not centred: x -50 begins it 50 pixels left of the middle,
        // lining labels up with 100-wide buttons created at x 0.
        int guiX = (screen.width / 2) + x;
        int guiY = (screen.height / 4) + y;
        return drawString(font, text, guiX, guiY, color);
    }
}
