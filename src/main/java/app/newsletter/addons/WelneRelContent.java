/*
 * Defers BundlePreviewBanner.PreviewBanner. The stored flags, with bit 1 set, go through hm.a_2.f
 * first, followed by the modifier, the click callback and the composer taken from invoke's first
 * argument.
 */
package app.newsletter.addons;

public final class WelneRelContent implements f90.p_2 {
	public final f2.j_2 modifier;
	public final f90.a_2 onClick;
	public final int flags;

	public WelneRelContent(int i, f2.j_2 modifier, f90.a_2 function0) {
		this.modifier = modifier;
		this.onClick = function0;
		this.flags = i;
	}

	@Override
	public final Object invoke(Object o, Object o1) {
		q1.p_2 composer = (q1.p_2) o;
		BundlePreviewBanner.PreviewBanner(hm.a_2.f(this.flags | 1), this.modifier, this.onClick, composer);
		return q80.w_2.a;
	}
}
