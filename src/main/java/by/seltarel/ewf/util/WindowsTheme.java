package by.seltarel.ewf.util;

import com.sun.jna.Library;
import com.sun.jna.Native;
import com.sun.jna.Platform;
import com.sun.jna.Pointer;
import com.sun.jna.ptr.IntByReference;

import org.lwjgl.glfw.GLFWNativeWin32;

/**
 * Switches the Windows title bar between dark (1) and white (0). Other systems keep their window
 * as it is.
 */
public final class WindowsTheme {
    private static final int DWMWA_USE_IMMERSIVE_DARK_MODE = 20;

    private interface Dwmapi extends Library {
        int DwmSetWindowAttribute(Pointer hwnd, int attribute, IntByReference value, int size);
    }

    public static void setTheme(long window, int theme) {
        // Returns before any Win32 call, so other systems never load dwmapi.
        if (!Platform.isWindows()) return;
        Pointer hwnd = new Pointer(GLFWNativeWin32.glfwGetWin32Window(window));
        // 4 is the byte size of the int value passed by reference.
        Native.load("dwmapi", Dwmapi.class).DwmSetWindowAttribute(hwnd, DWMWA_USE_IMMERSIVE_DARK_MODE, new IntByReference(theme), 4);
    }
}
