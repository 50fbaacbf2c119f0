/*
 * Runs one of two bodies on a stored target chosen by type. Type 0 treats target as a String,
 * wraps it in a q3.c_2, stores the result of dy.f_2.h on it into the n3.i0_2 receiver under
 * n3.b0_2.B, then calls n3.f0_2.g with 0; any other type returns a new n0.g0_2 wrapping target.
 */
package app.ui6;

import androidx.compose.runtime.DisposableEffectScope;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;

public final class LabelAction implements Function1 {
    // selects which of the merged lambda bodies runs
    public final int type;
    public final Object target;

    public LabelAction(Object target, int type) {
        this.type = type;
        this.target = target;
    }

    @Override // kotlin.jvm.functions.Function1
    public final Object invoke(Object p1) {
        int type = this.type;
        Object target = this.target;
        switch (type) {
            case 0:
                String str = (String) target;
                n3.i0_2 receiver = (n3.i0_2) p1;
                q3.c_2 annotatedText = new q3.c_2(str);
                m90.l_2<Object>[] properties = n3.f0_2.a;
                receiver.a(n3.b0_2.B, dy.f_2.h(annotatedText));
                n3.f0_2.g(receiver, 0);
                return Unit.INSTANCE;
            default:
                n0.h0_2.a_2 handle = (n0.h0_2.a_2) target;
                // The scope is only cast; the returned object depends on the handle alone.
                DisposableEffectScope scope = (DisposableEffectScope) p1;
                return new n0.g0_2(handle);
        }
    }
}
