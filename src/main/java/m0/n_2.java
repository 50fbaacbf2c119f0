/*
 * Function2 that, when invoked with a composer, calls the provider's g with the stored index and
 * key and a changed value of hm.a_2.f(1). It ignores the second argument.
 */
package m0;

import f90.Function2;

import app.ui7.Composer;

import q80.Unit;

public final class n_2 implements Function2 {
    public final o_2 a;
    public final int b;
    public final Object c;

    public n_2(o_2 provider, int index, Object key, int flags) {
        this.a = provider;
        this.b = index;
        this.c = key;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        Composer composer = (Composer) obj;
        ((Integer) obj2).intValue();
        int changed = hm.a_2.f(1);
        this.a.g(this.b, this.c, composer, changed);
        return Unit.INSTANCE;
    }
}
