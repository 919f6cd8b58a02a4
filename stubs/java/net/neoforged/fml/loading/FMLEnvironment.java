// Stand-in for FML's FMLEnvironment: the side that the game runs as; the stand-in game runs only as a client.
package net.neoforged.fml.loading;

import net.neoforged.api.distmarker.Dist;

public class FMLEnvironment {
    public static final Dist dist = Dist.CLIENT;
}
