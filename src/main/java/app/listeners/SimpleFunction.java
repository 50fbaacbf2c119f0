/*
 * A single-argument function whose behaviour depends only on the kind given at construction, with
 * no captured target. It sends its argument to the shared q_2.i observers, returns or checks its
 * argument, runs a draw step, or tests for a minus sign.
 */
package app.listeners;

import app.listeners.q_2;

import java.util.Collection;
import java.util.List;

import o2.a_2$b;

public final class SimpleFunction implements f90.l_2 {
    public final int kind;

    public SimpleFunction(int kind) {
        this.kind = kind;
    }

    @Override
    public final Object invoke(Object obj) {
        switch (this.kind) {
            case 0:
                {
                    // Lock q_2.c stays held while every observer runs, and size is read once
                    // before the loop, so each observer receives the same argument in list order.
                    synchronized (q_2.c) {
                        Object observers = q_2.i;
                        int size = ((Collection) observers).size();
                        for (int i = 0; i < size; i++) {
                            ((f90.l_2) ((List) observers).get(i)).invoke(obj);
                        }
                    }
                    return q80.w_2.a;
                }
            case 1:
                {
                    Integer integer = (Integer) obj;
                    // intValue() only forces a NullPointerException on null; the same Integer is
                    // returned.
                    integer.intValue();
                    return integer;
                }
            case 2:
                {
                    ((String) obj).getClass();
                    return q80.w_2.a;
                }
            case 3:
                {
                    o2.c_2 scope = (o2.c_2) obj;
                    scope.getClass();
                    a_2$b drawContext = scope.r1();
                    long size = drawContext.d();
                    drawContext.a().o();
                    // The finally block passes the size saved before o() to d0.x_2.a, so that call
                    // runs even when L1 throws.
                    try {
                        drawContext.a.b(-3.4028235E38f, 0.0f, Float.MAX_VALUE, Float.MAX_VALUE, 1);
                        scope.L1();
                    } finally {
                        d0.x_2.a(drawContext, size);
                    }
                    return q80.w_2.a;
                }
            default:
                // For example, '-' gives TRUE and '+' gives FALSE; a null Character throws on
                // charValue.
                if (((Character) obj).charValue() == '-') {
                    return Boolean.TRUE;
                }
                return Boolean.FALSE;
        }
    }
}
