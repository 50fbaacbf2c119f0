/*
 * Replays a statItem call with the stored title, subtitle and modifier. The last constructor
 * argument is dropped, and hm.a_2.f always gets 1.
 */
package community;

public final class TitledContent implements f90.p_2 {

	public final String title;
	public final String subtitle;
	public final f2.j_2 modifier;

	public TitledContent(String title, String subtitle, f2.j_2 modifier, int unused) {
		this.title = title;
		this.subtitle = subtitle;
		this.modifier = modifier;
	}

	@Override
	public final Object invoke(Object p0, Object p1) {
		q1.p_2 composer = (q1.p_2) p0;
		((Integer) p1).getClass();
		CommunityLandingScreenKt.statItem(hm.a_2.f(1), this.modifier, title, subtitle, composer);
		return q80.w_2.a;
	}

}
