/*
 * When r on the q1.p_2 argument returns true, calls app.ui6.mi_2.a with
 * CymedorColor.BackgroundPrimary's color and with content from DualActionComposable built on the
 * captured leading and trailing callbacks; otherwise calls H.
 */
package com.cymedor.android.torlenia.ui.composables;

import com.cymedor.android.designsystem.lib.compose.theme.v1.CymedorColor;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;
import app.ui6.mi_2;

public final class TorleNiaScaffoldLambda implements Function2 {
    public final Function0 $leading;
    public final Function0 $trailing;

    public TorleNiaScaffoldLambda(Function0 leading, Function0 trailing) {
        this.$leading = leading;
        this.$trailing = trailing;
    }

    @Override // kotlin.jvm.functions.Function2
    public final Object invoke(Object composer, Object num) {
        q1.p_2 composer2 = (q1.p_2) composer;
        int intValue2 = (Integer) num;
        if (composer2.r(intValue2 & 1, (intValue2 & 3) != 2)) {
            // The color is read through getColor with the q1.p_2 argument on each pass, and each
            // pass creates a new DualActionComposable, wrapped by y1.i_2.c.
            mi_2.a(androidx.compose.foundation.layout.b_2.c, null, CymedorColor.BackgroundPrimary.getColor(composer2, 6), 0L, 0.0f, 0.0f, null, y1.i_2.c(1869282962, new DualActionComposable(this.$leading, this.$trailing), composer2), composer2, 12582918, 122);
        } else {
            composer2.H();
        }
        return Unit.INSTANCE;
    }
}
