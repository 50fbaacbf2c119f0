/*
 * Defers BundleSkeletonKt.SkeletonTextLines with a float, flags and a modifier. That call takes
 * the flags second and the composer last, unlike the other skeleton calls.
 */
package app.newsletter.addons;

public final class FloatTitleContent implements f90.p_2 {
	public final f2.j_2 modifier;
	public final float value;
	public final int flags;

	public FloatTitleContent(float f, int i, f2.j_2 modifier) {
		this.modifier = modifier;
		this.value = f;
		this.flags = i;
	}

	@Override
	public final Object invoke(Object o, Object o1) {
		q1.p_2 composer = (q1.p_2) o;
		int updateChangedFlags = hm.a_2.f(this.flags | 1);
		BundleSkeletonKt.SkeletonTextLines(this.value, updateChangedFlags, this.modifier, composer);
		return q80.w_2.a;
	}
}
