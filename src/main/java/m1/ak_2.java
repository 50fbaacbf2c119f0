/*
 * When invoked with a p_2, calls zk_2.j with the stored kl_2, f2.j_2, yj_2 and int, then the p_2
 * and 1 through hm.a_2.f. The constructor's flags is not stored.
 */
package m1;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

public final class ak_2 implements Function2 {
    public final kl_2 a;
    public final f2.j_2 b;
    public final yj_2 c;
    public final int d;

    public ak_2(kl_2 a, f2.j_2 b, yj_2 c, int d, int flags) {
        this.a = a;
        this.b = b;
        this.c = c;
        this.d = d;
    }

    @Override
    public final Object invoke(Object arg1, Object arg2) {
        q1.p_2 composer = (q1.p_2) arg1;
        ((Integer) arg2).intValue();
        int changed = hm.a_2.f(1);
        zk_2.j(a, b, c, d, composer, changed);
        return Unit.INSTANCE;
    }
}
