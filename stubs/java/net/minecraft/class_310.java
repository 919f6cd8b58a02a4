// Stand-in for Minecraft's client under Fabric's intermediary names (Minecraft): forwards to the Mojang-named stand-in.
package net.minecraft;

import com.mojang.blaze3d.platform.Window;
import net.minecraft.client.Minecraft;
import net.minecraft.client.gui.GuiGraphics;
import net.minecraft.client.gui.screens.Screen;

public class class_310 extends Minecraft {
    public class_310() {
        super(new class_1041(854, 480, TITLE), new class_4599());
    }

    public static class_310 method_1551() {
        return (class_310) getInstance();
    }

    public class_1041 method_22683() {
        return (class_1041) getWindow();
    }

    public class_4599 method_22940() {
        return (class_4599) renderBuffers();
    }

    public void method_1507(class_437 screen) {
        setScreen(screen);
    }

    /** updateTitle; declared here so that mixins can target it. */
    public void method_24288() {
        super.updateTitle();
    }

    @Override
    public void updateTitle() {
        method_24288();
    }

    @Override
    protected Screen createScreen(String name) {
        // Screens are made only for the names "title" and "pause"; any other name gives null.
        return name.equals("title") ? new class_442() : name.equals("pause") ? new class_433() : null;
    }

    @Override
    protected GuiGraphics createGraphics() {
        return new class_332(this, method_22940().method_23000());
    }
}
