/*
 * One-argument function that chooses by kind. It unboxes a Long and returns Unit, maps a
 * ReplySuggestion through LazyMessageListKt.k, or halves an Integer.
 */
package app.functions2;

import io.intercom.android.sdk.m5.conversation.states.ReplySuggestion;
import io.intercom.android.sdk.m5.conversation.ui.components.LazyMessageListKt;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

public final class MappingFunction implements Function1 {
    public final int kind;

    public MappingFunction(int i) {
        this.kind = i;
    }

    @Override
    public final Object invoke(Object obj) {
        switch (this.kind) {
            case 0:
                ((Long) obj).longValue();
                return Unit.INSTANCE;
            case 1:
                return LazyMessageListKt.k((ReplySuggestion) obj);
            default:
                // Integer division truncates toward zero, so 7 gives 3 and -7 gives -3.
                return Integer.valueOf(((Integer) obj).intValue() / 2);
        }
    }
}
