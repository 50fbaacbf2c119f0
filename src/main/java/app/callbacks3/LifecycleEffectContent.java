/*
 * Registers a LifecycleEventListener that forwards each lifecycle event to content. It then
 * returns an e_2 built from the effect, the owner and that same listener instance. Each invocation
 * creates and registers a new listener.
 */
package app.callbacks3;

import androidx.lifecycle.LifecycleOwner;

import app.callbacks3.e_2;

public final class LifecycleEffectContent implements f90.l_2 {
    public final f90.l_2 content;
    public final f90.a_2 effect;
    public final LifecycleOwner lifecycleOwner;

    public LifecycleEffectContent(LifecycleOwner lifecycleOwner, f90.l_2 function1, f90.a_2 function0) {
        this.lifecycleOwner = lifecycleOwner;
        this.content = function1;
        this.effect = function0;
    }

    @Override
    public final Object invoke(Object obj) {
        q1.t0_2 effectScope = (q1.t0_2) obj;
        LifecycleEventListener lifecycleEventListener = new LifecycleEventListener(this.content);
        LifecycleOwner lifecycleOwner = this.lifecycleOwner;
        // Registration happens before e_2 is built, so e_2 always receives a listener that the
        // lifecycle already holds.
        lifecycleOwner.getLifecycle().a(lifecycleEventListener);
        return new e_2(this.effect, lifecycleOwner, lifecycleEventListener);
    }
}
