/*
 * Callback that repeats `owner.renderLabel` with the eight values captured at construction, plus
 * the composer from its first argument. `flags` is ORed with 1 before `hm.a_2.f`, so the value it
 * receives always has its low bit set; e.g. `flags` 6 becomes 7.
 */
package app.loader2;

import f2.j_2;

import m2.h1_2;

public final class LabelCallback implements f90.p_2 {
    public final long startOffset;
    public final float endOffset;
    public final float size;
    public final h1_2 shape;
    public final RotatingIconList state;
    public final boolean enabled;
    public final j_2 modifier;
    public final y1.h_2 alignment;
    /**
     * Caller's mask, kept as given; it is combined with 1 only when `invoke` runs.
     */
    public final int flags;
    public final LoaderContent owner;

    public LabelCallback(LoaderContent loaderContent, RotatingIconList state, boolean enabled, j_2 modifier, float size, h1_2 shape, long startOffset, float endOffset, y1.h_2 alignment, int flags) {
        this.owner = loaderContent;
        this.state = state;
        this.enabled = enabled;
        this.modifier = modifier;
        this.size = size;
        this.shape = shape;
        this.startOffset = startOffset;
        this.endOffset = endOffset;
        this.alignment = alignment;
        this.flags = flags;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        q1.p_2 composer = (q1.p_2) obj;
        ((Integer) obj2).intValue();
        int changed = hm.a_2.f(flags | 1);
        owner.renderLabel(state, enabled, modifier, size, shape, startOffset, endOffset, alignment, composer, changed);
        return q80.w_2.a;
    }
}
