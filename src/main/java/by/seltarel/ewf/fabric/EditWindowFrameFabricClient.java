/*
 * Client entry point that registers and loads the AutoConfig settings, then applies the saved
 * theme to the window once the client has started. It also creates the mod's config directory and
 * exposes its path, along with static accessors for the config, to the menu. getConfig and
 * getConfigHolder work only after onInitializeClient has registered the Config class.
 */
package by.seltarel.ewf.fabric;

import by.seltarel.ewf.EditWindowFrameCommon;
import by.seltarel.ewf.util.WindowsTheme;

import java.io.IOException;
import java.nio.file.Files;
import java.nio.file.Path;

import me.shedaniel.autoconfig.AutoConfig;
import me.shedaniel.autoconfig.ConfigHolder;
import me.shedaniel.autoconfig.serializer.GsonConfigSerializer;

import net.fabricmc.api.ClientModInitializer;
import net.fabricmc.fabric.api.client.event.lifecycle.v1.ClientLifecycleEvents;
import net.fabricmc.loader.api.FabricLoader;
import net.minecraft.class_310;

public final class EditWindowFrameFabricClient implements ClientModInitializer {
    /**
     * Stays null until onInitializeClient runs; the icon Apply button in EditTitleMenu resolves
     * "icon.png" against it.
     */
    private static Path configIconPath;

    public static Path getConfigIconPath() {
        return configIconPath;
    }
    public static ConfigHolder<Config> getConfigHolder(){
        return AutoConfig.getConfigHolder(Config.class);
    }
    public static Config getConfig() {
        return getConfigHolder().getConfig();
    }

    @Override
    public void onInitializeClient() {
        // Registration must come before any getConfigHolder call, since every accessor here looks
        // up the holder registered for Config.class.
        AutoConfig.register(Config.class, GsonConfigSerializer::new);
        AutoConfig.getConfigHolder(Config.class).load();
        // The theme is applied in a CLIENT_STARTED callback rather than immediately, so the value
        // handed to setTheme is read after the client has started.
        ClientLifecycleEvents.CLIENT_STARTED.register(
                client -> WindowsTheme.setTheme(
                        class_310.method_1551().method_22683().method_4490(),
                        getConfig().theme
                )
        );
        EditWindowFrameCommon.init();
        configIconPath = FabricLoader.getInstance().getConfigDir().resolve(EditWindowFrameCommon.MOD_ID);
        // If the directory already exists, creation is skipped; on a creation failure, the
        // IOException is rethrown unchecked and aborts client initialization.
        if (Files.exists(configIconPath)) return;
        try {
            Files.createDirectories(configIconPath);
        } catch (IOException e) {
            throw new RuntimeException(e);
        }
    }
}
