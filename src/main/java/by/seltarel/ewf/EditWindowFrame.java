/*
 * Mod entry point: the constructor hooks commonSetup onto the mod event bus, registers this
 * instance on the game event bus for onServerStarting, and registers Config.SPEC as a common
 * config. Common setup records the ewf folder under the config directory, passes the window handle
 * and stored theme to WindowsTheme on clients, then creates that folder. getConfigIconPath returns
 * null until commonSetup has run, so EditTitleMenu's icon copy relies on setup having come first.
 */
package by.seltarel.ewf;

import by.seltarel.ewf.neoforge.Config;
import by.seltarel.ewf.util.WindowsTheme;

import com.mojang.logging.LogUtils;

import java.io.IOException;
import java.nio.file.Files;
import java.nio.file.Path;

import net.minecraft.client.Minecraft;
import net.neoforged.api.distmarker.Dist;
import net.neoforged.bus.api.IEventBus;
import net.neoforged.bus.api.SubscribeEvent;
import net.neoforged.fml.ModContainer;
import net.neoforged.fml.common.Mod;
import net.neoforged.fml.config.ModConfig;
import net.neoforged.fml.event.lifecycle.FMLCommonSetupEvent;
import net.neoforged.fml.loading.FMLEnvironment;
import net.neoforged.fml.loading.FMLPaths;
import net.neoforged.neoforge.common.NeoForge;
import net.neoforged.neoforge.event.server.ServerStartingEvent;

import org.slf4j.Logger;

@Mod(EditWindowFrame.MODID)
public class EditWindowFrame {

    public static final String MODID = "ewf";

    public static final Logger LOGGER = LogUtils.getLogger();
    private static Path configIconPath;

    public static Path getConfigIconPath() {
        return configIconPath;
    }

    public EditWindowFrame(IEventBus modEventBus, ModContainer modContainer) {
        modEventBus.addListener(this::commonSetup);

        NeoForge.EVENT_BUS.register(this);

        modContainer.registerConfig(ModConfig.Type.COMMON, Config.SPEC);
    }

    private void commonSetup(FMLCommonSetupEvent event) {
        configIconPath = FMLPaths.CONFIGDIR.get().resolve("ewf");

        // Applies the saved theme to the native window handle as soon as setup runs; a dedicated
        // server has no game window.
        if (FMLEnvironment.dist == Dist.CLIENT)
            WindowsTheme.setTheme(Minecraft.getInstance().getWindow().getWindow(), Config.THEME.get());
        try {
            // createDirectories succeeds when the folder already exists; any other I/O failure is
            // rethrown unchecked.
            Files.createDirectories(configIconPath);
        } catch (IOException e) {
            throw new RuntimeException(e);
        }
    }


    @SubscribeEvent
    public void onServerStarting(ServerStartingEvent event) {
    }
}
