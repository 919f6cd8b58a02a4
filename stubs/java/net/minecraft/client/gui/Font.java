// Stand-in for Minecraft's Font: the stand-in game draws text as records, so a font has nothing to hold.
package net.minecraft.client.gui;

public class Font {
}
