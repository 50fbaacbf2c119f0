/*
 * Defers BundleSkeletonKt.SkeletonCard with one stored float; invoke takes the composer from its
 * first argument and always passes hm.a_2.f(1).
 */
package app.newsletter.addons;

public final class FloatContentB implements f90.p_2 {
	public final float value;

	public FloatContentB(float f, int i) {
		this.value = f;
	}

	@Override
	public final Object invoke(Object o, Object o1) {
		q1.p_2 composer = (q1.p_2) o;
		int updateChangedFlags = hm.a_2.f(1);
		BundleSkeletonKt.SkeletonCard(this.value, composer, updateChangedFlags);
		return q80.w_2.a;
	}
}
