/*
 * Captures every argument of ChildPersonaSelectionScreen so that invoke can call it again with
 * only a composer. The second invoke argument is ignored, and the flags passed are always
 * hm.a_2.f(1). The constructor's changed parameter is not stored, so only the nine fields decide
 * what is replayed.
 */
package app.onboarding;

import java.util.List;

/** Recomposition entry that re-invokes the child persona selection screen. */
public final class ChildPersonasScreen implements f90.p_2 {
    public final String title;
    public final String description;
    public final List personas;
    public final f90.l_2 onPersonaClick;
    public final f90.a_2 onBack;
    public final Integer badgeCount;
    public final int maxSelection;
    public final int selectedIndex;
    public final boolean isLoading;

    public ChildPersonasScreen(String title, String description, List personas, f90.l_2 onPersonaClick, f90.a_2 onBack, Integer badgeCount, int maxSelection, int selectedIndex, boolean isLoading, int changed) {
        this.title = title;
        this.description = description;
        this.personas = personas;
        this.onPersonaClick = onPersonaClick;
        this.onBack = onBack;
        this.badgeCount = badgeCount;
        this.maxSelection = maxSelection;
        this.selectedIndex = selectedIndex;
        this.isLoading = isLoading;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        q1.p_2 composer = (q1.p_2) obj;
        // The values are forwarded in the order the constructor received them, followed by the
        // composer and the flags.
        ChildPersonaSelectionScreenKt.ChildPersonaSelectionScreen(this.title, this.description, this.personas, this.onPersonaClick, this.onBack, this.badgeCount, this.maxSelection, this.selectedIndex, this.isLoading, composer, hm.a_2.f(1));
        return q80.w_2.a;
    }
}
