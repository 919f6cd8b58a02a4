// Stand-in for Minecraft's PackResources under Fabric's intermediary names.
package net.minecraft;

import net.minecraft.server.packs.PackResources;

public interface class_3262 extends PackResources {
}
