/*
 * Captures an intro variant and an action callback and, on every invoke, passes them with the
 * q1.p_2 argument to TorleNiaIntroKt.IntroContent, returning Unit.INSTANCE.
 */
package com.cymedor.android.torlenia.ui.composables;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;

/**
 * Replays TorleNiaIntroKt.IntroContent with a fixed f(1) flag. IntroVariantContentLambda
 * makes the same call with 0.
 */
public final class IntroVariantLambda2 implements Function2 {
    public final Function0 $onAction;
    public final TorleNiaIntroVariant $variant;

    /**
     * The int parameter is discarded, so instances built with different values behave the same.
     */
    public IntroVariantLambda2(TorleNiaIntroVariant variant, Function0 onAction, int unused) {
        this.$variant = variant;
        this.$onAction = onAction;
    }

    @Override // kotlin.jvm.functions.Function2
    public final Object invoke(Object composer, Object num) {
        q1.p_2 composer2 = (q1.p_2) composer;
        ((Integer) num).intValue();
        TorleNiaIntroKt.IntroContent(this.$variant, this.$onAction, composer2, hm.a_2.f(1));
        return Unit.INSTANCE;
    }
}
