/*
 * Maps by kind: 0 converts a ProductGroup back into a DpValue holding the same value, and any
 * other kind passes a ReplySuggestion to MessageListKt.d and returns its result.
 */
package app.animation;

import functions.Function1;
import io.intercom.android.sdk.m5.conversation.states.ReplySuggestion;
import io.intercom.android.sdk.m5.conversation.ui.components.MessageListKt;
import unit.DpValue;

public final /* synthetic */ class ReplyMapper implements Function1 {
    public final /* synthetic */ int kind;

    public /* synthetic */ ReplyMapper(int kind) {
        this.kind = kind;
    }

    @Override
    public final Object invoke(Object obj) {
        switch (this.kind) {
            case 0:
                ProductGroup group = (ProductGroup) obj;
                return new DpValue(group.value);
            default:
                return MessageListKt.d((ReplySuggestion) obj);
        }
    }
}
