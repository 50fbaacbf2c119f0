/*
 * Two-argument block that draws a top bar titled with the support-squads string, unless hideTitle
 * is set. With hideTitle set, it opens an empty group instead.
 */
package com.cymedor.android.elrador.ui.screens;

import com.cymedor.android.R;

import app.ui8.ThemedComponents;

public final class SupportSquadsTitle implements f90.p_2 {
    public final boolean hideTitle;

    public SupportSquadsTitle(boolean hideTitle) {
        this.hideTitle = hideTitle;
    }

    @Override
    public final Object invoke(Object composerObj, Object changedObj) {
        q1.p_2 composer = (q1.p_2) composerObj;
        int intValue = ((Integer) changedObj).intValue();
        if (composer.r(intValue & 1, (intValue & 3) != 2)) {
            // Both branches open a group with O under different keys and share the closing I. Each
            // invocation therefore pairs exactly one O with one I.
            if (this.hideTitle) {
                composer.O(-1726527591);
            } else {
                composer.O(-1723359298);
                String title = l3.e_2.f(composer, R.string.support_squads);
                ThemedComponents.Instance.TopBar(null, title, false, null, null, composer, 0, 29);
            }
            composer.I();
        } else {
            composer.H();
        }
        return q80.w_2.a;
    }
}
