/*
 * Builds vanilla buttons placed relative to the screen: x shifts from a horizontally centred
 * position, y from a quarter of the screen height.
 */
package by.seltarel.ewf.menu.component;

import net.minecraft.client.gui.components.Button;
import net.minecraft.client.gui.screens.Screen;
import net.minecraft.network.chat.Component;

public class Buttons extends Button {
    protected Buttons(Builder pBuilder) {
        super(pBuilder);
    }

    public static Buttons create(Screen screen, int x, int y, int width, int height, OnPress onPress, Component pMessage) {
        // For a 400-wide screen and a 100-wide button at x 0: 200 - 50 + 0 = 150, so the button is
        // centred.
        int guiX = (screen.width / 2 - width / 2) + x;
        int guiY = (screen.height / 4) + y;
        return new Buttons(builder(pMessage, onPress)
                .bounds(guiX, guiY, width, height));
    }
}
