/*
 * Stores the arguments of an OnboardingSelectionScreen call and replays them each time invoke runs
 * with a composer.
 */
package app.onboarding2;

import java.util.List;

import q80.w_2;

public final class PersonaSelectionScreenComposable implements f90.p_2 {
    public final List personas;
    public final boolean enabled;
    public final f90.l_2 onSelected;
    public final int flags;
    public final boolean visible;

    public PersonaSelectionScreenComposable(List personas, boolean enabled, f90.l_2 onSelected, int flags, boolean visible, int changed) {
        this.personas = personas;
        this.enabled = enabled;
        this.onSelected = onSelected;
        this.flags = flags;
        this.visible = visible;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        q1.p_2 composer = (q1.p_2) obj;
        ((Integer) obj2).getClass();
        // The flags come from hm.a_2.f(3073) rather than from obj2, so every replay passes the
        // same value whatever number the caller supplied.
        int changed = hm.a_2.f(3073);
        OnboardingSelectionScreenKt.OnboardingSelectionScreen(this.personas, this.enabled, this.onSelected, this.flags, this.visible, composer, changed);
        return w_2.a;
    }
}
