/*
 * Defers BundleSkeletonKt.SkeletonBlock with a modifier, an m2.h1_2 value and a float. flags, with
 * bit 1 set, go through hm.a_2.f, while flags2 is passed unchanged as the last argument.
 */
package app.newsletter.addons;

public final class ProgressContent implements f90.p_2 {
	public final f2.j_2 modifier;
	public final m2.h1_2 progress;
	public final float size;
	public final int flags;
	public final int flags2;

	public ProgressContent(f2.j_2 modifier, m2.h1_2 brush, float f, int i, int i2) {
		this.modifier = modifier;
		this.progress = brush;
		this.size = f;
		this.flags = i;
		this.flags2 = i2;
	}

	@Override
	public final Object invoke(Object o, Object o1) {
		q1.p_2 composer = (q1.p_2) o;
		int updateChangedFlags = hm.a_2.f(this.flags | 1);
		BundleSkeletonKt.SkeletonBlock(this.modifier, this.progress, this.size, composer, updateChangedFlags, this.flags2);
		return q80.w_2.a;
	}
}
