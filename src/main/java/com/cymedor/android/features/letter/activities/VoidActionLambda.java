/*
 * Zero-argument callbacks chosen by kind: kind 0 hides the payment prompt of a
 * LetterReviewActivity2, and any other kind calls j() on the value i9.c_2.a returns for an
 * add-supporters fragment.
 */
package com.cymedor.android.features.letter.activities;

import com.cymedor.android.feature_onboarding.ui.invite_supporters.FragmentAddSupportersRelationships;

// Zero-argument callbacks, selected by kind.
public final class VoidActionLambda implements f90.a_2 {

    public final int kind;
    public final Object target;

    public VoidActionLambda(Object target, int kind) {
        this.target = target;
        this.kind = kind;
    }

    @Override
    public final Object invoke() {
        if (kind == 0) {
            ((LetterReviewActivity2) target).showPaymentPrompt.setValue(Boolean.FALSE);
            return q80.w_2.a;
        }
        i9.c_2.a((FragmentAddSupportersRelationships) target).j();
        return q80.w_2.a;
    }
}
