/*
 * Each test starts the game as a separate Java process, once per loader, feeds it scripted command
 * lines on standard input and checks the printed output and the files left under temp/game. run()
 * joins the lines, waits for the process to end and splits its log into blocks, one per command.
 * saveSettings, png and file prepare or locate inputs in the same game directory. That directory
 * lives under the per-test temp folder, so several runs in one test see each other's settings and
 * icon. The bin field sets which command folder goes first on PATH, and one test changes it
 * between runs.
 */
package by.seltarel.ewf;

import static org.junit.jupiter.api.Assertions.assertArrayEquals;
import static org.junit.jupiter.api.Assertions.assertFalse;
import static org.junit.jupiter.api.Assertions.assertTrue;

import java.awt.image.BufferedImage;
import java.io.File;
import java.io.OutputStream;
import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.nio.file.Path;
import java.util.concurrent.TimeUnit;
import javax.imageio.ImageIO;
import org.junit.jupiter.api.io.TempDir;
import org.junit.jupiter.params.ParameterizedTest;
import org.junit.jupiter.params.provider.ValueSource;

/** Each feature of the mod on both loaders, through the stand-in start as stubs/run does it. */
class EditWindowFrameTest {
    @Retention(RetentionPolicy.RUNTIME)
    @ParameterizedTest(name = "{0}")
    @ValueSource(strings = {"fabric", "neoforge"})
    @interface BothLoaders {
    }

    /** Screen points: the EWF button on the title and pause screens, and the mod screen's widgets. */
    static final String EWF = "click 343 192", PAUSE_EWF = "click 318 164", TITLE_BOX = "click 163 70", TITLE_APPLY = "click 273 70",
            CHOOSE_ICON = "click 213 105", ICON_APPLY = "click 273 105", DARK = "click 190 140", WHITE = "click 240 140", EWF_DIR = "click 213 175";

    /**
     * JUnit gives each test method a new directory, so every test starts with no settings and no
     * icon.
     */
    @TempDir
    Path temp;

    /** The folder of stand-in commands (zenity, explorer) put first on the game's PATH. */
    Path bin = Path.of("stubs/bin");

    /** One session in the game dir temp/game: the lines on standard input, then what it printed, a block per command. */
    String[] run(String loader, String... lines) throws Exception {
        // The game directory is kept across runs in one test, but each run gets its own log file,
        // so its blocks hold only that run's output.
        Path game = Files.createDirectories(temp.resolve("game")), log = Files.createTempFile(temp, "out", ".txt");
        // The child runs the same java binary and classpath as the test JVM, with the loader name
        // as its only argument and temp/game as its working directory.
        ProcessBuilder builder = new ProcessBuilder(Path.of(System.getProperty("java.home"), "bin", "java").toString(),
                "-cp", System.getProperty("java.class.path"), "standin.launch.Launcher", loader)
                .directory(game.toFile()).redirectErrorStream(true).redirectOutput(ProcessBuilder.Redirect.appendTo(log.toFile()));
        // Commands found in bin hide any of the same name later on the system PATH.
        builder.environment().put("PATH", bin.toAbsolutePath() + File.pathSeparator + System.getenv("PATH"));
        Process process = builder.start();
        try (OutputStream in = process.getOutputStream()) {
            // Every line ends with a newline, the last one included; closing the stream at the end
            // of the try block signals end of input to the child.
            in.write(String.join("\n", lines).concat("\n").getBytes(StandardCharsets.UTF_8));
        }
        assertTrue(process.waitFor(90, TimeUnit.SECONDS), "the game did not end");
        // The tests read block 0 as start-up output, block 1 as the output after the first line
        // sent, and the last block as the output after the final line.
        return Files.readString(log).split("\n> ");
    }

    Path file(String name) {
        return temp.resolve("game").resolve(name);
    }

    Path settingsFile(String loader) {
        // Fabric keeps its settings as JSON and NeoForge as TOML, so saveSettings and the regex
        // checks accept either form.
        return file(loader.equals("fabric") ? "config/ewf.json" : "config/ewf-common.toml");
    }

    void saveSettings(String loader, String title, boolean hideButton) throws Exception {
        // This also makes config/ewf, which the icon tests copy into.
        Files.createDirectories(file("config/ewf"));
        // The title goes in as it is, so it must not contain a quote or a backslash.
        Files.writeString(settingsFile(loader), loader.equals("fabric")
                ? "{\"title\": \"" + title + "\", \"theme\": 0, \"hideButton\": " + hideButton + "}"
                : "title = \"" + title + "\"\ntheme = 0\nhide_button = " + hideButton + "\n");
    }

    Path png(String name) throws Exception {
        Path png = temp.resolve(name);
        // The image is blank and 2 x 3 pixels; "icon 2 x 3" in the window line shows that this
        // file became the icon.
        ImageIO.write(new BufferedImage(2, 3, BufferedImage.TYPE_INT_ARGB), "png", png.toFile());
        return png;
    }

    static String last(String[] blocks) {
        return blocks[blocks.length - 1];
    }

    @BothLoaders
    void startMakesSettingsAndAppliesSavedTitleAndIcon(String loader) throws Exception {
        // With no settings file yet, the first run must write one with an empty title, and the
        // window keeps the game's own title.
        String start = run(loader)[0];
        assertTrue(start.contains("window: title \"Minecraft* 1.21.1\", icon none"), start);
        assertTrue(Files.readString(settingsFile(loader)).matches("(?s).*\"?title\"?\\s*[:=]\\s*\"\".*"));
        assertTrue(Files.isDirectory(file("config/ewf")));

        // The second run reuses the game directory and must apply both the saved title and the
        // copied icon at start.
        saveSettings(loader, "Saved Title", false);
        Files.copy(png("chosen.png"), file("config/ewf/icon.png"));
        start = run(loader)[0];
        assertTrue(start.contains("window: title \"Saved Title\", icon 2 x 3"), start);
    }

    @BothLoaders
    void titleButtonOpensScreenAndApplySetsTitle(String loader) throws Exception {
        saveSettings(loader, "Old", false);
        String[] out = run(loader, EWF, TITLE_BOX, "type New Title", TITLE_APPLY);
        assertTrue(out[1].contains("screen: EditTitleMenu") && out[1].contains("edit box \"Old\""), out[1]);
        assertTrue(last(out).contains("window: title \"New Title\""), last(out));
        // The first and last positions of "Dark" match only if the button appears at most once in
        // the last block, so the screen did not add its widgets twice.
        assertTrue(last(out).indexOf("button \"Dark\"") == last(out).lastIndexOf("button \"Dark\""), last(out));
        assertTrue(Files.readString(settingsFile(loader)).contains("New Title"));
    }

    @BothLoaders
    void chosenPngIsCopiedAsIcon(String loader) throws Exception {
        Path png = png("chosen.png");
        String[] out = run(loader, EWF, CHOOSE_ICON, png.toString(), ICON_APPLY);
        assertTrue(last(out).contains("text \"Please Restart game\""), last(out));
        assertArrayEquals(Files.readAllBytes(png), Files.readAllBytes(file("config/ewf/icon.png")));

        // A non-empty directory now stands at icon.png, so the file copy cannot replace it, and
        // the screen must report the failure.
        Files.delete(file("config/ewf/icon.png"));
        Files.createDirectories(file("config/ewf/icon.png/taken"));
        out = run(loader, EWF, CHOOSE_ICON, png.toString(), ICON_APPLY);
        assertTrue(last(out).contains("text \"Icon copy failed\""), last(out));
    }

    @BothLoaders
    void themeButtonsSaveDarkAndWhite(String loader) throws Exception {
        run(loader, EWF, DARK);
        // \b stops the match on a longer number that starts with the same digit, such as 10 when 1
        // is wanted.
        assertTrue(Files.readString(settingsFile(loader)).matches("(?s).*\"?theme\"?\\s*[:=]\\s*1\\b.*"));
        run(loader, EWF, WHITE);
        assertTrue(Files.readString(settingsFile(loader)).matches("(?s).*\"?theme\"?\\s*[:=]\\s*0\\b.*"));
    }

    @BothLoaders
    void ewfDirOpensConfigFolder(String loader) throws Exception {
        String[] out = run(loader, EWF, EWF_DIR);
        assertTrue(String.join("", out).contains("explorer: " + file("config/ewf")), last(out));

        // From here on, stubs/bin is no longer first on PATH; the EWF_DIR click must still leave
        // the mod screen open, as the later DARK click shows.
        bin = temp;
        out = run(loader, EWF, EWF_DIR, DARK);
        assertTrue(last(out).contains("screen: EditTitleMenu"), last(out));
    }

    @BothLoaders
    void pauseScreenButtonOpensScreen(String loader) throws Exception {
        // "screen pause" opens the pause screen first, so the button clicked is the one that
        // screen adds.
        String[] out = run(loader, "screen pause", PAUSE_EWF);
        assertTrue(out[1].contains("texture ewf:textures/gui/miniewf.png"), out[1]);
        assertTrue(last(out).contains("screen: EditTitleMenu"), last(out));
    }

    @BothLoaders
    void refusedIconChoicesWriteNoIcon(String loader) throws Exception {
        Path jpg = Files.copy(png("chosen.png"), temp.resolve("chosen.jpg"));
        // One path does not exist, and the other is a valid image that has a .jpg name; neither
        // may leave an icon.png behind.
        String[] out = run(loader, EWF, CHOOSE_ICON, temp.resolve("missing.png").toString(), ICON_APPLY, CHOOSE_ICON, jpg.toString(), ICON_APPLY);
        assertTrue(out[3].contains("text \"Choose Icon\""), out[3]);
        assertTrue(out[5].contains("text \"only .png format\""), out[5]);
        assertFalse(Files.exists(file("config/ewf/icon.png")));
    }

    @BothLoaders
    void emptyTitleKeepsGameTitle(String loader) throws Exception {
        saveSettings(loader, "Old", false);
        // "type " followed by nothing enters an empty title; applying it brings back the game's
        // own title, not the saved "Old".
        String[] out = run(loader, EWF, TITLE_BOX, "type ", TITLE_APPLY);
        assertTrue(out[0].contains("window: title \"Old\""), out[0]);
        assertTrue(last(out).contains("window: title \"Minecraft* 1.21.1\""), last(out));
    }

    @BothLoaders
    void hideButtonSettingHidesItOnBothScreens(String loader) throws Exception {
        saveSettings(loader, "", true);
        String[] out = run(loader, "screen pause");
        // Whichever screen is open, its button texture "miniewf" must not appear in any block.
        assertTrue(out[0].contains("screen: ") && last(out).contains("\"Game Menu\""), last(out));
        assertFalse(String.join("", out).contains("miniewf"));
    }

    @BothLoaders
    void iconThatIsNoImageStillStarts(String loader) throws Exception {
        saveSettings(loader, "", false);
        // The text file cannot be decoded as an image, yet the game must still reach the title
        // screen, with no icon.
        Files.writeString(file("config/ewf/icon.png"), "not an image");
        String start = run(loader)[0];
        assertTrue(start.contains("icon none") && start.contains("\"Title Screen\""), start);
    }
}
