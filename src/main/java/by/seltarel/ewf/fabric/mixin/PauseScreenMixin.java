/*
 * Adds one extra button to class_433's screen at the end of its method_25426; pressing it opens an
 * EditTitleMenu through field_22787. Extending class_437 gives the mixin access to those inherited
 * members, and the constructor exists only to satisfy that superclass.
 */
package by.seltarel.ewf.fabric.mixin;

import by.seltarel.ewf.fabric.EditWindowFrameFabricClient;
import by.seltarel.ewf.fabric.menu.EditTitleMenu;
import by.seltarel.ewf.fabric.menu.component.EWFbutton;

import net.minecraft.class_2561;
import net.minecraft.class_433;
import net.minecraft.class_437;

import org.spongepowered.asm.mixin.Mixin;
import org.spongepowered.asm.mixin.injection.At;
import org.spongepowered.asm.mixin.injection.Inject;
import org.spongepowered.asm.mixin.injection.callback.CallbackInfo;

@Mixin(class_433.class)
public class PauseScreenMixin extends class_437 {
    protected PauseScreenMixin(class_2561 title) {
        super(title);
    }

    @Inject(at = @At("TAIL"), method = "method_25426")
    private void addCustomButton(CallbackInfo ci) {
        // Without field_22787 there is nothing to open the menu on, so no button is added.
        if (field_22787 == null) return;

        // The hideButton config flag is checked each time method_25426 runs, so toggling it takes
        // effect the next time the screen is set up.
        if (EditWindowFrameFabricClient.getConfig().hideButton) return;

        method_37063(EWFbutton.create(this, 115, 104, button -> field_22787.method_1507(new EditTitleMenu())));
    }
}
