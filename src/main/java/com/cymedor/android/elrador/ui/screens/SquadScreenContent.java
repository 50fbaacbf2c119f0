/*
 * Holds three parameterless composable bodies, selected by variant. Variant 0 draws a
 * SecondaryDivider. Variant 1 draws an s8_2 element built from i1.c_2.a(), the add_new_recipient
 * text and the BlackWhite colour. Any other variant shows a LoadingIndicator. The no-argument
 * constructor always gives variant 1.
 */
package com.cymedor.android.elrador.ui.screens;

import com.cymedor.android.designsystem.lib.compose.theme.v1.CymedorColor;
import com.cymedor.android.features.newsletter.management.NewsletterManagementKt;

import app.ui6.s8_2;

public final class SquadScreenContent implements f90.p_2 {
    public final int variant;

    public SquadScreenContent() {
        this.variant = 1;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        switch (this.variant) {
            case 0:
                {
                    q1.p_2 composer = (q1.p_2) obj;
                    SquadScreenComponentsKt.SecondaryDivider(composer, hm.a_2.f(1));
                    return q80.w_2.a;
                }
            case 1:
                {
                    q1.p_2 composer = (q1.p_2) obj;
                    int anInt = (Integer) obj2;
                    // With 3 = 2 | 1, the element is skipped and H() called only when bits 1 and 0
                    // read exactly 2. Variants 0 and 2 pass their flags straight to the callee
                    // instead of testing them here.
                    if (composer.r(anInt & 1, (anInt & 3) != 2)) {
                        s8_2.b(i1.c_2.a(), l3.e_2.f(composer, com.cymedor.android.R.string.add_new_recipient), null,
                                CymedorColor.BlackWhite.getColor(composer, 6), composer, 0, 4);
                    } else {
                        composer.H();
                    }
                    return q80.w_2.a;
                }
            default:
                {
                    q1.p_2 composer = (q1.p_2) obj;
                    NewsletterManagementKt.LoadingIndicator(composer, hm.a_2.f(7));
                    return q80.w_2.a;
                }
        }
    }

    /**
     * Only the second parameter selects the variant; the first is ignored.
     */
    public SquadScreenContent(int i, int i2) {
        this.variant = i2;
    }
}
