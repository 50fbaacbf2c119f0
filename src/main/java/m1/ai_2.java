/*
 * Calls the static d3.x1_2.a_2.y on the received scope for up to three x1_2 values, in this order:
 * a with 0 and b, then c with d and e, then f with g and h. a is always passed, while c and f are
 * skipped when null.
 */
package m1;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

public final class ai_2 implements Function1 {
    public final d3.x1_2 a;
    public final int b;
    public final d3.x1_2 c;
    public final int d;
    public final int e;
    public final d3.x1_2 f;
    public final int g;
    public final int h;

    public ai_2(d3.x1_2 a, int b, d3.x1_2 c, int d, int e, d3.x1_2 f, int g, int h) {
        this.a = a;
        this.b = b;
        this.c = c;
        this.d = d;
        this.e = e;
        this.f = f;
        this.g = g;
        this.h = h;
    }

    @Override
    public final Object invoke(Object arg1) {
        d3.x1_2.a_2 scope = (d3.x1_2.a_2) arg1;
        d3.x1_2.a_2.y(scope, a, 0, b);
        d3.x1_2 second = this.c;
        if (second != null) {
            d3.x1_2.a_2.y(scope, second, d, e);
        }
        d3.x1_2 third = this.f;
        if (third != null) {
            d3.x1_2.a_2.y(scope, third, g, h);
        }
        return Unit.INSTANCE;
    }
}
