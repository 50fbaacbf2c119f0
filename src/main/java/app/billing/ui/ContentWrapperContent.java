/*
 * Compose wrapper that forwards its stored title resource, action callback and enabled flag to
 * BackgroundFillSection.Content, always passing ChangedFlags.update(1) rather than the incoming
 * flags.
 */
package app.billing.ui;

import base.Unit;

import functions.Function1;
import functions.Function2;

import recompose.ChangedFlags;

import app.ui7.Composer;

public final class ContentWrapperContent implements Function2 {
	public final Function1 onAction;
	public final int titleResId;
	public final boolean enabled;

	// The second argument is accepted but not used
	public ContentWrapperContent(int titleResId, int flags, Function1 function1, boolean enabled) {
		this.onAction = function1;
		this.titleResId = titleResId;
		this.enabled = enabled;
	}

	@Override
	public final Object invoke(Object obj, Object obj2) {
		Composer composer = (Composer) obj;
		((Integer) obj2).getClass();
		BackgroundFillSection.Content(this.titleResId, ChangedFlags.update(1), this.onAction, composer, this.enabled);
		return Unit.INSTANCE;
	}
}
