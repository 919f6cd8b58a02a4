/*
 * Declares the mod's settings on one shared builder: a window title (empty by default), a theme
 * number (0 by default) and a hide_button flag (false by default).
 */
package by.seltarel.ewf;

import net.neoforged.neoforge.common.ModConfigSpec;

public class Config {
    private static final ModConfigSpec.Builder BUILDER = new ModConfigSpec.Builder();

    public static ModConfigSpec.ConfigValue<String> TITLE = BUILDER
            .comment("title")
            .define("title", "");

    /**
     * EditTitleMenu stores 1 from its Dark button and 0 from its White button.
     */
    public static ModConfigSpec.ConfigValue<Integer> THEME = BUILDER
            .comment("1 - dark, 0 - white")
            .define("theme", 0);

    public static ModConfigSpec.ConfigValue<Boolean> HIDE_BUTTON = BUILDER
            .comment("hide - true, show - false")
            .define("hide_button", false);

    /**
     * Static fields initialise top to bottom, so build() has to stay after the define calls for
     * the spec to hold all three entries.
     */
    public static final ModConfigSpec SPEC = BUILDER.build();
}
