// Stand-in for Cloth Config's ConfigData: a settings class that AutoConfig keeps.
package me.shedaniel.autoconfig;

public interface ConfigData {
    /** Called after every load. */
    default void validatePostLoad() {
    }
}
