// Stand-in for Minecraft's MultiBufferSource: what is drawn in a frame is gathered in its BufferSource.
package net.minecraft.client.renderer;

import java.util.ArrayList;
import java.util.List;

public interface MultiBufferSource {
    class BufferSource implements MultiBufferSource {
        /** Text and textures drawn since the last clear, each with the point it was drawn at. */
        public final List<Drawn> drawn = new ArrayList<>();
    }

    record Drawn(String what, int x, int y, boolean texture) {
    }
}
