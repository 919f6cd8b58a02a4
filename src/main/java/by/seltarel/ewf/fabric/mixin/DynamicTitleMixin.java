/*
 * Adds code at the end of method_24288 in class_310, so the configured title is applied to the
 * window after that method's own work has run.
 */
package by.seltarel.ewf.fabric.mixin;

import by.seltarel.ewf.fabric.EditWindowFrameFabricClient;

import net.minecraft.class_310;

import org.spongepowered.asm.mixin.Mixin;
import org.spongepowered.asm.mixin.injection.At;
import org.spongepowered.asm.mixin.injection.Inject;
import org.spongepowered.asm.mixin.injection.callback.CallbackInfo;

@Mixin(class_310.class)
public class DynamicTitleMixin {
    @Inject(at = @At("TAIL"), method = "method_24288")
    private void updateTitle(CallbackInfo ci) {
        String TITLE = EditWindowFrameFabricClient.getConfig().title;

        // An empty title leaves whatever the original method set untouched.
        if (!TITLE.isEmpty()) {
            class_310.method_1551().method_22683().method_24286(TITLE);
        }
    }
}
