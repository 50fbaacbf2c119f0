/*
 * Compose content for a full-width Continue button whose enabled state depends on two text states.
 * Both MutableStates are read during composition, so editing either one recomposes the button and
 * re-evaluates enabled. The click action is built from the callback and both states and kept in a
 * remembered slot.
 */
package app.billing.ui;

import base.Unit;

import com.cymedor.android.R;

import functions.Function0;
import functions.Function1;
import functions.Function2;

import layout.PaddingKt;
import layout.SizeKt;

import resources.StringResources;

import app.ui7.Composer;
import app.ui7.MutableState;

import text.StringUtils;

import app.peltedor.reelslist.Modifier;

import app.ui8.ButtonComponents;

public final class ContinueButtonContent implements Function2 {
	public final Function1 onContinue;
	public final MutableState nameState;
	public final MutableState emailState;

	public ContinueButtonContent(Function1 function1, MutableState mutableState, MutableState mutableState2) {
		this.onContinue = function1;
		this.nameState = mutableState;
		this.emailState = mutableState2;
	}

	@Override
	public final Object invoke(Object obj, Object obj2) {
		Composer composer = (Composer) obj;
		int flags = (Integer) obj2;
		if (composer.shouldExecute(flags & 1, (flags & 3) != 2)) {
			Modifier Template = SizeKt.fillMaxWidth(Modifier.ModifierCompanion.INSTANCE);
			Modifier modifier = androidx.compose.foundation.layout.b_2.d(SizeKt.wrapContentHeight(Template), 1.0f);
			// Adds 16 of symmetric horizontal padding and 16 at the bottom to the full-width,
			// wrapped-height modifier before passing 48 to b_2.e.
			Modifier modifier2 = androidx.compose.foundation.layout.b_2.e(PaddingKt.padding(PaddingKt.paddingSymmetric(16, 0.0f, 2, modifier), 0.0f, 0.0f, 0.0f, 16, 7), 48);
			String label = StringResources.stringResource(composer, R.string.action_continue);
			String name = (String) this.nameState.getValue();
			// The button is enabled only when both fields are filled in
			boolean enabled = (!StringUtils.isBlank(name) && !StringUtils.isBlank((String) this.emailState.getValue()));
			// Change detection covers onContinue only, so the remembered action keeps the state
			// objects it was first built with until the callback changes.
			boolean changed = composer.changed(this.onContinue);
			Function1 function1 = this.onContinue;
			MutableState mutableState = this.nameState;
			MutableState mutableState2 = this.emailState;
			Object action = composer.rememberedValue();
			if (changed || action == Composer.Companion.EMPTY) {
				action = new okhttp3.a_2(function1, 1, mutableState, mutableState2);
				composer.updateRememberedValue(action);
			}
			Function0 action2 = (Function0) action;
			// For example, name "Ann" with email "   " has a blank email, so the button is shown
			// disabled until the email has non-blank text.
			ButtonComponents.instance.showSecondaryButton(label, action2, enabled, modifier2, composer, 0, 0);
		} else {
			composer.skipToGroupEnd();
		}
		return Unit.INSTANCE;
	}
}
