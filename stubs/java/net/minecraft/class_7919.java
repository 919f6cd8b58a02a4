// Stand-in for Minecraft's Tooltip under Fabric's intermediary names.
package net.minecraft;

public class class_7919 {
}
