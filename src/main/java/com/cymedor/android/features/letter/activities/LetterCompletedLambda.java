/*
 * Two bodies share one f90.p_2 class, and the constructor used fixes the variant. The activity
 * constructor selects 0, which wraps LetterCompletedContent in AppTheme. The modifier constructor
 * selects 1, which draws ReplyPreview's reply page with the flag and modifier.
 */
package com.cymedor.android.features.letter.activities;

import welnerel.ReplyPreview;

/** Two composable lambda bodies in one class; {@code variant} selects which one runs. */
public final class LetterCompletedLambda implements f90.p_2 {
    public final int variant;
    public final boolean flag;
    public final Object target;

    /**
     * This constructor always sets variant 1 and does not read its int argument. The modifier is
     * stored as target because variant 1 casts target back to f2.j_2.
     */
    public LetterCompletedLambda(boolean z, f2.j_2 modifier, int i) {
        this.variant = 1;
        this.flag = z;
        this.target = modifier;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        int i = this.variant;
        Object target = this.target;
        boolean z = this.flag;
        switch (i) {
            case 0:
                q1.p_2 composer = (q1.p_2) obj;
                int changed = (Integer) obj2;
                // This gate uses the same bit test on changed as the other composable bodies. When
                // r returns false, H runs instead of AppTheme.
                if (composer.r(changed & 1, (changed & 3) != 2)) {
                    androidx.appcompat.widget.AppThemeKt.AppTheme(false, y1.i_2.c(-2103045549, new LetterCompletedContent((LetterCompletedActivity) target, z), composer), composer, 48);
                } else {
                    composer.H();
                }
                return q80.w_2.a;
            default:
                // Unlike variant 0, this path calls drawReplyPage without the r check. It passes
                // obj straight through as the composer and uses the value computed by
                // hm.a_2.f(49).
                ReplyPreview.drawReplyPage(z, (f2.j_2) target, (q1.p_2) obj, hm.a_2.f(49));
                return q80.w_2.a;
        }
    }

    /**
     * Selects variant 0, so target must be a LetterCompletedActivity when invoke runs.
     */
    public LetterCompletedLambda(LetterCompletedActivity letterCompletedActivity, boolean z) {
        this.variant = 0;
        this.target = letterCompletedActivity;
        this.flag = z;
    }
}
