/*
 * Mod entry point whose initializer has an empty body; setup is done in
 * EditWindowFrameFabricClient.
 */
package by.seltarel.ewf.fabric;

import net.fabricmc.api.ModInitializer;

public final class EditWindowFrameFabric implements ModInitializer {
    @Override
    public void onInitialize() {
        
    }

}
