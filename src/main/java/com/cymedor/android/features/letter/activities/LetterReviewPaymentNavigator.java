/*
 * Starts PaymentMethodSelectActivity: each invoke ignores its argument, builds an explicit Intent
 * from the held activity, launches it through that activity's paymentMethodLauncher and returns
 * Unit.
 */
package com.cymedor.android.features.letter.activities;

import android.content.Intent;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import payment.PaymentMethodNavigation;

import com.cymedor.android.feature_payment.ui.PaymentMethodSelectActivity;

public final class LetterReviewPaymentNavigator implements Function1 {
    public final LetterReviewActivity2 activity;

    public LetterReviewPaymentNavigator(LetterReviewActivity2 activity) {
        this.activity = activity;
    }

    @Override
    public final Object invoke(Object obj) {
        LetterReviewActivity2 activity = this.activity;
        PaymentMethodNavigation navigation = activity.paymentMethodLauncher;
        // The Intent carries no extras, so the started activity gets only its class from this
        // call.
        navigation.launcher.launch(new Intent(activity, PaymentMethodSelectActivity.class));
        return Unit.INSTANCE;
    }
}
