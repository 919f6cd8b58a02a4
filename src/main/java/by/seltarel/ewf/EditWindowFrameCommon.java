/*
 * Holds the shared mod id "ewf" and an init hook whose body is empty.
 */
package by.seltarel.ewf;

public final class EditWindowFrameCommon {
    public static final String MOD_ID = "ewf";

    public static void init() {
    }
}
