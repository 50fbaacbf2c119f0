/*
 * Forwards its stored list, two actions, two ints and flag to
 * AutoFacConnectionScreen.ConnectionScreenContent, together with the composer passed to invoke.
 * The change mask passed to invoke is unboxed and ignored. Instead, the stored changed with bit 1
 * set goes through hm.a_2.f; for example, 6 becomes 7.
 */
package app.valribex;

import f90.p_2;

import q80.w_2;

import java.util.List;

public final class KinsAssociationScreenContent implements p_2 {
    public final boolean flag;
    public final int secondValue;
    public final List items;
    public final f90.a_2 firstAction;
    public final f90.a_2 secondAction;
    public final int firstValue;
    public final int changed;

    /**
     * The parameters put secondValue before flag, and invoke passes them to
     * ConnectionScreenContent in that same order.
     */
    public KinsAssociationScreenContent(List list, f90.a_2 firstAction, f90.a_2 secondAction, int firstValue, int secondValue, boolean flag, int changed) {
        this.items = list;
        this.firstAction = firstAction;
        this.secondAction = secondAction;
        this.firstValue = firstValue;
        this.flag = flag;
        this.secondValue = secondValue;
        this.changed = changed;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        q1.p_2 composer = (q1.p_2) obj;
        ((Integer) obj2).intValue();
        AutoFacConnectionScreen.ConnectionScreenContent(this.items, this.firstAction, this.secondAction, this.firstValue, this.secondValue, this.flag, composer, hm.a_2.f(this.changed | 1));
        return w_2.a;
    }
}
