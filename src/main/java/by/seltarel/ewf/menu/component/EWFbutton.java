/*
 * A fixed 20x20 button with no label that draws a 16x16 ewf texture over the normal button
 * background. create centres it horizontally and offsets it from a quarter of the screen height,
 * like Buttons does.
 */
package by.seltarel.ewf.menu.component;

import net.minecraft.client.gui.GuiGraphics;
import net.minecraft.client.gui.components.Button;
import net.minecraft.client.gui.screens.Screen;
import net.minecraft.network.chat.Component;
import net.minecraft.resources.ResourceLocation;

public class EWFbutton extends Button {
    private static final int WIDTH = 20;
    private static final int HEIGHT = 20;
    private static final Component TITLE = Component.empty();
    private final ResourceLocation ICON = ResourceLocation.fromNamespaceAndPath("ewf", "textures/gui/miniewf.png");

    protected EWFbutton(Builder pBuilder) {
        super(pBuilder);
    }

    public static EWFbutton create(Screen screen, int x, int y, OnPress onPress) {
        int guiX = (screen.width / 2 - WIDTH / 2) + x;
        int guiY = (screen.height / 4) + y;
        return new EWFbutton(builder(TITLE, onPress)
                .bounds(guiX, guiY, WIDTH, HEIGHT));
    }

    @Override
    protected void renderWidget(GuiGraphics guiGraphics, int mouseX, int mouseY, float partialTick) {
        super.renderWidget(guiGraphics, mouseX, mouseY, partialTick);

        // Centres the 16-pixel icon: with width 20, (20 - 16) / 2 puts it 2 pixels in from the
        // button edge.
        int iconX = this.getX() + (this.width - 16) / 2;
        int iconY = this.getY() + (this.height - 16) / 2;

        // Draws the whole 16x16 texture from UV 0,0 at its native size.
        guiGraphics.blit(ICON, iconX, iconY, 0.0F, 0.0F, 16, 16, 16, 16);
    }
}
