/*
 * Two-argument callback whose behaviour is fixed by the constructor used. The one-argument
 * constructor sets variant 0, which passes the delete_support_squad string, the Alert colour and
 * the action to ElraDorComponentsKt.ClickableText. The two-argument constructor sets variant 1,
 * which hands the action to NewsletterManagementKt.ErrorRetryContent.
 */
package com.cymedor.android.elrador.ui.screens;

import com.cymedor.android.designsystem.lib.compose.theme.v1.CymedorColor;
import com.cymedor.android.features.newsletter.management.NewsletterManagementKt;

public final class DeleteSquadLambda implements f90.p_2 {
    public final int variant;
    public final f90.a_2 action;

    @Override
    public final Object invoke(Object obj, Object obj2) {
        switch (this.variant) {
            case 0:
                q1.p_2 composer = (q1.p_2) obj;
                int intValue = (Integer) obj2;
                // Bit 0 of the flags, and whether bits 0–1 differ from 2, go to composer.r. When
                // it returns false, only composer.H runs and no text is requested.
                if (composer.r(intValue & 1, (intValue & 3) != 2)) {
                    String string$default = l3.e_2.f(composer, com.cymedor.android.R.string.delete_support_squad);
                    long color = CymedorColor.Alert.getColor(composer, 6);
                    ElraDorComponentsKt.ClickableText(string$default, this.action, color, composer, 0, 0);
                    return q80.w_2.a;
                }
                composer.H();
                return q80.w_2.a;
            // Any variant other than 0 lands here, with a fixed flags value of 7 passed through
            // hm.a_2.f.
            default:
                NewsletterManagementKt.ErrorRetryContent(this.action, (q1.p_2) obj, hm.a_2.f(7));
                return q80.w_2.a;
        }
    }

    // The int argument is ignored; this constructor always selects the retry content.
    public DeleteSquadLambda(int i, f90.a_2 action) {
        this.variant = 1;
        this.action = action;
    }

    public DeleteSquadLambda(f90.a_2 action) {
        this.variant = 0;
        this.action = action;
    }
}
