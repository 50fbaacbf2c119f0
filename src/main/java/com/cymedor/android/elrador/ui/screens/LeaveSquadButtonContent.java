/*
 * Two-argument block that, when r accepts the flags, draws a logout icon through s8_2.b. The
 * icon's description is the support-squad action string wrapping the leave-support-squad text. Its
 * tint comes from ai.g_2.j, applied to m2.d0_2.f, the default text color and the stored fraction.
 * The icon vector is built on first use and kept in the static g1.c_2.a. Later draws read it from
 * there instead of rebuilding the path.
 */
package com.cymedor.android.elrador.ui.screens;

import com.cymedor.android.R;
import com.cymedor.android.designsystem.lib.compose.theme.v1.CymedorColor;

import app.ui6.s8_2;

public final class LeaveSquadButtonContent implements f90.p_2 {
    public final float fraction;

    public LeaveSquadButtonContent(float f) {
        this.fraction = f;
    }

    @Override
    public final Object invoke(Object composerObj, Object changedObj) {
        q1.p_2 composer = (q1.p_2) composerObj;
        int intValue = (Integer) changedObj;
        if (composer.r(intValue & 1, (intValue & 3) != 2)) {
            // Build the logout icon once and cache it in the shared icon holder
            s2.d_2 logoutIcon = g1.c_2.a;
            // A null here means no vector has been stored yet, so the builder runs. Once one has
            // been stored, this whole block is skipped.
            if (logoutIcon == null) {
                // The builder gets the icon name, 24 for each of its four float dimensions, and
                // true among its remaining options.
                s2.d_2.a_2 builder = new s2.d_2.a_2("AutoMirrored.Filled.Logout", 24.0F, 24.0F, 24.0F, 24.0F, 0L, 0,
                        true, 96);
                int defaultFill = s2.l_2.a;
                m2.k1_2 fill = new m2.k1_2(m2.d0_2.b);
                s2.e_2 path = new s2.e_2();
                path.h(17.0F, 7.0F);
                path.g(-1.41F, 1.41F);
                path.f(18.17F, 11.0F);
                path.d(8.0F);
                path.p(2.0F);
                path.e(10.17F);
                path.g(-2.58F, 2.58F);
                path.f(17.0F, 17.0F);
                path.g(5.0F, -5.0F);
                // The path is traced as two pieces, each closed by a call to a, using the fill
                // created above.
                path.a();
                path.h(4.0F, 5.0F);
                path.e(8.0F);
                path.o(3.0F);
                path.d(4.0F);
                path.c(-1.1F, 0.0F, -2.0F, 0.9F, -2.0F, 2.0F);
                path.p(14.0F);
                path.c(0.0F, 1.1F, 0.9F, 2.0F, 2.0F, 2.0F);
                path.e(8.0F);
                path.p(-2.0F);
                path.d(4.0F);
                path.o(5.0F);
                path.a();
                // Adds the traced path with the fill to the builder. Then b produces the vector,
                // which is both drawn and stored for reuse.
                s2.d_2.a_2.a(builder, path.a, 0, fill, 1.0F, 2, 1.0F);
                logoutIcon = builder.b();
                g1.c_2.a = logoutIcon;
            }
            // The description is formatted by nesting one localized string inside another. The
            // tint changes with fraction, while the icon itself stays fixed.
            s8_2.b(logoutIcon,
                    l3.e_2.e(R.string.cd_support_squad_action,
                    new Object[]{l3.e_2.f(composer, R.string.leave_support_squad)}, composer), null,
                    ai.g_2.j(m2.d0_2.f, CymedorColor.TextDefault.getColor(composer, 6), this.fraction), composer, 0, 4);
        } else {
            composer.H();
        }
        return q80.w_2.a;
    }
}
