/*
 * Compose content that renders CardEntryScreen with the fragment's current isLoading value and two
 * callbacks bound to the fragment. Reading isLoading here ties this group to that state, so a
 * loading change recomposes it. Each callback is cached in its own remembered slot and rebuilt
 * only when the fragment instance changes.
 */
package app.billing.fragment;

import com.cymedor.android.feature_wallet.ui.fragment.billingdetails.BillingDetailsFragment;

import app.callbacks2.CardEntryScreenKt;

import app.newsletter.checkout.DeferredCallback;

import base.Unit;

import functions.Function0;
import functions.Function1;
import functions.Function2;

import io.intercom.android.sdk.m5.conversation.ui.components.row.q0_2;

import app.ui7.Composer;

public final class FragmentStateContent implements Function2 {

	public final BillingDetailsFragment fragment;

	public FragmentStateContent(BillingDetailsFragment fragment) {
		this.fragment = fragment;
	}

	@Override
	public final Object invoke(Object obj, Object obj2) {
		Composer composer = (Composer) obj;
		int flags = (Integer) obj2;
		// Bit 0 and whether the low two bits differ from 2 let the composer decide to run the
		// body; otherwise the whole group is skipped.
		if (composer.shouldExecute(flags & 1, (flags & 3) != 2)) {
			BillingDetailsFragment observerNode = this.fragment;

			boolean booleanValue = ((Boolean) observerNode.isLoading.getValue()).booleanValue();
			boolean changed = composer.changedInstance(observerNode);
			Object action = composer.rememberedValue();
			// A new callback is built only if the fragment instance changed or the slot is still
			// EMPTY on first composition, so recomposition reuses the same object.
			if (changed || action == Composer.Companion.EMPTY) {
				action = new q0_2(observerNode, 1);
				composer.updateRememberedValue(action);
			}
			Function1 action2 = (Function1) action;
			// Remembered slots are read by position, so this second block must stay after the
			// first or the two cached callbacks would be swapped.
			boolean changed2 = composer.changedInstance(observerNode);
			Object action3 = composer.rememberedValue();
			if (changed2 || action3 == Composer.Companion.EMPTY) {
				action3 = new DeferredCallback(observerNode, 1);
				composer.updateRememberedValue(action3);
			}
			CardEntryScreenKt.CardEntryScreen(0, (Function0) action3, action2, composer, booleanValue);
		} else {
			composer.skipToGroupEnd();
		}
		return Unit.INSTANCE;
	}
}
