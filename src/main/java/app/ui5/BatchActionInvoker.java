/*
 * Runs one of three actions chosen by kind. It can place each child of an ArrayList in the
 * receiving scope at offset 0,0, call m() on the first c elements of an s1.c_2 array, or report
 * whether a message's key is absent from a conversation state's map.
 */
package app.ui5;

import app.conversation.ConversationState;
import app.navigation2.MessageModel;
import java.util.ArrayList;

public final class BatchActionInvoker implements f90.l_2 {
    public final Object target;
    public final int kind;

    public BatchActionInvoker(Object items, int kind) {
        this.kind = kind;
        this.target = items;
    }

    @Override
    public final Object invoke(Object receiver) {
        switch (this.kind) {
            case 0: {
                ArrayList children = (ArrayList) this.target;
                d3.x1_2.a_2 scope = (d3.x1_2.a_2) receiver;
                // The size is read once before the loop, and children are placed in list order.
                int n = children.size();
                for (int i = 0; i < n; i++) {
                    d3.x1_2.a_2.s(scope, (d3.x1_2) children.get(i), 0, 0);
                }
                return q80.w_2.a;
            }
            case 1: {
                s1.c_2 group = (s1.c_2) this.target;
                d3.x1_2.a_2 scope = (d3.x1_2.a_2) receiver;
                Object[] array = group.a;
                // Only the first c slots are visited, so array entries past that count are
                // skipped.
                int size = group.c;
                for (int i = 0; i < size; i++) {
                    ((d3.z0_2) array[i]).m();
                }
                return q80.w_2.a;
            }
            default:
                ConversationState conversationState = (ConversationState) this.target;
                MessageModel messageModel = (MessageModel) receiver;
                // Returns TRUE when the key is not present in l; for example, an empty map gives
                // TRUE for every message.
                return Boolean.valueOf(!conversationState.l.containsKey(messageModel.b.e));
        }
    }
}
