/*
 * Defers OrderCompletedScreen.DoMoreSection. The enabled flag and two no-argument callbacks are
 * stored with flags and passed through when invoke gets a q1.p_2 composer as its first argument.
 */
package app.newsletter.addons;

public final class CreditBundleActionsContent implements f90.p_2 {
	public final boolean isEnabled;
	public final f90.a_2 onPrimary;
	public final f90.a_2 onSecondary;
	public final int flags;

	public CreditBundleActionsContent(boolean z, f90.a_2 function0, f90.a_2 function02, int i) {
		this.isEnabled = z;
		this.onPrimary = function0;
		this.onSecondary = function02;
		this.flags = i;
	}

	@Override
	public final Object invoke(Object o, Object o1) {
		q1.p_2 composer = (q1.p_2) o;
		// flags | 1 sets bit 1 before hm.a_2.f; with flags 2, the input becomes 3.
		int updateChangedFlags = hm.a_2.f(this.flags | 1);
		OrderCompletedScreen.DoMoreSection(this.isEnabled, this.onPrimary, this.onSecondary, composer, updateChangedFlags);
		return q80.w_2.a;
	}
}
