// Stand-in for Fabric Loader's EnvType: which side of the game is running.
package net.fabricmc.api;

public enum EnvType {
    CLIENT
}
