// Stand-in for Minecraft's NativeImage under Fabric's intermediary names: forwards to the Mojang-named stand-in.
package net.minecraft;

import com.mojang.blaze3d.platform.NativeImage;
import java.io.IOException;
import java.io.InputStream;

public class class_1011 extends NativeImage {
    private class_1011(NativeImage image) {
        super(image);
    }

    public static class_1011 method_4309(InputStream stream) throws IOException {
        return new class_1011(read(stream));
    }

    public int[] method_48463() {
        return getPixelsRGBA();
    }

    public int method_4307() {
        return getWidth();
    }

    public int method_4323() {
        return getHeight();
    }
}
