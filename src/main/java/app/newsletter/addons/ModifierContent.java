/*
 * Defers BundleOptionsHeader.showChooseLetterPackHeader with a stored modifier; invoke takes the
 * composer from its first argument and always passes hm.a_2.f(1).
 */
package app.newsletter.addons;

public final class ModifierContent implements f90.p_2 {
	public final f2.j_2 modifier;

	public ModifierContent(f2.j_2 modifier, int i) {
		this.modifier = modifier;
	}

	@Override
	public final Object invoke(Object o, Object o1) {
		q1.p_2 composer = (q1.p_2) o;
		int updateChangedFlags = hm.a_2.f(1);
		BundleOptionsHeader.showChooseLetterPackHeader(this.modifier, composer, updateChangedFlags);
		return q80.w_2.a;
	}
}
