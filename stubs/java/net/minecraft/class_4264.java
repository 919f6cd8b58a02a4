// Stand-in for Minecraft's AbstractButton under Fabric's intermediary names: forwards to the Mojang-named stand-in.
package net.minecraft;

import net.minecraft.client.gui.GuiGraphics;
import net.minecraft.client.gui.components.AbstractButton;

public abstract class class_4264 extends AbstractButton {
    /**
     * In this stub the width and height are fixed when the button is built, unlike Minecraft,
     * where these fields are mutable and setWidth changes them.
     */
    protected final int field_22758;
    protected final int field_22759;

    public class_4264(int x, int y, int width, int height, class_2561 message) {
        super(x, y, width, height, message);
        this.field_22758 = width;
        this.field_22759 = height;
    }

    /** onPress */
    public abstract void method_25306();

    @Override
    public void onPress() {
        method_25306();
    }

    public int method_46426() {
        return getX();
    }

    public int method_46427() {
        return getY();
    }

    /** setTooltip; the stand-in shows no tooltips. */
    public void method_47400(class_7919 tooltip) {
    }

    /** renderWidget */
    protected void method_48579(class_332 guiGraphics, int mouseX, int mouseY, float partialTick) {
        super.renderWidget(guiGraphics, mouseX, mouseY, partialTick);
    }

    @Override
    protected void renderWidget(GuiGraphics guiGraphics, int mouseX, int mouseY, float partialTick) {
        method_48579((class_332) guiGraphics, mouseX, mouseY, partialTick);
    }
}
