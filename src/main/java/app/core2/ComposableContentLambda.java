/*
 * Holds every argument of a call to h1_2.a, including painter, label, modifier, alignment, content
 * scale, alpha and color filter. It repeats that call with the composer it is given. The integer
 * argument is only checked with getClass, which throws if it is null.
 */
package app.core2;

import app.core2.h1_2;

public final class ComposableContentLambda implements f90.p_2 {

    public final r2.a_2 painter;
    public final String label;
    public final f2.j_2 modifier;
    public final f2.d_2 alignment;
    public final d3.j_2 contentScale;
    public final float alpha;
    public final m2.e0_2 colorFilter;
    public final int changedFlags;
    public final int defaultFlags;

    public ComposableContentLambda(r2.a_2 painter, String str, f2.j_2 modifier2, f2.d_2 alignment, d3.j_2 contentScale, float f, m2.e0_2 colorFilter, int i2, int i3) {
        this.painter = painter;
        this.label = str;
        this.modifier = modifier2;
        this.alignment = alignment;
        this.contentScale = contentScale;
        this.alpha = f;
        this.colorFilter = colorFilter;
        this.changedFlags = i2;
        this.defaultFlags = i3;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        q1.p_2 viewModelLazy = (q1.p_2) obj;
        ((Integer) obj2).getClass();
        // Only changedFlags has its low bit forced on; defaultFlags is passed unchanged.
        h1_2.a(this.painter, this.label, this.modifier, this.alignment, this.contentScale, this.alpha, this.colorFilter, viewModelLazy, hm.a_2.f(this.changedFlags | 1), this.defaultFlags);
        return q80.w_2.a;
    }
}
