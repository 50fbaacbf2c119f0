/*
 * Turns invoke into provider.b(onAction, composer, hm.a_2.f(7)), taking the composer from the
 * first argument; the constructor's flags and invoke's second argument go unused, and w_2.a is
 * returned.
 */
package app.compose;

import app.compose.c_2;

import f90.p_2;

import q80.w_2;

public final class ContentAction implements p_2 {
    public final c_2 $this_contextMenuContent;
    public final f90.a_2 $onAction;

    public ContentAction(c_2 provider, f90.a_2 onAction, int flags) {
        $this_contextMenuContent = provider;
        this.$onAction = onAction;
    }

    @Override
    public final Object invoke(Object o, Object o1) {
        q1.p_2 composer = (q1.p_2) o;
        int updatedFlags = hm.a_2.f(7);
        $this_contextMenuContent.b(this.$onAction, composer, updatedFlags);
        return w_2.a;
    }
}
