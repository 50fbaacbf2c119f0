/*
 * Captures an icon resource, enabled and selected flags and two callbacks, then passes them with
 * the composer to ElraDorScreensKt.SquadMembers on each invoke. The constructor's changed argument
 * is not stored. The flags read in invoke are replaced by hm.a_2.f(1), so every call sends the
 * same flags.
 */
package com.cymedor.android.elrador.ui.screens;

public final class SquadActionPanel implements f90.p_2 {

    public final Integer iconRes;

    public final boolean isEnabled;

    public final boolean isSelected;

    public final f90.a_2 onPrimary;

    public final f90.a_2 onSecondary;

    public SquadActionPanel(Integer iconRes, boolean isEnabled, boolean isSelected, f90.a_2 onPrimary, f90.a_2 onSecondary, int changed) {
        this.iconRes = iconRes;
        this.isEnabled = isEnabled;
        this.isSelected = isSelected;
        this.onPrimary = onPrimary;
        this.onSecondary = onSecondary;
    }

    @Override
    public final Object invoke(Object composerArg, Object changedArg) {
        q1.p_2 composer = (q1.p_2) composerArg;
        ((Number) changedArg).intValue();
        int updatedFlags = hm.a_2.f(1);
        ElraDorScreensKt.SquadMembers(this.iconRes, this.isEnabled, this.isSelected, this.onPrimary, this.onSecondary, composer, updatedFlags);
        return q80.w_2.a;
    }
}
