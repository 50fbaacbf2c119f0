/*
 * One-argument callback with two modes picked by kind. Kind 0 returns a new e3_2 built from a
 * state holder and an interaction source; its argument is only cast. Other kinds treat source as a
 * list of embedded messages and selection as a holder of the chosen index. They pass that
 * message's placement and message ids to cv.a_2.d and return an xy.f1_2 wrapping the message.
 */
package app.ui.lambdas;

import com.iterable.iterableapi.IterableEmbeddedMessage;

import java.util.ArrayList;

import app.ui7.j4_2;

public final class MessageLambda implements f90.l_2 {
    public final int kind;
    public final Object source;
    public final Object selection;

    public MessageLambda(int i2, Object obj, Object obj2) {
        this.kind = i2;
        this.source = obj;
        this.selection = obj2;
    }

    @Override
    public final Object invoke(Object obj) {
        switch (kind) {
            case 0:
                {
                    q1.v1_2 pressInteraction = (q1.v1_2) this.source;
                    h0.l_2 interactionSource = (h0.l_2) this.selection;
                    q1.t0_2 effectScope = (q1.t0_2) obj;
                    // The effect scope argument is cast but not used in building the result.
                    return new e3_2(pressInteraction, interactionSource);
                }
            default:
                {
                    ArrayList messages = (ArrayList) this.source;
                    j4_2 selectedIndex = (j4_2) this.selection;
                    ((q1.t0_2) obj).getClass();
                    // The selected index must lie within the list, or ArrayList.get throws
                    // IndexOutOfBoundsException. For example, index 2 fails with two messages.
                    IterableEmbeddedMessage message = (IterableEmbeddedMessage) messages.get(((Number) selectedIndex.getValue()).intValue());
                    String messageId = message.getMetadata().getMessageId();
                    // The placement id comes first and the message id second in this call.
                    cv.a_2.d(message.getMetadata().getPlacementId(), messageId);
                    return new xy.f1_2(message);
                }
        }
    }
}
