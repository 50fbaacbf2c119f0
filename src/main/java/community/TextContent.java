/*
 * Replays a webViewScreen call with the stored text and click callback. The first constructor
 * argument is dropped, and hm.a_2.f always gets 1.
 */
package community;

public final class TextContent implements f90.p_2 {

	public final String text;
	public final f90.a_2 onClick;

	public TextContent(int unused, String text, f90.a_2 onClick) {
		this.text = text;
		this.onClick = onClick;
	}

	@Override
	public final Object invoke(Object p0, Object p1) {
		q1.p_2 composer = (q1.p_2) p0;
		((Integer) p1).getClass();
		int updatedFlags = hm.a_2.f(1);
		CommunityWebViewScreenKt.webViewScreen(text, onClick, composer, updatedFlags);
		return q80.w_2.a;
	}

}
