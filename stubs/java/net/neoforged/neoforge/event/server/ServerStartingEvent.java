// Stand-in for NeoForge's ServerStartingEvent: posted on NeoForge.EVENT_BUS when a server starts (never, in the stand-in client).
package net.neoforged.neoforge.event.server;

import net.neoforged.bus.api.Event;

public class ServerStartingEvent extends Event {
}
