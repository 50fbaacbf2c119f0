/*
 * Calls ThumbnailRowKt.ThumbnailRow again with the stored item list, multi-select flag, click and
 * dismiss callbacks and modifier.
 */
package app.multiphoto.thumbnail;

import java.util.List;

import q80.w_2;

public final class PhotoGridLauncher implements f90.p_2 {
    public final List items;
    public final boolean multiSelect;
    public final f90.l_2 onItemClick;
    public final f90.a_2 onDismiss;
    public final f2.j_2 modifier;

    public PhotoGridLauncher(List items, boolean multiSelect, f90.l_2 onItemClick, f90.a_2 onDismiss, f2.j_2 modifier, int mask) {
        this.items = items;
        this.multiSelect = multiSelect;
        this.onItemClick = onItemClick;
        this.onDismiss = onDismiss;
        this.modifier = modifier;
    }

    @Override
    public final Object invoke(Object o, Object o1) {
        q1.p_2 composer = (q1.p_2) o;
        ((Integer) o1).getClass();
        // The flags come from hm.a_2.f(24577), not from o1, which only goes through the null check
        // above.
        int changed = hm.a_2.f(24577);
        ThumbnailRowKt.ThumbnailRow(items, multiSelect, onItemClick, onDismiss, modifier, composer, changed);
        return w_2.a;
    }
}
