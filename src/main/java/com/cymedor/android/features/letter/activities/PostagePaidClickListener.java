/*
 * On click, adds postage-paid to the cart through the LetterReviewActivity2 view model, refreshes
 * the postage eligibility and the cart summary in that order, and then builds a success-style
 * snackbar with the postage-paid message.
 */
package com.cymedor.android.features.letter.activities;

import android.view.View;
import android.widget.FrameLayout;

import com.google.android.material.snackbar.BaseTransientBottomBar;
import com.cymedor.android.R;
import com.cymedor.android.core_library.views.snackbar.CymedorSnackbar;

public final /* synthetic */ class PostagePaidClickListener implements View.OnClickListener {
    public final /* synthetic */ LetterReviewActivity2 activity;

    public /* synthetic */ PostagePaidClickListener(LetterReviewActivity2 letterReviewActivity2) {
        this.activity = letterReviewActivity2;
    }

    @Override // android.view.View.OnClickListener
    public final void onClick(View view) {
        int i = LetterReviewActivity2.DEFAULT_INDEX;
        LetterReviewActivity2 letterReviewActivity2 = this.activity;
        letterReviewActivity2.getViewModel().addPostagePaidToCart();
        letterReviewActivity2.updatePostageEligibility();
        letterReviewActivity2.refreshCartSummary();
        CymedorSnackbar.FACTORY.getClass();
        FrameLayout rootView = letterReviewActivity2.getBinding().root;
        // getClass() on the root view and on the string throws NullPointerException if either is
        // null, before create is called.
        rootView.getClass();
        String string = letterReviewActivity2.getString(R.string.postage_paid_addition_msg);
        string.getClass();
        BaseTransientBottomBar snackbar = CymedorSnackbar.SnackbarFactory.create(rootView, string, -1, null, null, CymedorSnackbar.Style.SUCCESS);
        // create may return null; g() is called only on a non-null result, so a null ends the
        // click with no further step.
        if (snackbar != null) {
            snackbar.g();
        }
    }
}
