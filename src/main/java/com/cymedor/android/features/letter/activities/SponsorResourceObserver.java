/*
 * Updates the sponsor section of LetterReviewActivity2 from a Resource holding a
 * SponsorGroupAvailabilityResponse. A success whose data is present and available shows the
 * sponsor group with its title and body, a possibly replaced button label and a recomputed enabled
 * state; a success with null or unavailable data, or an error, shows the unavailable group
 * instead. A Resource that is neither success nor error leaves every view unchanged.
 */
package com.cymedor.android.features.letter.activities;

import android.widget.TextView;

import com.cymedor.android.common.letter.model.SponsorGroupAvailabilityResponse;
import com.cymedor.android.core_library.model.Resource;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

public final /* synthetic */ class SponsorResourceObserver implements Function1 {
    public final /* synthetic */ LetterReviewActivity2 activity;

    public /* synthetic */ SponsorResourceObserver(LetterReviewActivity2 letterReviewActivity2) {
        this.activity = letterReviewActivity2;
    }

    @Override // kotlin.jvm.functions.Function1
    public final Object invoke(Object obj) {
        Resource resource = (Resource) obj;
        int i = LetterReviewActivity2.DEFAULT_INDEX;
        resource.getClass();
        boolean success = resource.isSuccess();
        LetterReviewActivity2 letterReviewActivity2 = this.activity;
        if (success) {
            SponsorGroupAvailabilityResponse sponsorGroupAvailabilityResponse = (SponsorGroupAvailabilityResponse) resource.data;
            // Null data is treated like available being false, so getAvailable() is never called
            // on null.
            if (sponsorGroupAvailabilityResponse == null || !sponsorGroupAvailabilityResponse.getAvailable()) {
                letterReviewActivity2.getBinding().sponsorAvailableGroup.setVisibility(8);
                letterReviewActivity2.getBinding().sponsorUnavailableGroup.setVisibility(0);
            } else {
                letterReviewActivity2.getBinding().sponsorUnavailableGroup.setVisibility(8);
                letterReviewActivity2.getBinding().sponsorAvailableGroup.setVisibility(0);
                TextView textView = letterReviewActivity2.getBinding().sponsorTitle;
                String copyTitle = sponsorGroupAvailabilityResponse.getCopyTitle();
                // A null title or body from the response is replaced with fixed English text
                // before setText.
                if (copyTitle == null) {
                    copyTitle = "Send a Free Letter";
                }
                textView.setText(copyTitle);
                TextView bodyView = letterReviewActivity2.getBinding().sponsorBody;
                String copyBody = sponsorGroupAvailabilityResponse.getCopyBody();
                if (copyBody == null) {
                    copyBody = "A sponsor has covered the cost of your letter to this military address.";
                }
                bodyView.setText(copyBody);
                String sponsorCtaText = letterReviewActivity2.getViewModel().getSponsorCtaText();
                // A null CTA text leaves the button's current label in place instead of clearing
                // it.
                if (sponsorCtaText != null) {
                    letterReviewActivity2.getBinding().sendLetterButton.setText(sponsorCtaText);
                }
                // The enabled state is recomputed only in this branch; the unavailable and error
                // branches leave the button as it was.
                letterReviewActivity2.getBinding().sendLetterButton.setEnabled(letterReviewActivity2.getViewModel().getCanSendLetter());
            }
        } else if (resource.isError()) {
            letterReviewActivity2.getBinding().sponsorAvailableGroup.setVisibility(8);
            letterReviewActivity2.getBinding().sponsorUnavailableGroup.setVisibility(0);
        }
        return Unit.INSTANCE;
    }
}
