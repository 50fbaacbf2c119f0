/*
 * Returns one value per call chosen by kind: a new BundleLineItemAdapter for 0, Unit for 1, the
 * news type serializer for 2, and com.google.i18n.phonenumbers.a_2.f() for any other kind.
 */
package com.cymedor.android.features.letter.activities;

import com.cymedor.android.common.letter.model.Letter;

import app.purchase.ui.BundleLineItemAdapter;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

public final /* synthetic */ class LetterDefaultsSupplier implements Function0 {
    public final /* synthetic */ int kind;

    public /* synthetic */ LetterDefaultsSupplier(int i) {
        this.kind = i;
    }

    @Override // kotlin.jvm.functions.Function0
    public final Object invoke() {
        switch (this.kind) {
            case 0:
                int i = BundleCheckoutActivity.DEFAULT_KEY;
                // A fresh adapter is created on every invoke(), so callers do not share one.
                return new BundleLineItemAdapter();
            case 1:
                return Unit.INSTANCE;
            case 2:
                return Letter.newsTypeSerializer();
            default:
                return com.google.i18n.phonenumbers.a_2.f();
        }
    }
}
