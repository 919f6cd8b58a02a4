/*
 * Builds the client config spec with a custom window title, a theme number and a button-hide flag.
 * Other classes read and set these static values and persist them with SPEC.save().
 */
package by.seltarel.ewf.neoforge;

import net.neoforged.neoforge.common.ModConfigSpec;

public class Config {
    private static final ModConfigSpec.Builder BUILDER = new ModConfigSpec.Builder();

    public static ModConfigSpec.ConfigValue<String> TITLE = BUILDER
            .comment("title")
            .define("title", "");
    public static ModConfigSpec.ConfigValue<Integer> THEME = BUILDER
            .comment("1 - dark, 0 - white")
            .define("theme", 0);
    public static ModConfigSpec.ConfigValue<Boolean> HIDE_BUTTON = BUILDER
            .comment("hide - true, show - false")
            .define("hide_button", false);

    public static final ModConfigSpec SPEC = BUILDER.build();

}
