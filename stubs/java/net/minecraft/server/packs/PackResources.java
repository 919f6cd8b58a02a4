// Stand-in for Minecraft's PackResources: the game's resource pack; the stand-in game has none.
package net.minecraft.server.packs;

public interface PackResources {
}
