/*
 * Callback that re-runs `owner.render` with the state, flag, modifier, offsets and tint captured
 * at construction. The composer comes from the first argument. The Integer second argument is
 * unboxed and discarded, and the mask passed on is always `hm.a_2.f(1572865)`.
 */
package app.loader2;

import f2.j_2;

public final class ContainerCallback implements f90.p_2 {
    public final float tint;
    public final RotatingIconList state;
    public final boolean enabled;
    public final j_2 modifier;
    public final long startOffset;
    public final long endOffset;
    /**
     * `LoaderContent` whose `render` method each invoke calls, so every run targets the same
     * instance.
     */
    public final LoaderContent owner;

    public ContainerCallback(LoaderContent loaderContent, RotatingIconList state, boolean enabled, j_2 modifier, long startOffset, long endOffset, float tint, int changed) {
        this.owner = loaderContent;
        this.state = state;
        this.enabled = enabled;
        this.modifier = modifier;
        this.startOffset = startOffset;
        this.endOffset = endOffset;
        this.tint = tint;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        q1.p_2 composer = (q1.p_2) obj;
        ((Integer) obj2).intValue();
        int changed = hm.a_2.f(1572865);
        owner.render(state, enabled, modifier, startOffset, endOffset, tint, composer, changed);
        return q80.w_2.a;
    }
}
