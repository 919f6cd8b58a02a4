/*
 * Reports the current platform target as the constant string "fabric" to any caller.
 */
package architectury_inject_ewf_common_fdec052e1c3b4f8092dc54ecca087d49_d839fc20545138fc36a6d29cdadd16b513465d110b4dcb1e9651445557b372d4ewfcommon110devjar;

public final class PlatformMethods {
    public static String getCurrentTarget() {
        return "fabric";
    }
}
