/*
 * Factory that builds a new g_2 on each invoke, from the f90.l_2 returned by
 * lazyDelegate.getValue() at that moment.
 */
package app.ui.lazygrid;

import app.ui7.v1_2;

public final class StateFactory implements f90.a_2 {
    public final v1_2 lazyDelegate;

    public StateFactory(v1_2 lazyDelegate) {
        this.lazyDelegate = lazyDelegate;
    }

    @Override
    public final Object invoke() {
        return new g_2((f90.l_2) this.lazyDelegate.getValue());
    }
}
