/*
 * Two-argument callback that takes a composer and changed flags and emits content chosen by
 * variant. Variant 0 emits one icon with a size modifier of 32 and a text description. Any other
 * variant emits a column padded by 16 that holds a title, a subtitle and a box of three
 * overlapping gift card images. Both branches first call composer.r and call composer.H instead of
 * emitting when it returns false.
 */
package com.cymedor.android.elrador.ui.screens;

import androidx.compose.ui.node.e_2$a;

import com.cymedor.android.designsystem.lib.compose.theme.v1.CymedorColor;

import f3.e_2$a_2$a;
import f3.e_2$a_2$b;
import f3.e_2$a_2$c;
import f3.e_2$a_2$d;
import f3.e_2$a_2$e;

import app.ui6.hm_2;
import app.ui6.im_2;
import app.ui6.s8_2;
import app.ui6.uj_2;

import app.torlenia.ui.ActionButtonKt;

public final class ElraDorSections implements f90.p_2 {

    /**
     * Selects the branch in invoke: 0 gives the single icon, and every other value gives the gift
     * card column.
     */
    public final int variant;

    public ElraDorSections(int variant) {
        this.variant = variant;
    }

    @Override
    public final Object invoke(Object composerArg, Object changedArg) {
        q1.p_2 composer = (q1.p_2) composerArg;
        int changed = ((Number) changedArg).intValue();
        switch (this.variant) {
            case 0:
                // Bit 0 of changed and whether (changed & 3) differs from 2 are passed to
                // composer.r. For example, changed = 2 gives false, so composer.H runs instead of
                // the icon.
                if (!composer.r(changed & 1, (changed & 3) != 2)) {
                    composer.H();
                } else {
                    f2.j_2 iconModifier = androidx.compose.foundation.layout.b_2.m(f2.j_2.a_2.b, 32);
                    // The cd_decrease text is resolved first and becomes the only format argument
                    // of cd_support_squad_action.
                    String description = l3.e_2.e(com.cymedor.android.R.string.cd_support_squad_action, new Object[]{l3.e_2.f(composer, com.cymedor.android.R.string.cd_decrease)}, composer);
                    s8_2.b(i1.e0_2.a(), description, iconModifier, 0L, composer, 384, 8);
                }
                return q80.w_2.a;
            default:
                if(! composer.r(changed & 1, (changed & 3) != 2)) {
                    composer.H();
                }
                else{
                    f2.j_2 paddedModifier = j0.k2_2.f(androidx.compose.foundation.layout.b_2.d(f2.j_2.a_2.b, 1.0f), 16);
                    f2.f_2.a_2 horizontalAlignment = f2.d_2.a_2.m;
                    // Spacing from j0.f_2.g(4) and alignment f2.d_2.a_2.m form the column's
                    // measure policy, which setMeasurePolicy writes into the node below.
                    j0.d0_2 measurePolicy = j0.b0_2.a(j0.f_2.g(4), horizontalAlignment, composer, 6);
                    int hashCode = Long.hashCode(composer.m());
                    q1.l2_2 localMap = composer.p();
                    f2.j_2 materialized = f2.i_2.c(paddedModifier, composer);
                    f3.e_2.v.getClass();
                    e_2$a nodeConstructor = f3.e_2.a_2.b_4;
                    // If composer.k is null, q1.l_2.b is called and then throw null raises a
                    // NullPointerException, so no node opens. The box below repeats this check.
                    if (composer.k() == null) {
                        q1.l_2.b();
                        throw null;
                    }
                    composer.G();
                    // composer.G comes first in both cases. Then the node is built from
                    // nodeConstructor through composer.d when composer.g is true, and composer.q
                    // is called otherwise.
                    if (composer.g()) {
                        composer.d(nodeConstructor);
                    } else {
                        composer.q();
                    }
                    // The five setters are applied in the order measure policy, local map, hash,
                    // no-arg, modifier, and the box below reuses them.
                    e_2$a_2$c setMeasurePolicy = f3.e_2.a_2.f_4;
                    b7.k_2.i(setMeasurePolicy, measurePolicy, composer);
                    e_2$a_2$e setLocalMap = f3.e_2.a_2.e_4;
                    b7.k_2.i(setLocalMap, localMap, composer);
                    e_2$a_2$b setInt = f3.e_2.a_2.g;
                    b7.k_2.g(composer, Integer.valueOf(hashCode), setInt);
                    e_2$a_2$a setNoArg = f3.e_2.a_2.h;
                    b7.k_2.h(composer, setNoArg);
                    e_2$a_2$d setModifier = f3.e_2.a_2.d_4;
                    b7.k_2.i(setModifier, materialized, composer);
                    q1.k4_2 appTypography = im_2.a;
                    // The title and subtitle differ only in their string and in the typography
                    // field read from im_2.a (h here, k below). Both use TextDefault and the flag
                    // 131066.
                    uj_2.b(
                            l3.e_2.f(composer, com.cymedor.android.R.string.gift_cards),
                            null,
                            CymedorColor.TextDefault.getColor(composer, 6),
                            null,
                            0,
                            null,
                            null,
                            0,
                            null,
                            null,
                            0,
                            0,
                            false,
                            0,
                            0,
                            null,
                            ((hm_2)composer.D(appTypography)).h,
                            composer,
                            0,
                            0,
                            131066
                    );
                    uj_2.b(
                            l3.e_2.f(composer, com.cymedor.android.R.string.gift_cards_dashboard_subtitle),
                            null,
                            CymedorColor.TextDefault.getColor(composer, 6),
                            null,
                            0,
                            null,
                            null,
                            0,
                            null,
                            null,
                            0,
                            0,
                            false,
                            0,
                            0,
                            null,
                            ((hm_2)composer.D(appTypography)).k,
                            composer,
                            0,
                            0,
                            131066
                    );
                    f2.j_2 imagesModifier = androidx.compose.foundation.layout.b_2.e(j0.k2_2.j(androidx.compose.foundation.layout.b_2.d(f2.j_2.a_2.b, 1.0f), 0, 12, 0, 0, 13), 150);
                    // The box opens while the column is still open, so it nests inside it. Its
                    // measure policy uses f2.d_2.a_2.e.
                    d3.y0_2 boxMeasurePolicy = j0.o_2.d(f2.d_2.a_2.e, false);
                    int hashCode2 = Long.hashCode(composer.m());
                    q1.l2_2 localMap2 = composer.p();
                    f2.j_2 materialized2 = f2.i_2.c(imagesModifier, composer);
                    if (composer.k() == null) {
                        q1.l_2.b();
                        throw null;
                    }
                    composer.G();
                    if (composer.g()) {
                        composer.d(nodeConstructor);
                    } else {
                        composer.q();
                    }
                    b7.k_2.i(setMeasurePolicy, boxMeasurePolicy, composer);
                    b7.k_2.i(setLocalMap, localMap2, composer);
                    // a0.l3_2.b receives hashCode2, setInt and setNoArg in place of the separate
                    // b7.k_2.g and b7.k_2.h calls used for the column.
                    a0.l3_2.b(hashCode2, composer, setInt, composer, setNoArg);
                    b7.k_2.i(setModifier, materialized2, composer);
                    // Stacked gift card images
                    ActionButtonKt.showIconLabel(com.cymedor.android.R.drawable.gift_card_1, 170, -14.0f, -64, composer, 3120);
                    ActionButtonKt.showIconLabel(com.cymedor.android.R.drawable.gift_card_3, 170, 14.0f, 64, composer,  3504);
                    // The 200 image comes after the two 170 images, whose values mirror each other
                    // as -14/-64 and 14/64. Only the first call passes 3120 instead of 3504.
                    ActionButtonKt.showIconLabel(com.cymedor.android.R.drawable.gift_card_2, 200, 0.0f, 0, composer, 3504);
                    // The two composer.t calls pair with the two composer.G calls above, closing
                    // the box first and then the column.
                    composer.t();
                    composer.t();
                }
                return q80.w_2.a;
        }

    }
}
