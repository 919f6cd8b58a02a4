// Stand-in for Minecraft's MutableComponent under Fabric's intermediary names.
package net.minecraft;

public class class_5250 extends class_2561 {
    protected class_5250(String text) {
        super(text);
    }
}
