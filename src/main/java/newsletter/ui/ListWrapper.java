/*
 * Replays NewsletterWeekPicker.WeekPicker with the stored modifier, items, callback and index each
 * time it is invoked.
 */
package newsletter.ui;

import java.util.List;

// Re-invokes the week picker with the captured arguments.
public final class ListWrapper implements f90.p_2 {
    public final int index;
    public final List $items;
    public final f90.l_2 $onClick;
    public final f2.j_2 $modifier;
    public final int $$changed;

    /**
     * The parameter order differs from both the field order and the call order: index, flags,
     * modifier, callback, list.
     */
    public ListWrapper(int index, int int4, f2.j_2 val, f90.l_2 val2, List list) {
        $items = list;
        $onClick = val2;
        $modifier = val;
        this.index = index;
        $$changed = int4;
    }

    @Override
    public final Object invoke(Object p1, Object p2) {
        q1.p_2 composer = (q1.p_2) p1;
        NewsletterWeekPicker.WeekPicker($modifier, $items, $onClick, composer, index,
                hm.a_2.f($$changed | 1));
        return q80.w_2.a;
    }
}
