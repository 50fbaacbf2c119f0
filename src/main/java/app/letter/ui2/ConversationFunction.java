/*
 * A one-argument function chosen by `kind`. Kinds 0 and 2 (and any other value) only check their
 * argument and return `Unit`. Kind 1 passes a list to `ConversationScreenKt.Q` and returns its
 * result.
 */
package app.letter.ui2;

import io.intercom.android.sdk.m5.conversation.ui.ConversationScreenKt;

import java.util.List;

import app.events.Event;
import app.functions.Function1;

import kotlin.Unit;

public final class ConversationFunction implements Function1 {
    public final int kind;

    public ConversationFunction(int i) {
        this.kind = i;
    }

    @Override // app.functions.Function1
    public final Object invoke(Object obj) {
        switch (this.kind) {
            case 0:
                ((Event) obj).getClass();
                return Unit.INSTANCE;
            case 1:
                return ConversationScreenKt.Q((List) obj);
            default:
                ((String) obj).getClass();
                return Unit.INSTANCE;
        }
    }
}
