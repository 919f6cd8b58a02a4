// Stand-in for the loaders' game-side start (Fabric Loader's and FML's): makes the game, runs the mod's entry points as each loader does, then starts the game.
package standin.game;

import java.lang.reflect.Constructor;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.nio.file.Path;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Comparator;
import java.util.List;
import java.util.stream.Stream;
import net.fabricmc.api.ClientModInitializer;
import net.fabricmc.api.ModInitializer;
import net.fabricmc.fabric.api.client.event.lifecycle.v1.ClientLifecycleEvents;
import net.minecraft.class_310;
import net.minecraft.client.Minecraft;
import net.neoforged.api.distmarker.Dist;
import net.neoforged.bus.api.BusBuilder;
import net.neoforged.bus.api.IEventBus;
import net.neoforged.fml.ModContainer;
import net.neoforged.fml.common.EventBusSubscriber;
import net.neoforged.fml.common.Mod;
import net.neoforged.fml.event.lifecycle.FMLClientSetupEvent;
import net.neoforged.fml.event.lifecycle.FMLCommonSetupEvent;
import net.neoforged.fml.loading.FMLEnvironment;

public final class Start {
    /** Fabric: the "main" entry points, then the "client" ones, then the game starts and CLIENT_STARTED fires. */
    public static void fabric(List<String> main, List<String> client) throws Exception {
        class_310 minecraft = new class_310();
        for (String name : main) ((ModInitializer) create(name)).onInitialize();
        for (String name : client) ((ClientModInitializer) create(name)).onInitializeClient();
        minecraft.start();
        ClientLifecycleEvents.CLIENT_STARTED.invoker().onClientStarted(minecraft);
        minecraft.run();
    }

    /**
     * NeoForge: each @Mod class of the mod for the client (common ones first), the @EventBusSubscriber classes' static
     * handlers on the mod bus, the registered configs loaded, the setup events posted, then the game starts.
     */
    public static void neoforge(String modId, Path modRoot) throws Exception {
        Minecraft minecraft = new Minecraft();
        IEventBus modBus = BusBuilder.builder().build();
        ModContainer container = new ModContainer(modId);
        List<Class<?>> classes = annotatedClasses(modRoot);
        classes.sort(Comparator.comparing(type -> type.isAnnotationPresent(Mod.class) && type.getAnnotation(Mod.class).dist().length > 0));
        for (Class<?> type : classes) {
            Mod mod = type.getAnnotation(Mod.class);
            if (mod == null || !mod.value().equals(modId) || !onClient(mod.dist())) continue;
            Constructor<?> constructor = type.getDeclaredConstructors()[0];
            constructor.setAccessible(true);
            constructor.newInstance(Arrays.stream(constructor.getParameterTypes())
                    .map(parameter -> parameter == IEventBus.class ? modBus : parameter == ModContainer.class ? container : parameter == Dist.class ? FMLEnvironment.dist : null)
                    .toArray());
        }
        for (Class<?> type : classes) {
            EventBusSubscriber subscriber = type.getAnnotation(EventBusSubscriber.class);
            if (subscriber != null && subscriber.modid().equals(modId) && onClient(subscriber.value())) modBus.register(type);
        }
        container.loadConfigs();
        modBus.post(new FMLCommonSetupEvent());
        modBus.post(new FMLClientSetupEvent());
        minecraft.start();
        minecraft.run();
    }

    private static Object create(String name) throws Exception {
        return Class.forName(name, true, Start.class.getClassLoader()).getDeclaredConstructor().newInstance();
    }

    private static boolean onClient(Dist[] dists) {
        return dists.length == 0 || Arrays.asList(dists).contains(FMLEnvironment.dist);
    }

    /** The mod's classes that name an FML annotation, found as FML finds them: by scanning the mod's files. */
    private static List<Class<?>> annotatedClasses(Path modRoot) throws Exception {
        List<Class<?>> classes = new ArrayList<>();
        try (Stream<Path> files = Files.walk(modRoot)) {
            for (Path file : files.filter(f -> f.toString().endsWith(".class")).sorted().toList()) {
                if (!new String(Files.readAllBytes(file), StandardCharsets.ISO_8859_1).contains("Lnet/neoforged/fml/common/")) continue;
                String name = modRoot.relativize(file).toString().replace('/', '.').replaceAll("\\.class$", "");
                classes.add(Class.forName(name, false, Start.class.getClassLoader()));
            }
        }
        return classes;
    }
}
