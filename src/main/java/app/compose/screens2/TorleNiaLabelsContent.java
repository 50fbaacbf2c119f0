/*
 * Emits two p8_2.b elements in order: the first is bound to firstSlot with
 * CtaType.firstActionContent, and the second to secondSlot with CtaType.secondActionContent.
 * TorleNiaScaffoldContent builds this lambda from its bodySlot and footerSlot.
 */
package app.compose.screens2;

import j0.a3_2;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function3;

import app.ui6.p8_2;

public final class TorleNiaLabelsContent implements Function3 {
    public final Function0 firstSlot;
    public final Function0 secondSlot;

    public TorleNiaLabelsContent(Function0 firstSlot,
                                   Function0 secondSlot) {
        this.firstSlot = firstSlot;
        this.secondSlot = secondSlot;
    }

    public final Object invoke(Object obj, Object composerArg, Object changedArg) {
        a3_2 row = (a3_2)obj;
        q1.p_2 composer = (q1.p_2)composerArg;
        int flags = (Integer)changedArg;

        // getClass() throws NullPointerException for a null first argument before anything is
        // emitted.
        row.getClass();

        // This lambda takes three arguments, so the flag test uses mask 0x11 and compares with 16;
        // flags 16 pass false and flags 17 pass true.
        if (composer.r((flags & 1), (flags & 0x11) != 16)) {
            p8_2.b(
                    1572864,
                    62,
                    null,
                    firstSlot,
                    CtaType.firstActionContent,
                    null,
                    null,
                    composer,
                    false);

            p8_2.b(
                    1572864,
                    62,
                    null,
                    secondSlot,
                    CtaType.secondActionContent,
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
