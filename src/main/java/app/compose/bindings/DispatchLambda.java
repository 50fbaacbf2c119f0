/*
 * Two callbacks share one class, chosen by kind. Kind 0 reads a Number from the b0.c_2 argument's
 * d(), passes it as a float to the target's f(), then runs the c callback of the t_2 argument. Any
 * other kind treats target as an InboxMessageUiModel. Only when hasLabel is set does it call a on
 * the n3.i0_2 receiver with key n3.b0_2.b_4 and the string argument.
 */
package app.compose.bindings;

import app.inbox.InboxMessageUiModel;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.reflect.KProperty;
import app.compose.bindings.t_2;

public final class DispatchLambda implements Function1 {
    public final int kind;
    public final Object target;
    public final Object argument;

    /**
     * target and argument must match the kind, because the casts in invoke throw
     * ClassCastException on a mismatch.
     */
    public DispatchLambda(int kind, Object target, Object argument) {
        this.kind = kind;
        this.target = target;
        this.argument = argument;
    }

    @Override
    public final Object invoke(Object obj) {
        Object argument = this.argument;
        Object target = this.target;
        switch (this.kind) {
            case 0:
                ((p2.b_2) target).f(((Number) ((b0.c_2) obj).d()).floatValue());
                ((t_2) argument).c.invoke();
                return Unit.INSTANCE;
            default: {
                InboxMessageUiModel inboxMessageUiModel = (InboxMessageUiModel) target;
                String str = (String) argument;
                n3.i0_2 receiver = (n3.i0_2) obj;
                receiver.getClass();
                // With hasLabel false, nothing is set on the receiver and the call just returns
                // Unit.
                if (inboxMessageUiModel.hasLabel) {
                    n3.h0_2 key = n3.b0_2.b_4;
                    KProperty<Object> property = n3.f0_2.a[0];
                    receiver.a(key, str);
                }
                return Unit.INSTANCE;
            }
        }
    }
}
