package by.seltarel.ewf.neoforge.mixin;

import by.seltarel.ewf.neoforge.Config;
import by.seltarel.ewf.neoforge.menu.EditTitleMenu;
import by.seltarel.ewf.neoforge.menu.component.EWFbutton;

import net.minecraft.client.gui.screens.PauseScreen;
import net.minecraft.client.gui.screens.Screen;
import net.minecraft.network.chat.Component;

import org.spongepowered.asm.mixin.Mixin;
import org.spongepowered.asm.mixin.injection.At;
import org.spongepowered.asm.mixin.injection.Inject;
import org.spongepowered.asm.mixin.injection.callback.CallbackInfo;

/**
 * Mixin merged into PauseScreen; extending Screen only gives this code access to minecraft and
 * addRenderableWidget.
 */
@Mixin(PauseScreen.class)
public class PauseScreenMixin extends Screen {
    /**
     * Needed only so the class compiles against Screen; Mixin never calls a mixin's constructor.
     */
    protected PauseScreenMixin(Component title) {
        super(title);
    }

    /**
     * Adds the button after the screen's own init, so existing widgets are already in place.
     */
    @Inject(at = @At("TAIL"), method = "init")
    private void addCustomButton(CallbackInfo ci) {
        // Without a client instance the button's action could not open a screen.
        if (minecraft == null) return;

        // When hide_button is set, no button is added at all.
        if (Config.HIDE_BUTTON.get()) return;

        // The pair 115, 104 differs from the pair used on the title screen.
        addRenderableWidget(EWFbutton.create(this, 115, 104, button -> minecraft.setScreen(new EditTitleMenu())));
    }
}
