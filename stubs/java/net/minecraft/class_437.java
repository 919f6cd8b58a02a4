// Stand-in for Minecraft's Screen under Fabric's intermediary names: forwards to the Mojang-named stand-in.
package net.minecraft;

import net.minecraft.client.Minecraft;
import net.minecraft.client.gui.GuiGraphics;
import net.minecraft.client.gui.components.AbstractWidget;
import net.minecraft.client.gui.screens.Screen;

public class class_437 extends Screen {
    protected final class_2561 field_22785;
    protected class_310 field_22787;
    protected class_327 field_22793;
    public int field_22789;
    public int field_22790;

    protected class_437(class_2561 title) {
        super(title);
        this.field_22785 = title;
    }

    @Override
    public void init(Minecraft minecraft, int width, int height) {
        field_22787 = (class_310) minecraft;
        // Each init makes a new Font in this stub, whereas Minecraft's Screen takes the client's
        // shared font.
        field_22793 = new class_327();
        field_22789 = width;
        field_22790 = height;
        super.init(minecraft, width, height);
    }

    /** init */
    protected void method_25426() {
    }

    @Override
    protected void init() {
        method_25426();
    }

    /** render */
    public void method_25394(class_332 guiGraphics, int mouseX, int mouseY, float partialTick) {
        super.render(guiGraphics, mouseX, mouseY, partialTick);
    }

    @Override
    public void render(GuiGraphics guiGraphics, int mouseX, int mouseY, float partialTick) {
        method_25394((class_332) guiGraphics, mouseX, mouseY, partialTick);
    }

    /** renderBackground */
    public void method_25420(class_332 guiGraphics, int mouseX, int mouseY, float partialTick) {
        renderBackground(guiGraphics, mouseX, mouseY, partialTick);
    }

    /** addRenderableWidget */
    protected <T extends AbstractWidget> T method_37063(T widget) {
        return addRenderableWidget(widget);
    }

    /** clearWidgets */
    protected void method_37067() {
        clearWidgets();
    }
}
