/*
 * Two-argument callback whose kind selects one of five separate jobs: drawing a remove-member
 * icon, returning field a of a b4.a_2, moving clusterItemContents.b to a LatLng, drawing the
 * recruit_phone_number label, or running only a flag check. Cases 0, 3 and the default each run
 * the same flag check on the second argument before doing anything else.
 */
package com.cymedor.android.elrador.ui.screens;

import com.google.android.gms.maps.model.LatLng;
import com.cymedor.android.designsystem.lib.compose.theme.v1.CymedorColor;

public final class SquadScreenHandler implements f90.p_2 {
    public final int kind;

    public SquadScreenHandler(int kind) {
        this.kind = kind;
    }

    @Override
    public final Object invoke(Object first, Object second) {
        switch (this.kind) {
            case 0: {
                q1.p_2 composer = (q1.p_2) first;
                int intValue = ((Integer) second).intValue();
                if (!composer.r(intValue & 1, (intValue & 3) != 2)) {
                    composer.H();
                    return q80.w_2.a;
                }
                // Builds the PersonRemove icon once and caches it
                s2.d_2 vector = i1.b0_2.a;
                // The vector is held in the static i1.b0_2.a, so later calls from any instance
                // reuse it and skip the path building.
                if (vector == null) {
                    s2.d_2.a_2 builder = new s2.d_2.a_2("Filled.PersonRemove", 24.0f, 24.0f, 24.0f, 24.0f, 0L, 0, false, 96);
                    int defaultTint = s2.l_2.a;
                    m2.k1_2 solidColor = new m2.k1_2(m2.d0_2.b);
                    s2.e_2 pathBuilder = i1.d_2.a(14.0f, 8.0f);
                    pathBuilder.c(0.0f, -2.21f, -1.79f, -4.0f, -4.0f, -4.0f);
                    pathBuilder.k(6.0f, 5.79f, 6.0f, 8.0f);
                    pathBuilder.l(1.79f, 4.0f, 4.0f, 4.0f);
                    pathBuilder.k(14.0f, 10.21f, 14.0f, 8.0f);
                    pathBuilder.a();
                    pathBuilder.h(17.0f, 10.0f);
                    pathBuilder.p(2.0f);
                    pathBuilder.e(6.0f);
                    pathBuilder.p(-2.0f);
                    pathBuilder.d(17.0f);
                    pathBuilder.a();
                    pathBuilder.h(2.0f, 18.0f);
                    pathBuilder.p(2.0f);
                    pathBuilder.e(16.0f);
                    pathBuilder.p(-2.0f);
                    pathBuilder.c(0.0f, -2.66f, -5.33f, -4.0f, -8.0f, -4.0f);
                    pathBuilder.k(2.0f, 15.34f, 2.0f, 18.0f);
                    pathBuilder.a();
                    s2.d_2.a_2.a(builder, pathBuilder.a, 0, solidColor, 1.0f, 2, 1.0f);
                    vector = builder.b();
                    i1.b0_2.a = vector;
                }
                // The content description is cd_support_squad_action formatted with the localized
                // remove_member text, and the tint comes from CymedorColor.Alert.
                m1.s8_2.b(vector,
                        l3.e_2.e(com.cymedor.android.R.string.cd_support_squad_action,
                                new Object[]{l3.e_2.f(composer, com.cymedor.android.R.string.remove_member)}, composer),
                        null, CymedorColor.Alert.getColor(composer, 6), composer, 0, 4);
                return q80.w_2.a;
            }
            case 1: {
                c2.e0_2 saverScope = (c2.e0_2) first;
                // Returns field a of the second argument after casting it to b4.a_2.
                return ((b4.a_2) second).a;
            }
            case 2: {
                uq.r2_2 clusterItemContents = (uq.r2_2) first;
                LatLng position = (LatLng) second;
                // Changes the position of clusterItemContents.b in place and returns q80.w_2.a,
                // not the item.
                clusterItemContents.b.setPosition(position);
                return q80.w_2.a;
            }
            case 3: {
                q1.p_2 composer2 = (q1.p_2) first;
                int intValue2 = ((Integer) second).intValue();
                if (!composer2.r(intValue2 & 1, (intValue2 & 3) != 2)) {
                    composer2.H();
                    return q80.w_2.a;
                }
                // Uses the same m1.uj_2.b argument list as the action_ok text in
                // GiftCardSectionContent; only the string resource differs.
                m1.uj_2.b(l3.e_2.f(composer2, com.cymedor.android.R.string.recruit_phone_number), null, 0L, null, 0L, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, null, composer2, 0, 0, 262142);
                return q80.w_2.a;
            }
            default: {
                q1.p_2 composer3 = (q1.p_2) first;
                int intValue3 = ((Integer) second).intValue();
                // Any kind above 3 only runs the flag check and draws nothing.
                if (!composer3.r(intValue3 & 1, (intValue3 & 3) != 2)) {
                    composer3.H();
                }
                return q80.w_2.a;
            }
        }
    }
}
