/*
 * Defers OrderCompletedScreen.OrderCompletedBody with the enabled flag, three callbacks and a
 * modifier captured at construction. invoke casts its first argument to the composer and ignores
 * the second.
 */
package app.newsletter.addons;

public final class CreditBundleButtonsContent implements f90.p_2 {
	public final boolean isEnabled;
	public final f90.a_2 onPrimary;
	public final f90.a_2 onSecondary;
	public final f90.a_2 onTertiary;
	public final f2.j_2 modifier;

	public CreditBundleButtonsContent(boolean z, f90.a_2 function0, f90.a_2 function02, f90.a_2 function03, f2.j_2 modifier, int i) {
		this.isEnabled = z;
		this.onPrimary = function0;
		this.onSecondary = function02;
		this.onTertiary = function03;
		this.modifier = modifier;
	}

	@Override
	public final Object invoke(Object o, Object o1) {
		q1.p_2 composer = (q1.p_2) o;
		// The flags handed on are fixed at hm.a_2.f(3505) on every call, independent of any stored
		// value.
		int updateChangedFlags = hm.a_2.f(3505);
		OrderCompletedScreen.OrderCompletedBody(this.isEnabled, this.onPrimary, this.onSecondary, this.onTertiary, this.modifier, composer, updateChangedFlags);
		return q80.w_2.a;
	}
}
