// Stand-in for Minecraft's IconSet: which of the game's own icons to use; the stand-in game has none.
package com.mojang.blaze3d.platform;

public class IconSet {
}
