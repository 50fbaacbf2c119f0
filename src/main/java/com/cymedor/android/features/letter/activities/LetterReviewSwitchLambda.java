/*
 * Depending on the integer given at construction, either applies the result of loading a credit
 * state to the review screen or rebuilds a navigation controller from saved state. For case 0 the
 * context must be the review activity. Each result state sets isPaymentReady and recomputes the
 * submit button. An error also shows the resource message as a warning on that button, and success
 * stores the new credit state and rebinds the sponsor section.
 */
package com.cymedor.android.features.letter.activities;

import android.content.Context;
import android.os.Bundle;
import android.widget.Button;

import com.google.android.material.snackbar.BaseTransientBottomBar;
import com.cymedor.android.common.letter.model.UserCreditState;
import com.cymedor.android.core_library.model.Resource;
import com.cymedor.android.core_library.views.snackbar.CymedorSnackbar;

import functions.Function1;
import navcompose.NavHostControllers;
import navigation.NavController;
import stdlib.Unit;

public final class LetterReviewSwitchLambda implements Function1 {
    /**
     * Holds the review activity for case 0, and otherwise any context used to build the navigation
     * controller.
     */
    public final Context context;
    public final int switching;

    public LetterReviewSwitchLambda(Context context, int i) {
        this.switching = i;
        this.context = context;
    }

    @Override
    public final Object invoke(Object obj) {
        switch (this.switching) {
            case 0:
                LetterReviewActivity2 letterReviewActivity2 = (LetterReviewActivity2) this.context;
                Resource resource = (Resource) obj;
                int i = LetterReviewActivity2.DEFAULT_INDEX;
                resource.getClass();
                if (resource.isLoading()) {
                    letterReviewActivity2.isPaymentReady = true;
                    letterReviewActivity2.updateSubmitEnabled();
                } else if (resource.isError()) {
                    letterReviewActivity2.isPaymentReady = false;
                    letterReviewActivity2.updateSubmitEnabled();
                    Button btnSubmitLetter = letterReviewActivity2.getBinding().btnSubmitLetter;
                    CymedorSnackbar.SnackbarFactory snackbarFactory = CymedorSnackbar.FACTORY;
                    // The message is taken from the resource as is; the snackbar factory may
                    // return null, in which case nothing more happens.
                    String str = resource.message;
                    CymedorSnackbar.Style style = CymedorSnackbar.Style.WARNING;
                    snackbarFactory.getClass();
                    BaseTransientBottomBar create = CymedorSnackbar.SnackbarFactory.create(btnSubmitLetter, str, 0, null, null, style);
                    if (create != null) {
                        create.g();
                    }
                } else if (resource.isSuccess()) {
                    letterReviewActivity2.isPaymentReady = false;
                    letterReviewActivity2.updateSubmitEnabled();
                    // The credit state is saved to the view model before rebinding, and the button
                    // is set again from getCanSendLetter after updateSubmitEnabled, so that last
                    // call decides its final state.
                    letterReviewActivity2.getViewModel().setCreditState((UserCreditState) resource.data);
                    ((LetterReviewActivity2.SponsorCreditBinder) letterReviewActivity2.sponsorBinder.getValue()).bindSponsorship((UserCreditState) resource.data, letterReviewActivity2.getViewModel().getDraftSponsor(), letterReviewActivity2.getViewModel().getDraftAvailableSponsor());
                    letterReviewActivity2.getBinding().btnSubmitLetter.setEnabled(letterReviewActivity2.getViewModel().getCanSendLetter());
                }
                return Unit.INSTANCE;
            default:
                Bundle it = (Bundle) obj;
                // A new controller is created for the context and then loaded from the bundle, so
                // the returned controller resumes the saved navigation state.
                NavController findNavController = NavHostControllers.createNavController(this.context);
                findNavController.restoreState(it);
                return findNavController;
        }
    }
}
