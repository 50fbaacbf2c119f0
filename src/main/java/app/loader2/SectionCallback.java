/*
 * Callback that calls `LoaderRenderers.refreshBox` again with every value captured at construction
 * and the composer from its first argument. `flags` is ORed with 1 before `hm.a_2.f`, while
 * `extraFlags` goes through unchanged as the last argument, so only the first mask gains the low
 * bit; e.g. `flags` 4 gives `hm.a_2.f(5)`.
 */
package app.loader2;

import f2.d_2;
import f2.j_2;

public final class SectionCallback implements f90.p_2 {

    public final boolean enabled;
    public final f90.a_2 owner;
    public final j_2 modifier;
    public final RotatingIconList state;
    public final d_2 shape;
    public final f90.q_2 content;
    public final y1.h_2 alignment;
    public final int flags;
    public final int extraFlags;

    public SectionCallback(boolean enabled, f90.a_2 owner, j_2 modifier, RotatingIconList state, d_2 shape, f90.q_2 content, y1.h_2 alignment, int flags, int extraFlags) {
        this.enabled = enabled;
        this.owner = owner;
        this.modifier = modifier;
        this.state = state;
        this.shape = shape;
        this.content = content;
        this.alignment = alignment;
        this.flags = flags;
        this.extraFlags = extraFlags;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        q1.p_2 composer = (q1.p_2) obj;
        ((Integer) obj2).intValue();
        int changed = hm.a_2.f(flags | 1);
        LoaderRenderers.refreshBox(enabled, owner, modifier, state, shape, content, alignment, composer, changed, extraFlags);
        return q80.w_2.a;
    }
}
