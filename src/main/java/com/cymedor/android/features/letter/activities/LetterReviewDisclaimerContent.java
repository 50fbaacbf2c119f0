/*
 * Composes the disclaimer notice on the letter review screen from three view model values. Whether
 * it is required, whether it is acknowledged and its text are read through b0_2.c, with false,
 * false and an empty string as second arguments. The notice shows the view model's text or the
 * localized acknowledgment label. A remembered callback forwards acknowledgment changes back to
 * the view model.
 */
package com.cymedor.android.features.letter.activities;

import com.cymedor.android.R;
import com.cymedor.android.features.letter.viewmodels.LetterReviewViewModel;

import app.disclaimer.DisclaimerComponentsKt;

public final class LetterReviewDisclaimerContent implements f90.p_2 {

    public final LetterReviewActivity2 activity;

    public LetterReviewDisclaimerContent(LetterReviewActivity2 activity) {
        this.activity = activity;
    }

    @Override
    public final Object invoke(Object composerArg, Object changedArg) {
        q1.p_2 composer = (q1.p_2) composerArg;
        int changed = (Integer) changedArg;
        if (!composer.r(changed & 1, (changed & 3) != 2)) {
            composer.H();
            return q80.w_2.a;
        }
        q1.j4_2 isDisclaimerRequired = com.google.android.recaptcha.internal.b0_2.c(
                ((LetterReviewViewModel) activity.getViewModel()).isDisclaimerRequired(), Boolean.FALSE, composer);
        q1.j4_2 isDisclaimerAcknowledged = com.google.android.recaptcha.internal.b0_2.c(
                ((LetterReviewViewModel) activity.getViewModel()).isDisclaimerAcknowledged(), Boolean.FALSE, composer);
        q1.j4_2 disclaimerText = com.google.android.recaptcha.internal.b0_2.c(
                ((LetterReviewViewModel) activity.getViewModel()).getDisclaimerText(), "", composer);
        String label = l3.e_2.f(composer, R.string.disclaimer_acknowledgment_label);
        boolean required = (Boolean) isDisclaimerRequired.getValue();
        boolean acknowledged = (Boolean) isDisclaimerAcknowledged.getValue();
        String text = (String) disclaimerText.getValue();
        // When xb0.s_2.K(text) is true the text is dropped, so the localized label is shown
        // instead.
        if (xb0.s_2.K(text)) {
            text = null;
        }
        String disclaimerLabel = text != null ? text : label;
        LetterReviewViewModel viewModel = (LetterReviewViewModel) activity.getViewModel();
        boolean invalidated = composer.B(viewModel);
        Object remembered = composer.z();
        // Rebuilt whenever composer.B reports a different view model, so updates always reach the
        // current one.
        if (invalidated || remembered == q1.p_2.a_2.a) {
            // Forwards each value to LetterReviewViewModel.setDisclaimerAcknowledged.
            remembered = new LetterReviewDisclaimerFunction(viewModel);
            composer.s(remembered);
        }
        f90.l_2 onAcknowledgedChange = (f90.l_2) remembered;
        DisclaimerComponentsKt.disclaimerNotice(required, acknowledged, disclaimerLabel, (f90.l_2) onAcknowledgedChange,
                null, composer, 0, 16);
        return q80.w_2.a;
    }
}
