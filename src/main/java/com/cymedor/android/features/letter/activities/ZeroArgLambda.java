/*
 * Zero-argument callbacks chosen by kind. They return the checkout header view or
 * AppIdentityInjector.e of the target, navigate back, set a state to false, request the
 * SeeAllRecruits screen through a callback, or read a Boolean state.
 */
package com.cymedor.android.features.letter.activities;

import com.cymedor.android.muster.lib.navigation.MusterNavigator;

import io.intercom.android.sdk.AppIdentityInjector;

import app.letter.LetterNavigationProvider;

// Zero-argument callbacks, selected by kind.
public final class ZeroArgLambda implements f90.a_2 {

    public final int kind;
    public final Object target;

    public ZeroArgLambda(Object target, int kind) {
        this.target = target;
        this.kind = kind;
    }

    @Override
    public final Object invoke() {
        switch (kind) {
            case 0:
                return ((BundleCheckoutActivity) target).getBinding().checkoutHeader;
            case 1:
                return AppIdentityInjector.e((AppIdentityInjector) target);
            case 2:
                ((LetterNavigationProvider) target).navigateBack();
                return q80.w_2.a;
            case 3:
                ((q1.v1_2) target).setValue(false);
                return q80.w_2.a;
            case 4:
                ((f90.l_2) target).invoke(MusterNavigator.Screen.SeeAllRecruits);
                return q80.w_2.a;
            default: {
                // The state's value is cast to Boolean, so a state holding any other type throws a
                // ClassCastException.
                Boolean state = (Boolean) ((q1.j4_2) target).getValue();
                return state;
            }
        }
    }
}
