/*
 * Single-argument callback whose behaviour is picked by the integer given at construction. Case 0
 * refreshes the review screen's sponsor credit section and submit button, and case 1 forwards the
 * stored function and the list to another call. Any other value tests a string against a deep
 * link.
 */
package com.cymedor.android.features.letter.activities;

import io.intercom.android.sdk.ui.component.MediaPickerButtonKt;

import functions.Function1;
import navigation.NavDeepLink;
import stdlib.Unit;

import java.util.List;

public final class LetterReviewCreditLambda implements Function1 {
    public final Object target;
    public final int type;

    public LetterReviewCreditLambda(Object obj, int i) {
        this.type = i;
        this.target = obj;
    }

    @Override
    public final Object invoke(Object obj) {
        switch (this.type) {
            case 0:
                LetterReviewActivity2 letterReviewActivity2 = (LetterReviewActivity2) this.target;
                // The argument is ignored; the sponsor section is rebound from the view model's
                // credit state and draft sponsors, then the submit button follows
                // getCanSendLetter.
                Void ignored = (Void) obj;
                int i = LetterReviewActivity2.DEFAULT_INDEX;
                ((LetterReviewActivity2.SponsorCreditBinder) letterReviewActivity2.sponsorBinder.getValue()).bindSponsorship(letterReviewActivity2.getViewModel().getCreditState(), letterReviewActivity2.getViewModel().getDraftSponsor(), letterReviewActivity2.getViewModel().getDraftAvailableSponsor());
                letterReviewActivity2.getBinding().btnSubmitLetter.setEnabled(letterReviewActivity2.getViewModel().getCanSendLetter());
                return Unit.INSTANCE;
            case 1:
                return MediaPickerButtonKt.e((Function1) this.target, (List) obj);
            default:
                String sessionId = (String) obj;
                // Returns true when the given string is not one of the deep link's argument names.
                return Boolean.valueOf(!((NavDeepLink) this.target).getArgumentsNames().contains(sessionId));
        }
    }
}
