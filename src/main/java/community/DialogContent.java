/*
 * Stores every argument of a landingContent call and replays that call on invoke with the given
 * composer. The second invoke argument is only cast and checked for null.
 */
package community;

import java.util.List;

public final class DialogContent implements f90.p_2 {

	public final f90.a_2 onConfirm;
	public final String title;
	public final boolean enabled;
	public final boolean visible;
	public final String description;
	public final f90.a_2 onDismiss;
	public final List options;
	public final List selected;
	public final int flags;

	public DialogContent(
		f90.a_2 onConfirm,
		String title,
		boolean enabled,
		boolean visible,
		String description,
		f90.a_2 onDismiss,
		List options,
		List selected,
		int flags
	) {
		this.onConfirm = onConfirm;
		this.title = title;
		this.enabled = enabled;
		this.visible = visible;
		this.description = description;
		this.onDismiss = onDismiss;
		this.options = options;
		this.selected = selected;
		this.flags = flags;
	}

	@Override
	public final Object invoke(Object p0, Object p1) {
		q1.p_2 composer = (q1.p_2) p0;
		((Integer) p1).getClass();
		// Flags get their low bit set before going to hm.a_2.f, so flags 6 pass in as 7 and flags
		// 7 stay 7.
		int updatedFlags = hm.a_2.f(flags | 1);
		CommunityLandingScreenKt.landingContent(onConfirm, title, enabled, visible, description, onDismiss, options, selected, composer, updatedFlags);
		return q80.w_2.a;
	}

}
