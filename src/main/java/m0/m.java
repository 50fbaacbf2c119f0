/*
 * Function2 that locates the interval containing the stored index in the provider's interval list
 * and converts the index to one local to that interval. It then invokes that interval's content
 * with t_2.a, the local index and the composer. When composer.r returns false it calls
 * composer.H() instead.
 */
package m0;

import f90.Function2;

import app.ui7.Composer;

import q80.Unit;

public final class m implements Function2 {
    public final o_2 a;
    public final int b;

    public m(o_2 provider, int index) {
        this.a = provider;
        this.b = index;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        Composer composer = (Composer) obj;
        int intValue = ((Integer) obj2).intValue();
        if (composer.r(intValue & 1, (intValue & 3) != 2)) {
            f40.l_2 intervals = this.a.b.b;
            int index = this.b;
            n0.i_2 interval = intervals.b(index);
            // Example: index 7 in an interval starting at 5 gives local index 2.
            int localIndex = index - interval.a;
            y1.h_2 content = ((i_2) interval.c).d;
            content.invoke(t_2.a, Integer.valueOf(localIndex), composer, Integer.valueOf(6));
        } else {
            composer.H();
        }
        return Unit.INSTANCE;
    }
}
