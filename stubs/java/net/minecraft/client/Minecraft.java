// Stand-in for Minecraft's client: a real window, the screens, and a command reader in place of mouse and keyboard.
package net.minecraft.client;

import com.mojang.blaze3d.platform.Window;
import java.io.ByteArrayOutputStream;
import java.io.FileDescriptor;
import java.io.FileInputStream;
import java.io.IOException;
import java.io.InputStream;
import java.nio.charset.StandardCharsets;
import java.util.ArrayList;
import java.util.List;
import java.util.stream.Collectors;
import net.minecraft.client.gui.GuiGraphics;
import net.minecraft.client.gui.components.AbstractWidget;
import net.minecraft.client.gui.screens.PauseScreen;
import net.minecraft.client.gui.screens.Screen;
import net.minecraft.client.gui.screens.TitleScreen;
import net.minecraft.client.renderer.MultiBufferSource;
import net.minecraft.client.renderer.RenderBuffers;

public class Minecraft {
    /** Vanilla's title for a modded game. */
    public static final String TITLE = "Minecraft* 1.21.1";
    /** Standard input read one byte at a time, so that the file dialog can read the line after ours. */
    private static final InputStream IN = new FileInputStream(FileDescriptor.in);
    private static Minecraft instance;
    private final Window window;
    private final RenderBuffers renderBuffers;
    public Screen screen;

    public Minecraft() {
        this(new Window(854, 480, TITLE), new RenderBuffers(new MultiBufferSource.BufferSource()));
    }

    protected Minecraft(Window window, RenderBuffers renderBuffers) {
        this.window = window;
        this.renderBuffers = renderBuffers;
        instance = this;
    }

    public static Minecraft getInstance() {
        return instance;
    }

    public Window getWindow() {
        return window;
    }

    public RenderBuffers renderBuffers() {
        return renderBuffers;
    }

    public void updateTitle() {
        window.setTitle(TITLE);
    }

    /** Screens are laid out at GUI scale 2 of the 854x480 window. */
    public void setScreen(Screen screen) {
        this.screen = screen;
        screen.init(this, 427, 240);
    }

    protected Screen createScreen(String name) {
        return name.equals("title") ? new TitleScreen() : name.equals("pause") ? new PauseScreen() : null;
    }

    protected GuiGraphics createGraphics() {
        return new GuiGraphics(this, renderBuffers.bufferSource());
    }

    /** What the game does once loading is done: the window gets its icon and title. */
    public void start() {
        window.setIcon(null, null);
        updateTitle();
    }

    /** Opens the title screen, then runs one command a line until quit or the end of input. */
    public void run() throws IOException, InterruptedException {
        setScreen(createScreen("title"));
        print();
        for (String line; (line = readLine()) != null && !line.equals("quit"); print()) {
            System.out.println("> " + line);
            String[] words = line.trim().split(" ", 2);
            String answer = switch (words[0]) {
                case "click" -> click(words.length > 1 ? words[1].split(" ") : new String[0]);
                case "type" -> screen.type(words.length > 1 ? words[1] : "") ? null : "no edit box has the focus";
                case "screen" -> {
                    Screen next = createScreen(words.length > 1 ? words[1] : "");
                    if (next != null) setScreen(next);
                    yield next == null ? "screen takes title or pause" : null;
                }
                default -> "unknown command: " + line;
            };
            if (answer != null) System.out.println(answer);
        }
        for (ProcessHandle child : ProcessHandle.current().children().toList()) child.onExit().join();
    }

    private String click(String[] point) {
        int x, y;
        try {
            x = Integer.parseInt(point[0]);
            y = Integer.parseInt(point[1]);
        } catch (RuntimeException e) {
            return "click takes X Y";
        }
        return screen.mouseClicked(x, y) ? null : "nothing at " + x + "," + y;
    }

    private static String readLine() throws IOException {
        ByteArrayOutputStream line = new ByteArrayOutputStream();
        int b;
        while ((b = IN.read()) != -1 && b != '\n') line.write(b);
        return b == -1 && line.size() == 0 ? null : line.toString(StandardCharsets.UTF_8);
    }

    /** Draws the screen once and prints the window, the text drawn, and each widget that the screen holds. */
    private void print() throws IOException, InterruptedException {
        MultiBufferSource.BufferSource source = renderBuffers.bufferSource();
        source.drawn.clear();
        screen.render(createGraphics(), 0, 0, 0);
        List<String> lines = new ArrayList<>();
        lines.add(window.describe());
        lines.add("screen: " + screen.getClass().getSimpleName() + " \"" + screen.getTitle().getString() + "\"");
        for (MultiBufferSource.Drawn drawn : source.drawn) {
            if (!drawn.texture()) lines.add(drawn.what() + " at " + drawn.x() + "," + drawn.y());
        }
        for (AbstractWidget widget : screen.renderables) {
            String textures = source.drawn.stream().filter(d -> d.texture() && widget.isMouseOver(d.x(), d.y()))
                    .map(MultiBufferSource.Drawn::what).distinct().collect(Collectors.joining(", "));
            lines.add(widget.describe() + (textures.isEmpty() ? "" : " with " + textures));
        }
        System.out.println(String.join("\n", lines) + "\n");
    }
}
