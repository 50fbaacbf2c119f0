/*
 * Adapts a one-argument callback to one of three actions chosen by kind, using two captured
 * objects. Kind 0 passes the captured interaction to the source's b method. Kind 1 calls
 * MessageListKt.e with the argument as a list. Any other kind treats the argument as preferences.
 */
package app.core2;

import io.intercom.android.sdk.m5.conversation.states.ContentRow;
import io.intercom.android.sdk.m5.conversation.ui.components.MessageListKt;

import java.util.List;

public final class CallbackLambda implements f90.l_2 {
    public final int kind;
    public final Object target;
    public final Object value;

    public CallbackLambda(int i, Object obj, Object obj2) {
        this.kind = i;
        this.target = obj;
        this.value = obj2;
    }

    @Override
    public final Object invoke(Object obj) {
        switch (this.kind) {
            case 0: {
                h0.l_2 source = (h0.l_2) this.target;
                h0.j_2 interaction = (h0.j_2) this.value;
                source.b(interaction);
                return q80.w_2.a;
            }
            case 1:
                return MessageListKt.e((f90.p_2) this.target, (ContentRow.FinAnswerRow) this.value, (List) obj);
            default: {
                qp.l_2 store = (qp.l_2) this.target;
                String str = (String) this.value;
                l6.b_2 preferences = (l6.b_2) obj;
                // Writes the string under the store class's key d, then hands the same preferences
                // and string to the store instance.
                preferences.d(qp.l_2.d, str);
                store.d(preferences, str);
                return null;
            }
        }
    }
}
