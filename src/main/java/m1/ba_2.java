/*
 * Passes placeable b to d3.x1_2.a_2.s with offsets of half the leftover space: an a of 100 and a
 * width of 40 give (100 - 40) / 2 = 30 before h90.a_2.b. A placeable wider than a gives a negative
 * offset.
 */
package m1;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

public final class ba_2 implements Function1 {
    public final int a;
    public final d3.x1_2 b;
    public final int c;

    /**
     * The constructor takes c before b, so argument order differs from field order.
     */
    public ba_2(int a, int c, d3.x1_2 b) {
        this.a = a;
        this.b = b;
        this.c = c;
    }

    @Override
    public final Object invoke(Object arg1) {
        d3.x1_2.a_2 scope = (d3.x1_2.a_2) arg1;
        d3.x1_2 placeable = this.b;
        int placeableWidth = placeable.a_5;
        int x = h90.a_2.b((a - placeableWidth) / 2.0F);
        int placeableHeight = placeable.b;
        d3.x1_2.a_2.s(scope, placeable, x, h90.a_2.b((c - placeableHeight) / 2.0F));
        return Unit.INSTANCE;
    }
}
