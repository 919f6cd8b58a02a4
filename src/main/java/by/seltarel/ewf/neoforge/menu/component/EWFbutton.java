/*
 * Fixed 20x20 button with an empty label that draws a 16x16 mod texture centred over the normal
 * button background. create positions it like Buttons.create, with x as the centre offset and y
 * added to a quarter of the screen height.
 */
package by.seltarel.ewf.neoforge.menu.component;

import net.minecraft.client.gui.GuiGraphics;
import net.minecraft.client.gui.components.Button;
import net.minecraft.client.gui.screens.Screen;
import net.minecraft.network.chat.Component;
import net.minecraft.resources.ResourceLocation;

public class EWFbutton extends Button {
    private final static int WIDTH = 20, HEIGHT = 20;
    private final static Component TITLE = Component.empty();
    private final ResourceLocation ICON = ResourceLocation.fromNamespaceAndPath("ewf", "textures/gui/miniewf.png");

    protected EWFbutton(Builder builder) {
        super(builder);
    }

    public static EWFbutton create(Screen gui, int x, int y, OnPress onPress) {
        int guiX = gui.width / 2 - (WIDTH / 2) + x;
        int guiY = gui.height / 4 + y;
        return new EWFbutton(builder(TITLE, onPress).bounds(guiX, guiY, WIDTH, HEIGHT));
    }

    @Override
    protected void renderWidget(GuiGraphics guiGraphics, int mouseX, int mouseY, float partialTick) {
        super.renderWidget(guiGraphics, mouseX, mouseY, partialTick);
        // (20-16)/2 = 2, so the icon sits 2 pixels in from each edge.
        int pX = this.getX() + (this.width - 16) / 2, pY = this.getY() + (this.height - 16) / 2;
        // Draws the whole 16x16 texture from UV 0,0 at its natural size.
        guiGraphics.blit(ICON, pX, pY, 0.0F, 0.0F, 16, 16, 16, 16);
    }
}
