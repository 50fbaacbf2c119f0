/*
 * Two-argument block that forwards its modifier, squad, enabled flag and click callback to
 * SquadCardKt.SquadCard, along with the composer and hm.a_2.f(1). The changed argument must be an
 * Integer, or the cast throws.
 */
package com.cymedor.android.elrador.ui.screens;

import com.cymedor.android.elrador.data.models.ElraDor;

public final class SquadDetailContent implements f90.p_2 {
    public final f2.j_2 modifier;
    public final ElraDor squad;
    public final boolean enabled;
    public final f90.l_2 onSquadClick;

    /**
     * The trailing int is accepted, but no field keeps it.
     */
    public SquadDetailContent(f2.j_2 modifier, ElraDor elraDor, boolean enabled, f90.l_2 onSquadClick, int i) {
        this.modifier = modifier;
        this.squad = elraDor;
        this.enabled = enabled;
        this.onSquadClick = onSquadClick;
    }

    @Override
    public final Object invoke(Object composerObj, Object changedObj) {
        q1.p_2 composer = (q1.p_2) composerObj;
        ((Integer) changedObj).getClass();
        SquadCardKt.SquadCard(this.modifier, this.squad, this.enabled, this.onSquadClick, composer, hm.a_2.f(1));
        return q80.w_2.a;
    }
}
