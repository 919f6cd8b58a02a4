// Stand-in for Minecraft's NativeImage: decodes an image with ImageIO into one int per pixel whose bytes in memory are R, G, B, A.
package com.mojang.blaze3d.platform;

import java.awt.image.BufferedImage;
import java.io.IOException;
import java.io.InputStream;
import java.nio.ByteOrder;
import javax.imageio.ImageIO;

public class NativeImage implements AutoCloseable {
    private final int width;
    private final int height;
    private final int[] pixels;

    protected NativeImage(NativeImage image) {
        this(image.width, image.height, image.pixels);
    }

    private NativeImage(int width, int height, int[] pixels) {
        this.width = width;
        this.height = height;
        this.pixels = pixels;
    }

    public static NativeImage read(InputStream stream) throws IOException {
        BufferedImage image = ImageIO.read(stream);
        if (image == null) throw new IOException("Bad image: no decoder for this data");
        int[] argb = image.getRGB(0, 0, image.getWidth(), image.getHeight(), null, 0, image.getWidth());
        boolean little = ByteOrder.nativeOrder() == ByteOrder.LITTLE_ENDIAN;
        for (int i = 0; i < argb.length; i++) {
            int a = argb[i] >>> 24, r = argb[i] >> 16 & 0xFF, g = argb[i] >> 8 & 0xFF, b = argb[i] & 0xFF;
            argb[i] = little ? a << 24 | b << 16 | g << 8 | r : r << 24 | g << 16 | b << 8 | a;
        }
        return new NativeImage(image.getWidth(), image.getHeight(), argb);
    }

    public int[] getPixelsRGBA() {
        return pixels.clone();
    }

    public int getWidth() {
        return width;
    }

    public int getHeight() {
        return height;
    }

    /** The pixels are on the Java heap, so there is nothing to free. */
    @Override
    public void close() {
    }
}
