/*
 * The kind decides the job. Kind 0 moves the int held in a t1_2 one step forward through a list,
 * wrapping round. Any other kind returns the g0_2's b, or, when b is null, a new f0_2 built from
 * serialName and the g0_2's enum entries.
 */
package app.onboarding4;

import java.util.List;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

import app.ui7.t1_2;

import wc0.f0_2;
import wc0.g0_2;
import wc0.x1_2;

public final class DeferredAction implements Function0 {
    public final Object items;
    public final int kind;
    public final Object value;

    public DeferredAction(int kind, Object items, Object value) {
        this.kind = kind;
        this.items = items;
        this.value = value;
    }

    @Override
    public final Object invoke() {
        switch (this.kind) {
            case 0: {
                List list = (List) this.items;
                t1_2 current = (t1_2) this.value;
                // The index wraps with modulo, so a size of 3 and a value of 2 give 0. An empty
                // list makes % throw ArithmeticException.
                current.c((current.getIntValue() + 1) % list.size());
                return Unit.INSTANCE;
            }
            default: {
                g0_2 serializer = (g0_2) this.items;
                String serialName = (String) this.value;
                x1_2 serialDescriptor = serializer.b;
                // The new f0_2 is not written back to serializer.b, so each call made while b is
                // null builds another one, calling k once for each entry name.
                if (serialDescriptor == null) {
                    serialDescriptor = new f0_2(serialName, serializer.a.length);
                    for (Enum entry : serializer.a) {
                        serialDescriptor.k(entry.name(), false);
                    }
                }
                return serialDescriptor;
            }
        }
    }
}
