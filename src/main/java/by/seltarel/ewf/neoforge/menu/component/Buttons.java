/*
 * Button factory that places buttons by offsets: x moves the button's centre from the screen's
 * centre, and y is added to a quarter of the height. For example, width 100 at x 0 spans
 * width/2-50 to width/2+50.
 */
package by.seltarel.ewf.neoforge.menu.component;

import net.minecraft.client.gui.components.Button;
import net.minecraft.client.gui.screens.Screen;
import net.minecraft.network.chat.Component;

public class Buttons extends Button {
    protected Buttons(Builder builder) {
        super(builder);
    }

    public static Buttons create(Screen gui, int x, int y, int w, int h, OnPress onPress, Component title) {
        int guiX = gui.width / 2 - (w / 2) + x;
        int guiY = gui.height / 4 + y;
        return new Buttons(builder(title, onPress).bounds(guiX, guiY, w, h));
    }
}
