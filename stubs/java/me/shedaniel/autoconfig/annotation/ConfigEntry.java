// Stand-in for Cloth Config's ConfigEntry: hints for a settings screen, which the stand-in has not.
package me.shedaniel.autoconfig.annotation;

import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;

public class ConfigEntry {
    public static class Gui {
        @Retention(RetentionPolicy.RUNTIME)
        public @interface Tooltip {
        }

        @Retention(RetentionPolicy.RUNTIME)
        public @interface EnumHandler {
            EnumDisplayOption option();

            enum EnumDisplayOption {
                BUTTON
            }
        }
    }
}
