/*
 * Runs after Minecraft.updateTitle has set the window title and replaces it with the configured
 * title; an empty value leaves the game's title in place. Calling updateTitle is how the edit
 * screen applies a new title.
 */
package by.seltarel.ewf.neoforge.mixin;

import by.seltarel.ewf.neoforge.Config;

import net.minecraft.client.Minecraft;

import org.spongepowered.asm.mixin.Mixin;
import org.spongepowered.asm.mixin.injection.At;
import org.spongepowered.asm.mixin.injection.Inject;
import org.spongepowered.asm.mixin.injection.callback.CallbackInfo;

@Mixin(Minecraft.class)
public class DynamicTitleMixin {
    @Inject(
        at = @At("TAIL"),
        method = "updateTitle"
    )
    private void updateTitle(CallbackInfo info) {
        String
            TITLE = Config.TITLE.get();
        if(!TITLE.isEmpty()) {
            Minecraft.getInstance().getWindow().setTitle(TITLE);
        }
    }
}
