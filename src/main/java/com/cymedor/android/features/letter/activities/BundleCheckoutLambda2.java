/*
 * Implements several one-argument callbacks picked by kind: 0 applies a chosen PaymentMethod to a
 * BundleCheckoutActivity, 1 wraps a captured ItemState, 2 sets up an ImeSession with a String
 * title, and any other kind converts the result of a wrapped Function1.
 */
package com.cymedor.android.features.letter.activities;

import com.google.firestore.v1.Value;
import com.cymedor.android.common.user.network.model.PaymentMethod;

import app.comparators.ImeSession;
import ime.ImeSessionUtil;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import nullable.NullableBoolean;
import nullable.NullableBooleanEmpty;
import app.peltedor.reelslist.ItemState;
import app.peltedor.reelslist.ItemStateHolder;

// Several lambdas share this class; kind selects which body runs.
public final class BundleCheckoutLambda2 implements Function1 {
    /**
     * Fixed at construction; the type that target must have depends on it, and a mismatch throws
     * ClassCastException only when invoke runs.
     */
    public final int kind;
    public final Object target;

    public BundleCheckoutLambda2(Object target, int kind) {
        this.kind = kind;
        this.target = target;
    }

    @Override
    public final Object invoke(Object obj) {
        Object target = this.target;
        switch (this.kind) {
            case 0:
                BundleCheckoutActivity activity = (BundleCheckoutActivity) target;
                PaymentMethod paymentMethod = (PaymentMethod) obj;
                // The view model takes the method before the selection listener is told, and the
                // picker is hidden last.
                activity.getViewModel().setPaymentMethod(paymentMethod);
                activity.getPaymentMethodSelection().onPaymentMethodSelected(paymentMethod);
                activity.showPaymentMethodPicker.setValue(Boolean.FALSE);
                return Unit.INSTANCE;
            case 1:
                ItemState itemState = (ItemState) target;
                // obj is ignored, so each call builds a new holder around the same ItemState.
                return new ItemStateHolder(itemState);
            case 2:
                ImeSession imeSession = (ImeSession) obj;
                ImeSessionUtil.setup(imeSession, 1);
                ImeSessionUtil.setTitle((String) target, imeSession);
                return Unit.INSTANCE;
            default:
                Value value = ((NullableBoolean) ((Function1) target).invoke(obj)).getValue();
                // A null Value gives EMPTY; otherwise the result says whether the Value holds the
                // null kind: a Value set to nullValue gives create(true), one holding a string
                // gives create(false).
                return value == null ? NullableBooleanEmpty.EMPTY : NullableBoolean.Factory.create(value.hasNullValue());
        }
    }
}
