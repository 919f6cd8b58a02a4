// Stand-in for Minecraft's TitleScreen under Fabric's intermediary names; the game's own buttons are left out.
package net.minecraft;

public class class_442 extends class_437 {
    public class_442() {
        super(class_2561.method_43470("Title Screen"));
    }

    /** init; declared here so that mixins can target it. */
    @Override
    protected void method_25426() {
    }
}
