/*
 * Draws a translucent red square over slots holding a stack disabled for the local player. It is
 * injected at the end of method_51432, so it sits on top of what that method drew.
 */
package me.telnero.itemdisabled.mixin.client;

import me.telnero.catoapi.gui.CatoGui;
import me.telnero.catoapi.utils.CatoMessageUtils;
import me.telnero.itemdisabled.api.ItemDisabledAPI;

import net.minecraft.class_1799;
import net.minecraft.class_1921;
import net.minecraft.class_310;
import net.minecraft.class_327;
import net.minecraft.class_332;

import org.jetbrains.annotations.Nullable;
import org.spongepowered.asm.mixin.Mixin;
import org.spongepowered.asm.mixin.injection.At;
import org.spongepowered.asm.mixin.injection.Inject;
import org.spongepowered.asm.mixin.injection.callback.CallbackInfo;

@Mixin(class_332.class)
public class GuiGraphicsMixin {

    @Inject(method = "method_51432(Lnet/minecraft/class_327;Lnet/minecraft/class_1799;IILjava/lang/String;)V", at = @At("TAIL"))
    private void onRenderItemDecorations(class_327 font, class_1799 stack, int x, int y, @Nullable String text, CallbackInfo ci) {
        // Empty stacks return before any config lookup.
        if (stack.method_7960())
            return;

        if (ItemDisabledAPI.isDisabled(stack, class_310.method_1551().field_1724)) {
            int color = CatoGui.withAlpha(CatoMessageUtils.RED, 0.4f);
            // The double cast lets the mixin use itself as the class_332 it is merged into at
            // runtime.
            class_332 graphics = (class_332) (Object) this;
            
            // Red translucent overlay over the 16x16 slot
            graphics.method_51452();
            // The fill covers (x, y) to (x + 16, y + 16), so a slot at 20, 30 gets x 20 to 36 and
            // y 30 to 46.
            graphics.method_48196(class_1921.method_51785(), x, y, x + 16, y + 16, 0, color);
            graphics.method_51452();
        }
    }
}
