// Stand-in for FML's FMLCommonSetupEvent: posted on the mod bus once mods are built and configs loaded.
package net.neoforged.fml.event.lifecycle;

import net.neoforged.bus.api.Event;

public class FMLCommonSetupEvent extends Event {
}
