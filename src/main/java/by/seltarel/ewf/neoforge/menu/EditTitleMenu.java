/*
 * Settings screen for the window frame that edits the custom title, picks and copies a PNG icon,
 * switches the window theme and opens the mod folder. Labels are drawn through a separate
 * GuiGraphicsEWF, and all widgets are rebuilt every frame. Button handlers set the shared Config
 * values, save them and update the window at once. The chosen icon path is static, so it survives
 * reopening the screen, while init resets the icon status text.
 */
package by.seltarel.ewf.neoforge.menu;

import by.seltarel.ewf.neoforge.Config;
import by.seltarel.ewf.neoforge.EditWindowFrameNeoforgeClient;
import by.seltarel.ewf.neoforge.menu.component.Buttons;
import by.seltarel.ewf.neoforge.menu.component.GuiGraphicsEWF;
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

    private EditBox
        title_field;

    private GuiGraphicsEWF
        guiGraphicsEWF;

    /**
     * Path from the file dialog; it is null before any choice and after a cancelled dialog.
     */
    private static String
        ICON_PATH;

    /**
     * Status label above the icon buttons; the apply handler replaces it with a result message,
     * and init restores the default.
     */
    private static Component
        ICON_TEXT;

    public EditTitleMenu() {
        super(TITLE);
    }

    @Override
    protected void init() {
        guiGraphicsEWF = new GuiGraphicsEWF(minecraft, minecraft.renderBuffers().bufferSource());
        // The field spans width/2-50 to width/2+50 at height/4+10, the same row as the title Apply
        // button, whose left edge is width/2-20+80 = width/2+60.
        title_field = new EditBox(font, width / 2 - 50, height / 4 + 10, 100, 20, Component.empty());
        title_field.setValue(Config.TITLE.get());

        ICON_TEXT = Component.literal("Choose Icon");

        super.init();
    }


    @Override
    public void render(GuiGraphics guiGraphics, int mouseX, int mouseY, float partialTick) {
        renderBackground(guiGraphics, mouseX, mouseY, partialTick);
        super.render(guiGraphics, mouseX, mouseY, partialTick);

        guiGraphics.drawCenteredString(font, title, width / 2, 15, 0xFFFFFF); // title
        // The -50 offset aligns the label with the field's left edge, 10 pixels above it.
        guiGraphicsEWF.EWFdrawString(this, font, Component.literal("Title Text"), -50, 0, 0xFFFFFF); // EditBox Description

        // Widgets are added inside render, so the last frame's copies are cleared before every frame
        // adds each widget to the screen.
        clearWidgets();
        addRenderableWidget(title_field); //Title Text

        addRenderableWidget(Buttons.create(this, 80, 10, 40, 20, button -> { // apply Title Text
            // Saving keeps the title across restarts, and updateTitle then reaches
            // DynamicTitleMixin, which reads this new value.
            Config.TITLE.set(title_field.getValue());
            Config.SPEC.save();

            //update name
            Minecraft.getInstance().updateTitle();
        }, Component.literal("Apply")));

        guiGraphicsEWF.EWFdrawString(this, font, ICON_TEXT, -50, 35, 0xFFFFFF);

        addRenderableWidget(Buttons.create(this, 0, 45, 100, 20, button -> { //choose icon
            // No filter patterns are passed, so any file can be picked; the extension is checked
            // only on apply.
            ICON_PATH = TinyFileDialogs.tinyfd_openFileDialog("Select Icon", "", null, "Image files", false);
        }, Component.literal("Choose Icon")));

        addRenderableWidget(Buttons.create(this, 80, 45, 40, 20, button -> { // apply icon
            try {
                if(ICON_PATH == null) return;
                // The text after the last dot must equal "png" exactly, so "PNG" is rejected and a
                // path without a dot is compared whole. For example, "b.icon.png" yields "png" and
                // passes.
                if(ICON_PATH.substring(ICON_PATH.lastIndexOf(".") + 1).equals("png")) {
                    // This replaces any earlier icon; the window changes only when Window.setIcon
                    // runs again and SetIconMixin reads the file.
                    Files.copy(Path.of(ICON_PATH), EditWindowFrameNeoforgeClient.getConfigIconPath().resolve("icon.png"), StandardCopyOption.REPLACE_EXISTING);
                    ICON_TEXT = Component.literal("Please Restart game");
                } else {
                    ICON_TEXT = Component.literal("only .png format");
                }
            } catch (IOException e) {
                e.printStackTrace();
                ICON_TEXT = Component.literal("Icon copy failed");
            }
        }, Component.literal("Apply")));

        guiGraphicsEWF.EWFdrawString(this, font, Component.literal("Switch Theme"), -50, 70, 0xFFFFFF);

        addRenderableWidget(Buttons.create(this, -28, 80, 45, 20, button -> { // Switch dark theme
            // Saving first lets client setup apply the same theme on the next launch; the current
            // window is then switched directly.
            Config.THEME.set(1);
            Config.SPEC.save();
            WindowsTheme.setTheme(Minecraft.getInstance().getWindow().getWindow(), 1); //set theme
        }, Component.literal("Dark")));

        addRenderableWidget(Buttons.create(this, 28, 80, 45, 20, button -> { // Switch white theme
            Config.THEME.set(0);
            Config.SPEC.save();
            WindowsTheme.setTheme(Minecraft.getInstance().getWindow().getWindow(), 0); //set theme
        }, Component.literal("White")));

        guiGraphicsEWF.EWFdrawString(this, font, Component.literal("EWF dir"), -50, 105, 0xFFFFFF);

        addRenderableWidget(Buttons.create(this, 0, 115, 100, 20, button -> {
            try {
                // Starts explorer on config/ewf under the game directory; a failure to start it is
                // only printed.
                Runtime.getRuntime().exec(new String[] {"explorer",
                        FMLPaths.GAMEDIR.get().resolve("config/ewf").toString()});
            } catch (IOException e) {
                e.printStackTrace();
            }
        }, Component.literal("EWF dir")));
    }
}
