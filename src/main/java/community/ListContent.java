/*
 * Replays a hero call with the stored items and hands hm.a_2.f the flags with the low bit set; for
 * example, 4 becomes 5.
 */
package community;

import java.util.List;

public final class ListContent implements f90.p_2 {

	public final List items;
	public final int flags;

	public ListContent(List items, int flags) {
		this.items = items;
		this.flags = flags;
	}

	@Override
	public final Object invoke(Object p0, Object p1) {
		q1.p_2 composer = (q1.p_2) p0;
		((Integer) p1).getClass();
		int updatedFlags = hm.a_2.f(flags | 1);
		CommunityLandingScreenKt.hero(items, composer, updatedFlags);
		return q80.w_2.a;
	}

}
