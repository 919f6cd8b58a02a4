// Stand-in for Minecraft's RenderBuffers under Fabric's intermediary names: forwards to the Mojang-named stand-in.
package net.minecraft;

import net.minecraft.client.renderer.RenderBuffers;

public class class_4599 extends RenderBuffers {
    public class_4599() {
        super(new class_4597.class_4598());
    }

    public class_4597.class_4598 method_23000() {
        return (class_4597.class_4598) bufferSource();
    }
}
