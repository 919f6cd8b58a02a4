package by.seltarel.ewf.fabric;

import me.shedaniel.autoconfig.ConfigData;
import me.shedaniel.autoconfig.annotation.ConfigEntry;

@me.shedaniel.autoconfig.annotation.Config(
		name = "ewf"
) @SuppressWarnings("unused")
public class Config implements ConfigData{
	/**
	 * Empty title means no custom text has been set yet.
	 */
	@ConfigEntry.Gui.Tooltip
	public String title = "";
	/**
	 * Only 0 and 1 are ever written from the menu: 0 is the White button, 1 is Dark.
	 */
	@ConfigEntry.Gui.Tooltip
	@ConfigEntry.Gui.EnumHandler(option = ConfigEntry.Gui.EnumHandler.EnumDisplayOption.BUTTON)
	public int theme = 0;
	@ConfigEntry.Gui.Tooltip
	public boolean hideButton = false;
	@Override
	public void validatePostLoad() {}
}
