/*
 * Passes its two lists, the enabled flag and both callbacks to ChangeRankScreen in the same order,
 * with a flag value computed by hm.a_2.f from 1.
 */
package app.activity;

import java.util.List;

import q80.w_2;

public final class RankListLambda implements f90.p_2 {

    public final boolean enabled;
    public final f90.a_2 onDismiss;
    public final List items;
    public final List selected;
    public final f90.l_2 onSelect;

    /**
     * The trailing int is not stored, and the int passed to invoke is read and then discarded.
     */
    public RankListLambda(List items, List selected, boolean enabled, f90.l_2 onSelect, f90.a_2 onDismiss, int i) {
        this.items = items;
        this.selected = selected;
        this.enabled = enabled;
        this.onSelect = onSelect;
        this.onDismiss = onDismiss;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        q1.p_2 composer = (q1.p_2) obj;
        ((Number) obj2).intValue();
        int intValue = hm.a_2.f(1);
        ChangeRankScreenKt.ChangeRankScreen(items, selected, enabled, onSelect, onDismiss, composer, intValue);
        return w_2.a;
    }
}
