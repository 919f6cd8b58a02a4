/*
 * Client screen for editing the game window: a title field with Apply, an icon picker with its own
 * Apply, Dark and White theme buttons, and a button that opens the ewf folder. init creates the
 * text helper and the field, filled from Config.TITLE. render rebuilds every widget each frame,
 * placing them from width/2 and height/4 through Buttons and GuiGraphicsEWF. ICON_PATH and
 * ICON_TEXT are static, so a picked file and the status message outlive the screen; init resets
 * only the message.
 */
package by.seltarel.ewf.menu;

import by.seltarel.ewf.Config;
import by.seltarel.ewf.EditWindowFrame;
import by.seltarel.ewf.menu.component.Buttons;
import by.seltarel.ewf.menu.component.GuiGraphicsEWF;
import by.seltarel.ewf.util.WindowsTheme;

import java.io.IOException;
import java.nio.file.Files;
import java.nio.file.Path;
import java.nio.file.StandardCopyOption;

import net.minecraft.client.Minecraft;
import net.minecraft.client.gui.GuiGraphics;
import net.minecraft.client.gui.components.EditBox;
import net.minecraft.client.gui.screens.Screen;
import net.minecraft.network.chat.Component;
import net.neoforged.fml.loading.FMLPaths;

import org.lwjgl.util.tinyfd.TinyFileDialogs;

public class EditTitleMenu extends Screen {
    static final Component TITLE = Component.literal("Edit Window Frame");
    private EditBox title_field;
    private GuiGraphicsEWF guiGraphicsEWF;
    private static String ICON_PATH;
    private static Component ICON_TEXT;

    public EditTitleMenu() {
        super(TITLE);
    }

    @Override
    protected void init() {
        guiGraphicsEWF = new GuiGraphicsEWF(minecraft, minecraft.renderBuffers().bufferSource());
        title_field = new EditBox(font, width / 2 - 50, height / 4 + 10, 100, 20, Component.empty());
        title_field.setValue(Config.TITLE.get());
        ICON_TEXT = Component.literal("Choose Icon");
        super.init();
    }

    @Override
    public void render(GuiGraphics guiGraphics, int mouseX, int mouseY, float partialTick) {
        renderBackground(guiGraphics, mouseX, mouseY, partialTick);
        super.render(guiGraphics, mouseX, mouseY, partialTick);
        guiGraphics.drawCenteredString(font, title, width / 2, 15, 0xFFFFFF);
        guiGraphicsEWF.EWFdrawString(this, font, Component.literal("Title Text"), -50, 0, 0xFFFFFF);
        // Widgets are added on every frame, so the last frame's field and buttons are cleared first.
        clearWidgets();
        // The same EditBox is re-added every frame, so the typed text survives the rebuild while
        // the buttons are new objects each time.
        addRenderableWidget(title_field);
        addRenderableWidget(Buttons.create(this, 80, 10, 40, 20, (button) -> {
            // Saves the typed title, then updateTitle runs DynamicTitleMixin, which puts it on the
            // window; an empty value leaves the game's own title.
            Config.TITLE.set(title_field.getValue());
            Config.SPEC.save();
            Minecraft.getInstance().updateTitle();
        }, Component.literal("Apply")));

        guiGraphicsEWF.EWFdrawString(this, font, ICON_TEXT, -50, 35, 0xFFFFFF);
        addRenderableWidget(Buttons.create(this, 0, 45, 100, 20, (button) -> {
            // The dialog returns null when cancelled, and the neighbouring Apply then does
            // nothing.
            ICON_PATH = TinyFileDialogs.tinyfd_openFileDialog("Select Icon", "", null, "Image files", false);
        }, Component.literal("Choose Icon")));
        addRenderableWidget(Buttons.create(this, 80, 45, 40, 20, (button) -> {
            try {
                if (ICON_PATH == null) return;
                // The extension is the text after the last dot, compared case-sensitively:
                // "icon.png" gives "png", but "icon.PNG" is refused; with no dot, lastIndexOf
                // gives -1 and the whole name is compared.
                if (ICON_PATH.substring(ICON_PATH.lastIndexOf(".") + 1).equals("png")) {
                    // Overwrites any earlier icon.png; SetIconMixin only reads the file when
                    // Window.setIcon runs, so the new icon is not shown yet.
                    Files.copy(Path.of(ICON_PATH), EditWindowFrame.getConfigIconPath().resolve("icon.png"), StandardCopyOption.REPLACE_EXISTING);
                    ICON_TEXT = Component.literal("Please Restart game");
                } else
                    ICON_TEXT = Component.literal("only .png format");
            } catch (IOException e) {
                e.printStackTrace();
                // ICON_PATH stays set after a failure, so pressing Apply again retries the copy.
                ICON_TEXT = Component.literal("Icon copy failed");
            }
        }, Component.literal("Apply")));

        guiGraphicsEWF.EWFdrawString(this, font, Component.literal("Switch Theme"), -50, 70, 0xFFFFFF);
        addRenderableWidget(Buttons.create(this, -28, 80, 45, 20, (button) -> {
            // The choice is saved first so it persists, then applied at once to the current window
            // handle.
            Config.THEME.set(1);
            Config.SPEC.save();
            WindowsTheme.setTheme(Minecraft.getInstance().getWindow().getWindow(), 1);
        }, Component.literal("Dark")));
        addRenderableWidget(Buttons.create(this, 28, 80, 45, 20, (button) -> {
            Config.THEME.set(0);
            Config.SPEC.save();
            WindowsTheme.setTheme(Minecraft.getInstance().getWindow().getWindow(), 0);
        }, Component.literal("White")));

        guiGraphicsEWF.EWFdrawString(this, font, Component.literal("EWF dir"), -50, 105, 0xFFFFFF);
        addRenderableWidget(Buttons.create(this, 0, 115, 100, 20, (button) -> {
            try {
                // Starts explorer with the folder path as its argument; if the process cannot
                // start, the IOException is printed and the screen carries on.
                Runtime.getRuntime().exec(new String[] {"explorer", FMLPaths.GAMEDIR.get().resolve("config/ewf").toString()});
            } catch (IOException e) {
                e.printStackTrace();
            }
        }, Component.literal("EWF dir")));
    }
}
