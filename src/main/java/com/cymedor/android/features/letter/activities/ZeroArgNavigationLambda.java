/*
 * Zero-argument callbacks chosen by kind. They return the checkout content view or
 * AppIdentityInjector.j for an Application, set a state to false, or pass ChecklistHome to a
 * navigation callback.
 */
package com.cymedor.android.features.letter.activities;

import android.app.Application;

import com.cymedor.android.muster.lib.navigation.MusterNavigator;

import io.intercom.android.sdk.AppIdentityInjector;

// Zero-argument callbacks, selected by kind.
public final class ZeroArgNavigationLambda implements f90.a_2 {

    public final int kind;
    public final Object target;

    public ZeroArgNavigationLambda(Object target, int kind) {
        this.target = target;
        this.kind = kind;
    }

    @Override
    public final Object invoke() {
        switch (kind) {
            case 0:
                return ((BundleCheckoutActivity) target).getBinding().checkoutContent;
            case 1:
                return AppIdentityInjector.j((Application) target);
            case 2:
                ((q1.v1_2) target).setValue(false);
                return q80.w_2.a;
            default:
                ((f90.l_2) target).invoke(MusterNavigator.Screen.ChecklistHome);
                return q80.w_2.a;
        }
    }
}
