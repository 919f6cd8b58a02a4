// Stand-in for Minecraft's TitleScreen: the screen the game opens at start; the game's own buttons are left out.
package net.minecraft.client.gui.screens;

import net.minecraft.network.chat.Component;

public class TitleScreen extends Screen {
    public TitleScreen() {
        super(Component.literal("Title Screen"));
    }

    @Override
    protected void init() {
    }
}
