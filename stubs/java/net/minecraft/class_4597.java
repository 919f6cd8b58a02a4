// Stand-in for Minecraft's MultiBufferSource (and its BufferSource, class_4598) under Fabric's intermediary names.
package net.minecraft;

import net.minecraft.client.renderer.MultiBufferSource;

public interface class_4597 extends MultiBufferSource {
    class class_4598 extends MultiBufferSource.BufferSource {
    }
}
