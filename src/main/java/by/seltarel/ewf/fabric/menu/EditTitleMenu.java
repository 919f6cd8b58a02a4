/*
 * Settings screen for editing the window frame: a text field for the title, buttons to pick and
 * copy an icon, buttons to switch the theme, and a button that opens the mod folder. Widgets are
 * laid out relative to the screen centre through Buttons.create and GuiGraphicsEWF.EWFdrawString,
 * so a label at x -50 lines up with a 100-wide button at x 0. Each button's action edits the
 * shared Config from EditWindowFrameFabricClient and saves it through AutoConfig. Picking an icon
 * and applying it are separate presses, linked by the static ICON_PATH.
 */
package by.seltarel.ewf.fabric.menu;

import by.seltarel.ewf.fabric.Config;
import by.seltarel.ewf.fabric.EditWindowFrameFabricClient;
import by.seltarel.ewf.fabric.menu.component.Buttons;
import by.seltarel.ewf.fabric.menu.component.GuiGraphicsEWF;
import by.seltarel.ewf.util.WindowsTheme;

import java.io.IOException;
import java.nio.file.Files;
import java.nio.file.Path;
import java.nio.file.StandardCopyOption;

import me.shedaniel.autoconfig.AutoConfig;

import net.fabricmc.loader.api.FabricLoader;
import net.minecraft.class_2561;
import net.minecraft.class_310;
import net.minecraft.class_332;
import net.minecraft.class_342;
import net.minecraft.class_437;

import org.lwjgl.util.tinyfd.TinyFileDialogs;

public class EditTitleMenu extends class_437 {
    final static class_2561 TITLE = class_2561.method_43470("Edit Window Frame");
    /**
     * Created in method_25426 and re-added on every render, so typed text persists between frames
     * until the screen is initialised again.
     */
    private class_342 title_field;
    private GuiGraphicsEWF guiGraphicsEWF;

    /**
     * Static, so a chosen path survives closing and reopening the screen; it is null until a file
     * is picked or when the dialog returns no selection.
     */
    private static String ICON_PATH;
    /**
     * Status text shown above the icon buttons; reset to "Choose Icon" on each init and replaced
     * by the outcome of the icon Apply button.
     */
    private static String ICON_TEXT;
    public EditTitleMenu() {
        super(TITLE);
    }

    protected void method_25426() {
        // The helper draws through its own graphics object built on the client's buffer source,
        // separate from the graphics object passed to render.
        this.guiGraphicsEWF = new GuiGraphicsEWF(this.field_22787, this.field_22787.method_22940().method_23000());
        // For example, with field_22789 400 and field_22790 240, the field sits at x 150, y 70,
        // and is 100 wide and 20 high, placed under the "Title Text" label at y 60.
        this.title_field = new class_342(this.field_22793, this.field_22789 / 2 - 50, this.field_22790 / 4 + 10, 100, 20, class_2561.method_43473());
        // Pre-filled from the saved title so that Apply without edits keeps the current value.
        this.title_field.method_1852(EditWindowFrameFabricClient.getConfig().title);
        ICON_TEXT = "Choose Icon";
        super.method_25426();
    }
    public void method_25394(class_332 guiGraphics, int mouseX, int mouseY, float partialTick) {
        this.method_25420(guiGraphics, mouseX, mouseY, partialTick);
        super.method_25394(guiGraphics, mouseX, mouseY, partialTick);
        guiGraphics.method_27534(this.field_22793, this.field_22785, this.field_22789 / 2, 15, 0xFFFFFF);
        // At x -50, y 0 the label's left edge matches the left edge of the 100-wide title field.
        this.guiGraphicsEWF.EWFdrawString(this, this.field_22793, "Title Text", -50, 0, 0xFFFFFF);
        // Widgets are added inside the render method, so the last frame's widgets are cleared before
        // they are added again on every frame that draws.
        this.method_37067();
        this.method_37063(this.title_field);
        // Offset 80 with width 40 places this button at centre + 60, just right of the title
        // field, which ends at centre + 50.
        this.method_37063(
                Buttons.create(
                        this,
                        80, 10,
                        40,20,
                        (button) -> {
                            // The field text is written to config and saved before method_24288
                            // runs, so that call sees the new title.
                            EditWindowFrameFabricClient.getConfig().title = this.title_field.method_1882();
                            AutoConfig.getConfigHolder(Config.class).save();
                            class_310.method_1551().method_24288();
                        },
                        class_2561.method_43470("Apply")
                )
        );

        this.guiGraphicsEWF.EWFdrawString(this, this.field_22793, ICON_TEXT, -50, 35, 0xFFFFFF);
        this.method_37063(
                Buttons.create(
                        this,
                        0, 45,
                        100, 20,
                        (button) -> ICON_PATH = TinyFileDialogs.tinyfd_openFileDialog("Select Icon", "", null, "Image files", false),
                        class_2561.method_43470("Choose Icon")
                )
        );
        this.method_37063(
                Buttons.create(
                        this,
                        80, 45,
                        40, 20,
                        (button) -> {
                            try {
                                // Without a picked file, the press does nothing and the status
                                // text is left unchanged.
                                if (ICON_PATH == null) return;
                                // The extension check is case-sensitive: "logo.PNG" yields "PNG"
                                // and is rejected. A path with no dot gives lastIndexOf -1, so the
                                // whole path is compared with "png".
                                if (ICON_PATH.substring(ICON_PATH.lastIndexOf(".") + 1).equals("png")) {
                                    // Any earlier icon.png is overwritten; the copy needs
                                    // configIconPath to have been set by onInitializeClient.
                                    Files.copy(
                                            Path.of(ICON_PATH),
                                            EditWindowFrameFabricClient.getConfigIconPath().resolve("icon.png"),
                                            StandardCopyOption.REPLACE_EXISTING
                                    );

                                    AutoConfig.getConfigHolder(Config.class).save();
                                    // The status text asks for a restart because the copied file
                                    // is only written here, not applied to the window.
                                    ICON_TEXT = "Please Restart game";
                                } else {
                                    ICON_TEXT = "only .png format";
                                }
                            } catch (IOException e) {
                                e.printStackTrace();
                                // The stack trace is printed and the status text reports the
                                // failure, so the screen stays open.
                                ICON_TEXT = "Icon copy failed";
                            }
                        },
                        class_2561.method_43470("Apply")
                )
        );
        // The two theme buttons at -28 and 28 with width 45 centre at those offsets and overlap
        // slightly: for a centre of 200, they span 150 to 195 and 205 to 250.
        this.guiGraphicsEWF.EWFdrawString(this, this.field_22793, "Switch Theme", -50, 70, 0xFFFFFF);
        this.method_37063(
                Buttons.create(this,
                        -28, 80,
                        45, 20,
                        (button) -> {
                            // The choice is saved before setTheme runs, so the window and the
                            // stored setting agree, and the CLIENT_STARTED callback reapplies it
                            // on the next launch.
                            EditWindowFrameFabricClient.getConfig().theme = 1;
                            EditWindowFrameFabricClient.getConfigHolder().save();
                            WindowsTheme.setTheme(class_310.method_1551().method_22683().method_4490(), 1);
                            },
                        class_2561.method_43470("Dark")
                )
        );
        this.method_37063(
                Buttons.create(this,
                        28, 80,
                        45, 20,
                        (button) -> {
                            EditWindowFrameFabricClient.getConfig().theme = 0;
                            AutoConfig.getConfigHolder(Config.class).save();
                            WindowsTheme.setTheme(class_310.method_1551().method_22683().method_4490(), 0);
                        },
                        class_2561.method_43470("White")
                )
        );
        this.guiGraphicsEWF.EWFdrawString(this, this.field_22793, "EWF dir", -50, 105, 0xFFFFFF);
        this.method_37063(
                Buttons.create(this,
                        0, 115,
                        100, 20,
                        (button) -> {
                            try {
                                // Starts an external "explorer" process with gameDir/config/ewf as
                                // its argument; if the process cannot start, the exception is
                                // printed and nothing else happens.
                                Runtime.getRuntime().exec(new String[] {"explorer", FabricLoader.getInstance().getGameDir().resolve("config/ewf").toString()});
                            } catch (IOException e) {
                                e.printStackTrace();
                            }
                        },
                        class_2561.method_43470("EWF dir")
                )
        );
    }
}
