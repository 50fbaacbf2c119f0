/*
 * Type 0 builds an s7_2$a from the stored View and callback and returns it wrapped in an s7_2$b
 * for a disposable effect; any other type reads two states and returns a c4.m built from their
 * difference packed into a long.
 */
package app.ui6;

import android.view.View;

import androidx.compose.runtime.DisposableEffectScope;
import androidx.compose.runtime.MutableState;
import androidx.compose.runtime.State;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;

public final class ViewAction implements Function1 {
    // selects which of the merged lambda bodies runs
    public final int type;
    public final Object first;
    public final Object second;

    public ViewAction(int type, Object first, Object second) {
        this.type = type;
        this.first = first;
        this.second = second;
    }

    @Override // kotlin.jvm.functions.Function1
    public final Object invoke(Object p1) {
        switch (this.type) {
            case 0:
                View view = (View) this.first;
                Function0 callback = (Function0) this.second;
                DisposableEffectScope scope = (DisposableEffectScope) p1;
                s7_2$a listener = new s7_2$a(view, callback);
                return new s7_2$b(listener);
            default:
                State scrollValue = (MutableState) this.first;
                State maxValue = (State) this.second;
                ((c4.d_2) p1).getClass();
                // rounded x offset in the high 32 bits, y offset 0
                long packedOffset = (long) h90.a_2.b(((Number) scrollValue.getValue()).floatValue()
                        - ((Number) maxValue.getValue()).floatValue()) << 32 | (int) 0.0f & 0xffffffffL;
                // With scroll 30.4 and max 50 the difference is -19.6; if h90.a_2.b yields -20 the
                // long is 0xFFFFFFEC00000000, the low half being 0.
                return new c4.m(packedOffset);
        }
    }
}
