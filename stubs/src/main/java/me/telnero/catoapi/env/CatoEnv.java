// CatoAPI replacement: environment helper.
package me.telnero.catoapi.env;

import org.spongepowered.asm.mixin.MixinEnvironment;

public class CatoEnv {
    public static void runOnClient(Runnable task) {
        if (MixinEnvironment.getDefaultEnvironment().getSide() == MixinEnvironment.Side.CLIENT) task.run();
    }
}
