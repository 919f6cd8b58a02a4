package by.seltarel.ewf;

import net.neoforged.api.distmarker.Dist;
import net.neoforged.bus.api.SubscribeEvent;
import net.neoforged.fml.ModContainer;
import net.neoforged.fml.common.EventBusSubscriber;
import net.neoforged.fml.common.Mod;
import net.neoforged.fml.event.lifecycle.FMLClientSetupEvent;

// This class will not load on dedicated servers. Accessing client side code from here is safe.
@Mod(value = EditWindowFrame.MODID, dist = Dist.CLIENT)
// You can use EventBusSubscriber to automatically register all static methods in the class annotated with @SubscribeEvent
@EventBusSubscriber(modid = EditWindowFrame.MODID, value = Dist.CLIENT)
public class EditWindowFrameClient {
    /**
     * Loaded only on the client distribution, so client-only classes may be referenced here.
     */
    public EditWindowFrameClient(ModContainer container) {
    }

    /**
     * Static and annotated, so the class-level subscriber registers it without manual wiring.
     */
    @SubscribeEvent
    static void onClientSetup(FMLClientSetupEvent event) {
    }
}
