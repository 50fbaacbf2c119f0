package app.callbacks3;

import androidx.lifecycle.LifecycleOwner;

import app.callbacks3.f_2;

/**
 * Re-runs f_2.a with the stored lifecycle owner, the one-argument content, the action, the
 * composer argument and the flag value hm.a_2.f(1).
 */
public final class LifecycleActionContent implements f90.p_2 {
    /**
     * Passed third to f_2.a.
     */
    public final f90.a_2 action;
    /**
     * Passed second to f_2.a.
     */
    public final f90.l_2 content;
    public final LifecycleOwner lifecycleOwner;

    public LifecycleActionContent(LifecycleOwner lifecycleOwner, f90.l_2 function1, f90.a_2 function0, int i) {
        this.lifecycleOwner = lifecycleOwner;
        this.content = function1;
        this.action = function0;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        int intValue = ((Number) obj2).intValue();
        f_2.a(this.lifecycleOwner, this.content, this.action, (q1.p_2) obj, hm.a_2.f(1));
        return q80.w_2.a;
    }
}
