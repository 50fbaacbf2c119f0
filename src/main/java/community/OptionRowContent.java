/*
 * Replays an actionButton call with the stored label, enabled state and click callback.
 */
package community;

public final class OptionRowContent implements f90.p_2 {

	public final String label;
	public final boolean enabled;
	public final f90.a_2 onClick;
	public final int flags;

	public OptionRowContent(String label, boolean enabled, f90.a_2 onClick, int flags) {
		this.label = label;
		this.enabled = enabled;
		this.onClick = onClick;
		this.flags = flags;
	}

	@Override
	public final Object invoke(Object p0, Object p1) {
		q1.p_2 composer = (q1.p_2) p0;
		((Integer) p1).intValue();
		// The low bit is forced on before hm.a_2.f: flags 0 become 1, and flags 3 stay 3.
		int updatedFlags = hm.a_2.f(flags | 1);
		CommunityLandingScreenKt.actionButton(label, enabled, onClick, composer, updatedFlags);
		return q80.w_2.a;
	}

}
