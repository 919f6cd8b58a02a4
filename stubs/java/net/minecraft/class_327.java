// Stand-in for Minecraft's Font under Fabric's intermediary names.
package net.minecraft;

import net.minecraft.client.gui.Font;

public class class_327 extends Font {
}
