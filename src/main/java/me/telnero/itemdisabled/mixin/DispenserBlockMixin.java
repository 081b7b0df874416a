/*
 * Stops dispensers from dispensing disabled items by overriding the dispense behaviour lookup.
 */
package me.telnero.itemdisabled.mixin;

import me.telnero.itemdisabled.api.ItemDisabledAPI;

import net.minecraft.class_1799;
import net.minecraft.class_1937;
import net.minecraft.class_2315;
import net.minecraft.class_2357;

import org.spongepowered.asm.mixin.Mixin;
import org.spongepowered.asm.mixin.injection.At;
import org.spongepowered.asm.mixin.injection.Inject;
import org.spongepowered.asm.mixin.injection.callback.CallbackInfoReturnable;

@Mixin(class_2315.class)
public class DispenserBlockMixin {

    @Inject(method = "method_10011", at = @At("HEAD"), cancellable = true)
    private void onGetDispenseMethod(class_1937 level, class_1799 stack, CallbackInfoReturnable<class_2357> cir) {
        // No player is involved, so only unexpired global entries count. Setting the return value
        // at HEAD skips the original lookup and returns field_16902.
        if (ItemDisabledAPI.isDisabled(stack, null)) {
            cir.setReturnValue(class_2357.field_16902);
        }
    }
}
