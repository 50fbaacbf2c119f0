/*
 * Renders one of three pieces of composable content by kind. Kind 0 shows the review view model's
 * disclaimer alerts, kind 1 delegates to a ue_2 target, and any other kind themes the
 * add-supporters relationships content for a fragment. Kinds 0 and 2 skip their work when
 * composer.r returns false.
 */
package com.cymedor.android.features.letter.activities;

import com.cymedor.android.feature_onboarding.ui.invite_supporters.FragmentAddSupportersRelationships;
import com.cymedor.android.features.letter.viewmodels.LetterReviewViewModel;

import java.util.List;

import app.disclaimer.DisclaimerComponents;
import app.ui6.ue_2;
import onboarding.contacts.AddSupportersRelationshipsContent;

// Composable content lambdas, selected by kind.
public final class LetterReviewComposeLambda implements f90.p_2 {

    public final int kind;
    public final Object target;

    /**
     * Ignores the passed kind: a target given through this constructor is always handled as kind
     * 1.
     */
    public LetterReviewComposeLambda(ue_2 target, int ignoredKind) {
        this.kind = 1;
        this.target = target;
    }

    public LetterReviewComposeLambda(Object target, int kind) {
        this.kind = kind;
        this.target = target;
    }

    @Override
    public final Object invoke(Object composerArg, Object changedArg) {
        switch (kind) {
            case 0: {
                LetterReviewActivity2 activity = (LetterReviewActivity2) target;
                q1.p_2 composer = (q1.p_2) composerArg;
                int changed = (Integer) changedArg;
                if (composer.r(changed & 1, (changed & 3) != 2)) {
                    // Reads the view model's disclaimer alerts through b0_2.c, with r80.v_2.a as
                    // its second argument, and passes the current value as a List.
                    DisclaimerComponents.disclaimerAlerts((List) com.google.android.recaptcha.internal.b0_2.c(
                            ((LetterReviewViewModel) activity.getViewModel()).getDisclaimerAlerts(), r80.v_2.a,
                            composer).getValue(), null, composer, 0);
                } else {
                    composer.H();
                }
                return q80.w_2.a;
            }
            case 1:
                ((ue_2) target).a((q1.p_2) composerArg, hm.a_2.f(7));
                return q80.w_2.a;
            default: {
                FragmentAddSupportersRelationships fragment = (FragmentAddSupportersRelationships) target;
                q1.p_2 composer = (q1.p_2) composerArg;
                int changed = (Integer) changedArg;
                if (composer.r(changed & 1, (changed & 3) != 2)) {
                    // Wraps AddSupportersRelationshipsContent for the fragment in AppTheme,
                    // passing false as its first argument.
                    androidx.appcompat.widget.AppThemeKt.AppTheme(false,
                            y1.i_2.c(1481109172, new AddSupportersRelationshipsContent(fragment), composer),
                            composer, 48);
                } else {
                    composer.H();
                }
                return q80.w_2.a;
            }
        }
    }
}
