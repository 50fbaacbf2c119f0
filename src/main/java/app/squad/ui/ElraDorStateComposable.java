/*
 * Navigation route body that renders the captured content composable with the given composer and a
 * fixed int of 0.
 */
package app.squad.ui;

import f90.r_2;

import q80.w_2;

public final class ElraDorStateComposable implements r_2 {

    public final y1.h_2 content;

    public ElraDorStateComposable(y1.h_2 composable) {
        this.content = composable;
    }

    @Override
    public final Object invoke(Object obj, Object obj2, Object obj3, Object obj4) {
        a0.r_2 composable = (a0.r_2) obj;
        e9.y_2 it = (e9.y_2) obj2;
        q1.p_2 composer = (q1.p_2) obj3;
        ((Number) obj4).intValue();
        // The scope and entry arguments are null-checked with getClass and then ignored. Only the
        // composer reaches the content.
        composable.getClass();
        it.getClass();
        this.content.invoke(composer, 0);
        return w_2.a;
    }
}
