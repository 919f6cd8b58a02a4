/*
 * Graphics helper that draws text positioned relative to a screen's centre line, matching the
 * layout anchor used by Buttons.create.
 */
package by.seltarel.ewf.fabric.menu.component;

import net.minecraft.class_310;
import net.minecraft.class_327;
import net.minecraft.class_332;
import net.minecraft.class_437;
import net.minecraft.class_4597;

import org.jetbrains.annotations.Nullable;

public class GuiGraphicsEWF extends class_332 {
    public GuiGraphicsEWF(class_310 minecraft, class_4597.class_4598 bufferSource) {
        super(minecraft, bufferSource);
    }
    public int EWFdrawString(class_437 screen, class_327 font, @Nullable String string, int x, int y, int color) {
        // Unlike the button helpers, no width is subtracted, so x marks the text's left edge: x
        // -50 with field_22789 400 starts the text at 150.
        int guiX = screen.field_22789 / 2 + x;
        int guiY = screen.field_22790 / 4 + y;
        return super.method_25303(font, string, guiX, guiY, color);
    }
}
