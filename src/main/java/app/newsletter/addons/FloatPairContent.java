/*
 * Defers BundleSkeletonKt.SkeletonButtons with two stored floats, kept in constructor order as
 * start and end. invoke passes the stored flags, with bit 1 set, through hm.a_2.f.
 */
package app.newsletter.addons;

public final class FloatPairContent implements f90.p_2 {
	public final float startValue;
	public final float endValue;
	public final int flags;

	public FloatPairContent(float f, float f2, int i) {
		this.startValue = f;
		this.endValue = f2;
		this.flags = i;
	}

	@Override
	public final Object invoke(Object o, Object o1) {
		q1.p_2 composer = (q1.p_2) o;
		int updateChangedFlags = hm.a_2.f(this.flags | 1);
		BundleSkeletonKt.SkeletonButtons(this.startValue, this.endValue, composer, updateChangedFlags);
		return q80.w_2.a;
	}
}
