/*
 * Emits one p8_2.b element wired to the stored onClick, using CtaType.navigationIconContent as its
 * content. TorleNiaScaffoldContent builds one of these from its headerSlot.
 */
package app.compose.screens2;

import j0.k2_2;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;

import app.ui6.p8_2;

public final class TorleNiaActionButtonContent implements Function2 {
    public final Function0 onClick;

    public TorleNiaActionButtonContent(Function0 onClick) {
        this.onClick = onClick;
    }

    public final Object invoke(Object obj, Object changedArg) {
        q1.p_2 composer = (q1.p_2)obj;
        int i = (Integer)changedArg;

        if(composer.r((i & 1), (i & 3) != 2)) {
            // The modifier starts from f2.j_2.a_2.b, goes through k2_2.j with 4 and 14, and then
            // through androidx.compose.foundation.layout.b_2.m with 40f.
            f2.j_2 m = androidx.compose.foundation.layout.b_2.m(k2_2.j(f2.j_2.a_2.b, 4, 0f, 0f, 0f, 14), 40f);
            p8_2.b(
                    1572912,
                    60,
                    m,
                    onClick,
                    CtaType.navigationIconContent,
                    null,
                    null,
                    composer,
                    false);
        } else {
            composer.H();
        }
        return Unit.INSTANCE;
    }
}
