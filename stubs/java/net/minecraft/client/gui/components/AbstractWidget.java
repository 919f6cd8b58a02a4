// Stand-in for Minecraft's AbstractWidget: a rectangle on a screen that can be clicked.
package net.minecraft.client.gui.components;

import net.minecraft.client.gui.GuiGraphics;
import net.minecraft.network.chat.Component;

public abstract class AbstractWidget {
    protected int width;
    protected int height;
    private final int x;
    private final int y;
    private final Component message;

    public AbstractWidget(int x, int y, int width, int height, Component message) {
        this.x = x;
        this.y = y;
        this.width = width;
        this.height = height;
        this.message = message;
    }

    public int getX() {
        return x;
    }

    public int getY() {
        return y;
    }

    public boolean isMouseOver(double mouseX, double mouseY) {
        return mouseX >= x && mouseY >= y && mouseX < x + width && mouseY < y + height;
    }

    public void render(GuiGraphics guiGraphics, int mouseX, int mouseY, float partialTick) {
        renderWidget(guiGraphics, mouseX, mouseY, partialTick);
    }

    /** The widget's background sprite is not drawn by the stand-in. */
    protected void renderWidget(GuiGraphics guiGraphics, int mouseX, int mouseY, float partialTick) {
    }

    /** Clicking a plain widget only gives it the focus, which the screen keeps. */
    public void onClick(double mouseX, double mouseY) {
    }

    /** Kind, label or value, and bounds, as the command reader prints it. */
    public final String describe() {
        return label() + " at " + x + "," + y + " size " + width + "x" + height;
    }

    protected String label() {
        return "\"" + message.getString() + "\"";
    }
}
