/*
 * Handles two callbacks chosen by the integer given at construction. Case 0 renders the result of
 * loading a payment method on the review screen. Loading clears the payment text and icons, an
 * error shows the no-method state with a warning, and success binds the loaded method. Any other
 * case reports whether a string is absent from a deep link's argument names.
 */
package com.cymedor.android.features.letter.activities;

import androidx.recyclerview.widget.RecyclerView;

import com.google.android.material.snackbar.BaseTransientBottomBar;
import com.cymedor.android.common.user.network.model.PaymentMethod;
import com.cymedor.android.core_library.model.Resource;
import com.cymedor.android.core_library.views.snackbar.CymedorSnackbar;

import functions.Function1;
import navigation.NavDeepLink;
import stdlib.Unit;

public final class LetterReviewPaymentLambda implements Function1 {
    public final int switching;
    public final Object target;

    public LetterReviewPaymentLambda(Object obj, int i) {
        this.switching = i;
        this.target = obj;
    }

    @Override
    public final Object invoke(Object obj) {
        switch (this.switching) {
            case 0:
                LetterReviewActivity2 letterReviewActivity2 = (LetterReviewActivity2) this.target;
                Resource resource = (Resource) obj;
                int i = LetterReviewActivity2.DEFAULT_INDEX;
                resource.getClass();
                // Passing null for the text and for all four compound drawables blanks the row
                // while the result is pending.
                if (resource.isLoading()) {
                    letterReviewActivity2.getPaymentMethodBinder().activity.getBinding().textPaymentMethod.setText((CharSequence) null);
                    letterReviewActivity2.getPaymentMethodBinder().activity.getBinding().textPaymentMethod.setCompoundDrawablesWithIntrinsicBounds(null, null, null, null);
                } else if (resource.isError()) {
                    letterReviewActivity2.getPaymentMethodBinder().showNoPaymentMethod();
                    CymedorSnackbar.SnackbarFactory snackbarFactory = CymedorSnackbar.FACTORY;
                    RecyclerView recyclerReviewItems = letterReviewActivity2.getBinding().recyclerReviewItems;
                    snackbarFactory.getClass();
                    // The warning is anchored to the review list; when the factory returns null,
                    // nothing more is done with it.
                    BaseTransientBottomBar createWarning = CymedorSnackbar.SnackbarFactory.createWarning(recyclerReviewItems, "Unable to load most recent payment method");
                    if (createWarning != null) {
                        createWarning.g();
                    }
                } else if (resource.isSuccess()) {
                    PaymentMethod paymentMethod = (PaymentMethod) resource.data;
                    // A successful result with no data is treated as having no payment method
                    // rather than as an error.
                    if (paymentMethod != null) {
                        letterReviewActivity2.getPaymentMethodBinder().bindPaymentMethod(paymentMethod);
                    } else {
                        letterReviewActivity2.getPaymentMethodBinder().showNoPaymentMethod();
                    }
                }
                // A resource that is none of loading, error or success leaves the row as it was.
                return Unit.INSTANCE;
            default:
                String sessionId = (String) obj;
                return Boolean.valueOf(!((NavDeepLink) this.target).getArgumentsNames().contains(sessionId));
        }
    }
}
