/*
 * Injects at the end of Minecraft.updateTitle, so after the vanilla title is set a non-empty
 * Config.TITLE replaces it; an empty value keeps the vanilla title.
 */
package by.seltarel.ewf.mixin;

import by.seltarel.ewf.Config;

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
    private void updateTitle(CallbackInfo ci) {
        String TITLE = Config.TITLE.get();
        if (!TITLE.isEmpty()) Minecraft.getInstance().getWindow().setTitle(TITLE);
    }
}
