/*
 * Defers a LinkList.showLinkList call. The list, selection callback, modifier and flags are
 * captured at construction, then passed on with bit 1 added to the flags when invoke receives a
 * q1.p_2 composer first.
 */
package app.newsletter.addons;

import java.util.List;

public final class BundleListContent implements f90.p_2 {
	public final List items;
	public final f90.l_2 onSelect;
	public final f2.j_2 modifier;
	public final int flags;

	public BundleListContent(List list, f90.l_2 function1, f2.j_2 modifier, int i) {
		this.items = list;
		this.onSelect = function1;
		this.modifier = modifier;
		this.flags = i;
	}

	@Override
	public final Object invoke(Object o, Object o1) {
		q1.p_2 composer = (q1.p_2) o;
		int updateChangedFlags = hm.a_2.f(this.flags | 1);
		LinkList.showLinkList(this.items, this.onSelect, this.modifier, composer, updateChangedFlags);
		return q80.w_2.a;
	}
}
