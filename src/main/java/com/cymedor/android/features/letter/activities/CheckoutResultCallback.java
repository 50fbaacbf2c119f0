/*
 * Holds two callback bodies in one Function1, selected by caseIndex. Case 0 reads a
 * "payment_method" Parcelable from a returned Intent and, if one is there, passes it to the
 * checkout view model. Any other index removes the given user from a members-list view model.
 */
package com.cymedor.android.features.letter.activities;

import android.content.Intent;
import android.os.Parcelable;

import com.cymedor.android.common.user.network.model.PaymentMethod;
import com.cymedor.android.features.letter.viewmodels.BundleCheckoutViewModel;
import com.cymedor.android.elrador.data.models.ElraDorUser;
import com.cymedor.android.elrador.ui.viewmodels.ElraDorMembersListViewModel;

import functions.Function1;
import lang.Unit;

public final class CheckoutResultCallback implements Function1 {
    // Selects which callback body runs in invoke.
    public final int caseIndex;
    public final Object target;

    public CheckoutResultCallback(Object target, int caseIndex) {
        this.caseIndex = caseIndex;
        this.target = target;
    }

    @Override // functions.Function1
    public final Object invoke(Object obj) {
        PaymentMethod paymentMethod;
        Parcelable parcelableExtra;
        switch (this.caseIndex) {
            case 0:
                BundleCheckoutActivity activity = (BundleCheckoutActivity) this.target;
                Intent intent = (Intent) obj;
                int i = BundleCheckoutActivity.DEFAULT_CODE;
                // A null Intent and an Intent without the extra both end with paymentMethod null,
                // and in that case the view model keeps its current payment method.
                if (intent != null) {
                    parcelableExtra = intent.getParcelableExtra("payment_method");
                    // The cast throws ClassCastException if the extra holds some other Parcelable
                    // type.
                    paymentMethod = (PaymentMethod) parcelableExtra;
                } else {
                    paymentMethod = null;
                }
                if (paymentMethod != null) {
                    ((BundleCheckoutViewModel) activity.getViewModel()).setPaymentMethod(paymentMethod);
                }
                return Unit.INSTANCE;
            default:
                ElraDorMembersListViewModel model = (ElraDorMembersListViewModel) this.target;
                ElraDorUser elraDorUser = (ElraDorUser) obj;
                // Here target must be the members-list view model and the argument the ElraDorUser
                // to drop from its selection.
                model.removeSelectedUser(elraDorUser);
                return Unit.INSTANCE;
        }
    }
}
