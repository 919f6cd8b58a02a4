/*
 * Client-only entry point that, during client setup, applies the saved theme to the game window
 * and makes sure an icon folder under the config directory exists. The folder path is kept in a
 * static field so the edit screen can later copy a chosen icon there.
 */
package by.seltarel.ewf.neoforge;

import by.seltarel.ewf.util.WindowsTheme;

import java.io.IOException;
import java.nio.file.Files;
import java.nio.file.Path;

import net.minecraft.client.Minecraft;
import net.neoforged.api.distmarker.Dist;
import net.neoforged.bus.api.SubscribeEvent;
import net.neoforged.fml.ModContainer;
import net.neoforged.fml.common.EventBusSubscriber;
import net.neoforged.fml.common.Mod;
import net.neoforged.fml.event.lifecycle.FMLClientSetupEvent;
import net.neoforged.fml.loading.FMLPaths;

// This class will not load on dedicated servers. Accessing client side code from here is safe.
@Mod(value = "ewf", dist = Dist.CLIENT)
// Registers the static @SubscribeEvent methods of this class
@EventBusSubscriber(modid = "ewf", value = Dist.CLIENT)
public class EditWindowFrameNeoforgeClient {
    /**
     * Null until onClientSetup runs; getConfigIconPath returns it as is.
     */
    private static Path configIconPath;

    public static Path getConfigIconPath() {
        return configIconPath;
    }

    public EditWindowFrameNeoforgeClient(ModContainer container) {
    }

    @SubscribeEvent
    static void onClientSetup(FMLClientSetupEvent event) {
        configIconPath = FMLPaths.CONFIGDIR.get().resolve("ewf");
        WindowsTheme.setTheme(Minecraft.getInstance().getWindow().getWindow(), Config.THEME.get()); //set theme
        // An existing folder needs nothing more, and the theme was already applied above, so setup
        // stops here.
        if (Files.exists(configIconPath)) {
            return;
        }
        try {
            Files.createDirectories(configIconPath);
        } catch (IOException e) {
            // Rethrowing unchecked makes a failed folder creation abort setup instead of being
            // ignored.
            throw new RuntimeException(e);
        }
    }
}
