/*
 * Returns one of five values, chosen by kind. It gives the size of a list, d.a of a d1.m, o of an
 * f0.l2_2, or the largest c() value among a q3.p_2's entries. Any other kind calls f0 on an r0.i_2
 * with the negation of its e0 flag and returns Unit.
 */
package app.checkout;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

import java.util.Iterator;
import java.util.List;

public final class SelectorFunction implements Function0 {
    public final int kind;
    public final Object target;

    public SelectorFunction(Object target, int kind) {
        this.kind = kind;
        this.target = target;
    }

    @Override
    public final Object invoke() {
        Object obj;
        float result;
        int i = kind;
        switch (i) {
            case 0:
                // The size is boxed on each call and read when invoked, so it reflects the list's
                // current contents.
                return Integer.valueOf(((List) this.target).size());
            case 1:
                return ((d1.m) this.target).d.a;
            case 2:
                return ((f0.l2_2) this.target).o;
            case 3:
                // Largest measured value among the entries, or 0 when there are none
                Iterator it = ((q3.p_2) this.target).e.iterator();
                if (it.hasNext()) {
                    obj = it.next();
                    float maxValue = ((q3.s_2) obj).a.i.c();
                    while (it.hasNext()) {
                        Object next = it.next();
                        float value = ((q3.s_2) next).a.i.c();
                        // Float.compare orders NaN above every other value, so an entry giving NaN
                        // becomes the maximum. Ties keep the earlier entry: values 2, 5, 5 keep
                        // the first 5.
                        if (Float.compare(maxValue, value) < 0) {
                            obj = next;
                            maxValue = value;
                        }
                    }
                } else {
                    obj = null;
                }
                q3.s_2 largest = (q3.s_2) obj;
                if (largest != null) {
                    // c() is called again on the chosen entry instead of reusing maxValue, so the
                    // result comes from a fresh read.
                    result = largest.a.i.c();
                } else {
                    result = 0.0f;
                }
                return Float.valueOf(result);
            default:
                r0.i_2 node = (r0.i_2) this.target;
                // The current e0 is negated and passed on; for example, e0 false gives
                // f0.invoke(true).
                node.f0.invoke(!node.e0);
                return Unit.INSTANCE;
        }
    }
}
