/*
 * Takes three arguments and ignores the first. When r on the q1.p_2 argument returns true, it
 * calls TorleNiaIntroKt.IntroContent with the captured variant and action; otherwise it calls H.
 */
package com.cymedor.android.torlenia.ui.composables;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function3;

public final class IntroVariantContentLambda implements Function3 {
    public final TorleNiaIntroVariant $variant;
    public final Function0 $onAction;

    public IntroVariantContentLambda(TorleNiaIntroVariant variant, Function0 onAction) {
        this.$variant = variant;
        this.$onAction = onAction;
    }

    @Override // kotlin.jvm.functions.Function3
    public final Object invoke(Object columnScope, Object composer, Object num) {
        q1.p_2 composer2 = (q1.p_2) composer;
        int intValue2 = (Integer) num;
        // r gets bit 0 and whether the 0x11 bits differ from 16; num 16 gives 0 and false, and num
        // 17 gives 1 and true.
        if (composer2.r(intValue2 & 1, (intValue2 & 0x11) != 16)) {
            TorleNiaIntroKt.IntroContent(this.$variant, this.$onAction, composer2, 0);
        } else {
            composer2.H();
        }
        return Unit.INSTANCE;
    }
}
