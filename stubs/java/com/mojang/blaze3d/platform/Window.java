// Stand-in for Minecraft's Window: a real GLFW window (no client API) whose title and icon are read back with xprop.
package com.mojang.blaze3d.platform;

import java.io.IOException;
import java.util.regex.Matcher;
import java.util.regex.Pattern;
import net.minecraft.server.packs.PackResources;
import org.lwjgl.glfw.GLFW;
import org.lwjgl.glfw.GLFWNativeX11;

public class Window {
    private final long window;

    public Window(int width, int height, String title) {
        if (!GLFW.glfwInit()) throw new IllegalStateException("GLFW could not start; is there a display?");
        GLFW.glfwDefaultWindowHints();
        // No client API means no OpenGL context, unlike Minecraft's Window, which renders through
        // one.
        GLFW.glfwWindowHint(GLFW.GLFW_CLIENT_API, GLFW.GLFW_NO_API);
        window = GLFW.glfwCreateWindow(width, height, title, 0, 0);
        if (window == 0) throw new IllegalStateException("GLFW could not open a window");
    }

    public long getWindow() {
        return window;
    }

    public void setTitle(String title) {
        GLFW.glfwSetWindowTitle(window, title);
    }

    /** The game's own icons come from its resource pack, which the stand-in game has not. */
    public void setIcon(PackResources packResources, IconSet iconSet) {
    }

    /** The window's title and icon size as the X server holds them. */
    public String describe() throws IOException, InterruptedException {
        Process xprop = new ProcessBuilder("xprop", "-id", Long.toString(GLFWNativeX11.glfwGetX11Window(window)),
                "_NET_WM_NAME", "_NET_WM_ICON").redirectErrorStream(true).start();
        String out = new String(xprop.getInputStream().readAllBytes());
        xprop.waitFor();
        Matcher title = Pattern.compile("_NET_WM_NAME\\(\\w+\\) = \"(.*)\"").matcher(out);
        Matcher icon = Pattern.compile("Icon \\((\\d+ x \\d+)\\)").matcher(out);
        return "window: title \"" + (title.find() ? title.group(1) : "") + "\", icon " + (icon.find() ? icon.group(1) : "none");
    }
}
