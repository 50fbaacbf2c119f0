/*
 * One-argument function with four behaviours chosen by kind. Kind 0 takes an Intent result for a
 * LetterReviewActivity2 and copies a Braintree PaymentMethod from the "payment_method" extra into
 * the view model and the payment method binder. Kind 1 reads a destination from its argument,
 * walks its hierarchy and returns the captured callback's result. Kind 2 copies a field between
 * two j0.g1_2 objects and returns false. Any other kind reports whether a captured Bundle lacks
 * the given key.
 */
package com.cymedor.android.features.letter.activities;

import android.content.Intent;
import android.os.BaseBundle;
import android.os.Bundle;

import com.cymedor.android.common.user.network.model.PaymentMethod;
import com.cymedor.android.common.user.network.model.PaymentType;

import java.util.Iterator;

public final class ReviewActivityFunction1 implements kotlin.jvm.functions.Function1 {
    public final int kind;
    public final Object target;

    public ReviewActivityFunction1(Object target, int kind) {
        this.kind = kind;
        this.target = target;
    }

    @Override
    public final Object invoke(Object value) {
        int kind = this.kind;
        PaymentMethod method = null;
        Object found = null;
        Object target = this.target;
        switch (kind) {
            case 0: {
                LetterReviewActivity2 activity = (LetterReviewActivity2) target;
                Intent intent = (Intent) value;
                int index = LetterReviewActivity2.DEFAULT_INDEX;
                // A null Intent, a missing extra, or any type other than BRAINTREE leaves both the
                // view model and the binder untouched; the view model is updated before the
                // binder.
                if (intent != null) {
                    method = (PaymentMethod) intent.getParcelableExtra("payment_method");
                    found = method;
                }
                if (found != null && method.getType() == PaymentType.BRAINTREE) {
                    activity.getViewModel().setPaymentMethod(method);
                    activity.getPaymentMethodBinder().bind(method);
                }
                return kotlin.Unit.INSTANCE;
            }
            case 1: {
                kotlin.jvm.functions.Function1 callback = (kotlin.jvm.functions.Function1) target;
                b0.l2_2.b_2 reader = (a0.v_2) value;
                // The casts require the reader's a() result to be an e9.y_2 and its b destination
                // to be a g9.d_2.a_2, otherwise a ClassCastException is thrown. getClass throws
                // NullPointerException on a null destination.
                e9.t0_2 destination = ((e9.y_2) reader.a()).b;
                destination.getClass();
                g9.d_2.a_2 screenEntry = (g9.d_2.a_2) destination;
                int ignored = e9.t0_2.f;
                // Walks the destination hierarchy; the loop body is empty.
                for (Iterator iterator = e9.t0_2.a_2.b(screenEntry).iterator(); iterator.hasNext();) {
                    e9.t0_2 parent = (e9.t0_2) iterator.next();
                }
                // With a null callback the function returns found, which is still null on this
                // path.
                return callback != null ? (a0.f3_2) callback.invoke(reader) : found;
            }
            case 2: {
                j0.g1_2 state = (j0.g1_2) target;
                f3.s1_2 other = (f3.s1_2) value;
                other.getClass();
                // Only field p of the captured state changes, and it takes the value of G from the
                // argument, which must also be a j0.g1_2.
                state.p = ((j0.g1_2) other).G;
                return Boolean.FALSE;
            }
            default: {
                BaseBundle bundle = (Bundle) target;
                String s = (String) value;
                s.getClass();
                // Returns true only when the key is absent, so a key that the Bundle holds with a
                // null value gives false. A null key string throws at getClass.
                return !bundle.containsKey(s);
            }
        }
    }
}
