/*
 * Defers NewsletterAddons.DurationPicker with a count, a list, a minimum and maximum price, a
 * VolumeDiscount, a selection callback and a modifier. invoke forwards them in constructor order
 * after casting its first argument to the composer. The flags get bit 1 set before hm.a_2.f, so
 * flags 0 become 1.
 */
package app.newsletter.addons;

import com.cymedor.android.common.letter.model.VolumeDiscount;

import java.util.List;

public final class VolumeDiscountContent implements f90.p_2 {
	public final int count;
	public final List items;
	public final VolumeDiscount discount;
	public final f90.l_2 onSelect;
	public final f2.j_2 modifier;
	public final int flags;
	public final double minPrice;
	public final double maxPrice;

	public VolumeDiscountContent(int i, List list, double d, double d2, VolumeDiscount volumeDiscount, f90.l_2 function1, f2.j_2 modifier, int i2) {
		this.count = i;
		this.items = list;
		this.minPrice = d;
		this.maxPrice = d2;
		this.discount = volumeDiscount;
		this.onSelect = function1;
		this.modifier = modifier;
		this.flags = i2;
	}

	@Override
	public final Object invoke(Object o, Object o1) {
		q1.p_2 composer = (q1.p_2) o;
		int updateChangedFlags = hm.a_2.f(this.flags | 1);
		NewsletterAddons.DurationPicker(this.count, this.items, this.minPrice, this.maxPrice, this.discount, this.onSelect, this.modifier, composer, updateChangedFlags);
		return q80.w_2.a;
	}
}
