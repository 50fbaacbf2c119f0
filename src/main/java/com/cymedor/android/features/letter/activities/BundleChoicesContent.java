/*
 * Supplies the content of BundleChoicesActivity as a two-argument function that wraps
 * BundleChoicesLambda, built with kind 0, inside AppTheme.
 */
package com.cymedor.android.features.letter.activities;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

public final /* synthetic */ class BundleChoicesContent implements Function2 {
    public final /* synthetic */ BundleChoicesActivity activity;

    public /* synthetic */ BundleChoicesContent(BundleChoicesActivity bundleChoicesActivity) {
        this.activity = bundleChoicesActivity;
    }

    @Override // kotlin.jvm.functions.Function2
    public final Object invoke(Object obj, Object obj2) {
        q1.p_2 composer = (q1.p_2) obj;
        int intValue = ((Integer) obj2).intValue();
        int i = BundleChoicesActivity.RESULT_CODE;
        // The second argument is false only when the low two bits of intValue equal 2; intValue 2
        // gives false while 3 or 0 give true, and when r() returns false H() runs instead of
        // AppTheme.
        if (composer.r(intValue & 1, (intValue & 3) != 2)) {
            androidx.appcompat.widget.AppThemeKt.AppTheme(false, y1.i_2.c(-2133374093, new BundleChoicesLambda(this.activity, 0), composer), composer, 48);
        } else {
            composer.H();
        }
        return Unit.INSTANCE;
    }
}
