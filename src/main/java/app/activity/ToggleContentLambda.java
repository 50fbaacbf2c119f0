/*
 * Draws a rank placeholder again with the stored modifier, enabled flag and default flags.
 */
package app.activity;

import q80.w_2;

public final class ToggleContentLambda implements f90.p_2 {

    public final int defaultFlags;
    public final boolean enabled;
    public final f2.j_2 modifier;
    public final int changed;

    public ToggleContentLambda(f2.j_2 modifier, boolean enabled, int changed, int defaultFlags) {
        this.modifier = modifier;
        this.enabled = enabled;
        this.changed = changed;
        this.defaultFlags = defaultFlags;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        q1.p_2 composer = (q1.p_2) obj;
        ((Number) obj2).intValue();
        // The low bit is forced on before hm.a_2.f is applied: a changed value of 48 becomes 49,
        // and 49 stays 49.
        int intValue = hm.a_2.f(changed | 1);
        ChangeRankScreenKt.RankPlaceholder(modifier, enabled, composer, intValue, defaultFlags);
        return w_2.a;
    }
}
