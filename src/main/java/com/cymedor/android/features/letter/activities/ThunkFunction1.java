/*
 * One-argument function with four behaviours chosen by kind; any throwable raised is rethrown
 * unchanged through sneakyThrow. Kind 0 stores a validation error on a LetterReviewActivity2. Kind
 * 1 fills a jo.a_2 builder from a NewsletterCart's total and items. Kind 2 runs a parameterised
 * workspec UPDATE on the ja.b_2 argument for the captured id. Any other kind invokes the H
 * function of a z0.c_2.
 */
package com.cymedor.android.features.letter.activities;

import android.os.Bundle;

import androidx.compose.ui.platform.AndroidCompositionLocals_androidKt;

import com.cymedor.android.common.data.network.UserFacingValidationError;
import com.cymedor.android.store.data.models.NewsletterCart;
import com.cymedor.android.store.data.models.NewsletterCartItem;

import java.util.ArrayList;

public final class ThunkFunction1 implements kotlin.jvm.functions.Function1 {
    public final int kind;
    public final Object target;

    public ThunkFunction1(Object target, int kind) {
        this.kind = kind;
        this.target = target;
    }

    @Override
    public final Object invoke(Object value) {
        try {
            switch (kind) {
                case 0: {
                    ((LetterReviewActivity2) this.target).addressValidationError = (UserFacingValidationError) value;
                    return kotlin.Unit.INSTANCE;
                }
                case 1: {
                    NewsletterCart cart = (NewsletterCart) this.target;
                    jo.a_2 builder = (jo.a_2) value;
                    builder.getClass();
                    // The currency is the fixed code USD whatever the cart holds. The cart total
                    // is converted with doubleValue and put under "value" through builder.a.
                    builder.a("currency", "USD");
                    double doubleValue = cart.getTotal().doubleValue();
                    builder.a.putDouble("value", doubleValue);
                    Iterable<NewsletterCartItem> items = (Iterable) cart.getItems();
                    // Presized to the item count, with 10 when the count is unknown. One
                    // cartItemBundle is added per item in iteration order, then the list is
                    // converted to a Bundle[] for builder.b.
                    ArrayList list = new ArrayList(kotlin.collections.CollectionsKt.collectionSizeOrDefault(items, 10));
                    for (NewsletterCartItem item : items) {
                        list.add(analytics.NewsletterItemBundles.cartItemBundle(item));
                    }
                    builder.b((Bundle[]) list.toArray(new Bundle[0]));
                    return kotlin.Unit.INSTANCE;
                }
                case 2: {
                    String workSpecId = (String) this.target;
                    ja.b_2 database = (ja.b_2) value;
                    database.getClass();
                    ja.d_2 statement = database.B2("UPDATE workspec SET stop_reason = CASE WHEN state=1 THEN 1 ELSE -256 END, state=5 WHERE id=?");
                    int result;
                    try {
                        // workSpecId is passed to f0 with index 1, matching the query's single
                        // placeholder.
                        statement.f0(1, workSpecId);
                        statement.u2();
                        // The result is taken from f2_2.b(database) after u2 runs; the finally
                        // block closes the statement whether either call returns or throws.
                        result = com.google.protobuf.f2_2.b(database);
                    } finally {
                        statement.close();
                    }
                    return result;
                }
                default: {
                    z0.c_2 owner = (z0.c_2) this.target;
                    v0.a_2 scope = (v0.a_2) value;
                    // owner supplies both the H function and the first argument to f3.g_2.a, whose
                    // result is passed to H together with the scope argument.
                    owner.H.invoke(scope, f3.g_2.a(owner, AndroidCompositionLocals_androidKt.b_4));
                    return kotlin.Unit.INSTANCE;
                }
            }
        } catch (Throwable e) {
            // Every throwable, checked or not, propagates as it is instead of being wrapped.
            throw sneakyThrow(e);
        }
    }

    // Rethrows any throwable without declaring it.
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        // The cast to T is erased at runtime, so the original throwable is thrown. The declared
        // RuntimeException return type only lets callers write throw, since the method never
        // returns normally.
        throw (T) thrown;
    }
}
