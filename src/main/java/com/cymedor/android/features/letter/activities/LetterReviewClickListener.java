/*
 * Click listener that forwards every click, whatever view it comes from, to onAddPaymentClicked on
 * the LetterReviewActivity2 captured at construction.
 */
package com.cymedor.android.features.letter.activities;

import android.view.View;

public final /* synthetic */ class LetterReviewClickListener implements View.OnClickListener {
    public final /* synthetic */ LetterReviewActivity2 activity;

    public /* synthetic */ LetterReviewClickListener(LetterReviewActivity2 letterReviewActivity2) {
        this.activity = letterReviewActivity2;
    }

    @Override // android.view.View.OnClickListener
    public final void onClick(View view) {
        this.activity.onAddPaymentClicked();
    }
}
