// Stand-in for Minecraft's NarrationElementOutput under Fabric's intermediary names.
package net.minecraft;

public interface class_6382 {
}
