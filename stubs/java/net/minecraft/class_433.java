// Stand-in for Minecraft's PauseScreen under Fabric's intermediary names; the game's own buttons are left out.
package net.minecraft;

public class class_433 extends class_437 {
    public class_433() {
        super(class_2561.method_43470("Game Menu"));
    }

    /** init; declared here so that mixins can target it. */
    @Override
    protected void method_25426() {
    }
}
