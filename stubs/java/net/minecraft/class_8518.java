// Stand-in for Minecraft's IconSet under Fabric's intermediary names.
package net.minecraft;

import com.mojang.blaze3d.platform.IconSet;

public class class_8518 extends IconSet {
}
