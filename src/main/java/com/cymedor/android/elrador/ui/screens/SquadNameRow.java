/*
 * Draws one ClickableText row from a stored title, click callback, color and icon resource.
 */
package com.cymedor.android.elrador.ui.screens;

public final class SquadNameRow implements f90.p_2 {
    public final long color;
    public final String title;
    public final int iconRes;
    public final f90.a_2 onClick;

    public SquadNameRow(String title, f90.a_2 onClick, long color, int changed, int iconRes) {
        this.title = title;
        this.onClick = onClick;
        this.color = color;
        this.iconRes = iconRes;
    }

    @Override
    public final Object invoke(Object composerArg, Object changedArg) {
        q1.p_2 composer = (q1.p_2) composerArg;
        ((Integer) changedArg).intValue();
        // The flags are always hm.a_2.f(1), whatever changedArg holds; iconRes is passed as the
        // last argument.
        int updateChangedFlags = hm.a_2.f(1);
        SquadScreenComponentsKt.ClickableText(this.title, this.onClick, this.color, composer, updateChangedFlags, this.iconRes);
        return q80.w_2.a;
    }
}
