/*
 * Draws an icon with 24 passed as its size. Its image and tint depend on selected: one icon in
 * Orange400 when selected, another in TextCaption otherwise.
 */
package onboarding.contacts;

import com.cymedor.android.designsystem.lib.compose.theme.v1.CymedorColor;

import app.ui6.s8_2;

public final class StatusIconContent implements f90.q_2 {
    public final boolean selected;

    public StatusIconContent(boolean selected) {
        this.selected = selected;
    }

    @Override
    public final Object invoke(Object scope, Object composerArg, Object changedArg) {
        q1.p_2 composer = (q1.p_2) composerArg;
        boolean z = this.selected;
        s2.d_2 icon = z ? i1.i_2.a() : j1.n_2.a();
        f2.j_2 iconModifier = androidx.compose.foundation.layout.b_2.m(f2.j_2.a_2.b, 24);
        CymedorColor color;
        if (z) {
            // Each branch passes its own number to composer.O, and both end at the single
            // composer.I. This way getColor runs between composer.O and composer.I on either
            // branch.
            composer.O(870193458);
            color = CymedorColor.Orange400;
        } else {
            composer.O(870194642);
            color = CymedorColor.TextCaption;
        }
        long tint = color.getColor(composer, 6);
        composer.I();
        // The icon and tint chosen above are passed together with the sized modifier.
        s8_2.b(icon, null, iconModifier, tint, composer, 432, 0);
        return q80.w_2.a;
    }
}
