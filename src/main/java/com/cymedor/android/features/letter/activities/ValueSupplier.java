/*
 * Zero-argument supplier whose value is chosen by caseIndex. Case 0 makes a new purchase-success
 * dialog on every call, case 1 returns the letter-completed call-to-action serializer, and any
 * other index returns the Gender serializer.
 */
package com.cymedor.android.features.letter.activities;

import com.cymedor.android.common.user.network.model.Gender;
import com.cymedor.android.data.config.ui.LetterCompletedScreenConfig;

import functions.Function0;

public final class ValueSupplier implements Function0 {
    // Selects which value invoke returns.
    public final int caseIndex;

    public ValueSupplier(int caseIndex) {
        this.caseIndex = caseIndex;
    }

    @Override // functions.Function0
    public final Object invoke() {
        switch (this.caseIndex) {
            case 0:
                int i = BundleCheckoutActivity.DEFAULT_CODE;
                return new BundleCheckoutActivity.PurchaseSuccessDialog();
            case 1:
                return LetterCompletedScreenConfig.callToActionSerializer();
            default:
                return Gender.createSerializer();
        }
    }
}
