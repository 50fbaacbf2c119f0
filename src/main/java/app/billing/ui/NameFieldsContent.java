/*
 * Compose screen body, taking scaffold padding, that shows a sign-up header above first- and
 * last-name inputs backed by two MutableStates. It emits two nested column nodes by hand: an outer
 * column spaced 28 holding the header and an inner column spaced 16 holding both inputs. Each
 * input shows its state's current value and writes edits back through a remembered callback, so
 * typing updates the state and recomposes the field. Start and end node calls must stay paired,
 * with the inner node closed before the outer.
 */
package app.billing.ui;

import androidx.compose.ui.node.e_2$a;

import app.newsletter.checkout.StopSubscriptionHandler;

import base.Unit;

import com.cymedor.android.R;

import functions.Function1;
import functions.Function3;

import layout.Arrangement;
import layout.Box;
import layout.MeasurePolicy;
import layout.PaddingKt;
import layout.PaddingValues;

import nodes.ComposeLayoutNodeSetter;

import nodeupdates.NodeUpdates;

import app.ui.components.OnboardingHeaderKt;

import resources.StringResources;

import app.ui7.Composer;
import app.ui7.ComposerKt;
import app.ui7.CompositionLocalMap;
import app.ui7.MutableState;

import app.core2.SurfaceBorder;

import app.peltedor.reelslist.Alignment;
import app.peltedor.reelslist.BiasAlignment;
import app.peltedor.reelslist.DismissHandler;
import app.peltedor.reelslist.Modifier;

import uinode.ComposeNode;

import widgets.AppInputs;

public final class NameFieldsContent implements Function3 {
	public final MutableState firstNameState;
	public final MutableState lastNameState;

	public NameFieldsContent(MutableState mutableState, MutableState mutableState2) {
		this.firstNameState = mutableState;
		this.lastNameState = mutableState2;
	}

	@Override
	public final Object invoke(Object obj, Object obj2, Object obj3) {
		PaddingValues paddingValues = (PaddingValues) obj;
		Composer composer = (Composer) obj2;
		int flags = (Integer) obj3;
		// A null padding argument throws NullPointerException here, before anything is composed.
		paddingValues.getClass();
		// When bits 1 and 2 carry no change information for the padding, the composer is asked:
		// changed sets 4, unchanged sets 2.
		if ((flags & 6) == 0) {
			flags |= composer.changed(paddingValues) ? 4 : 2;
		}
		// Worked case: incoming flags 16 with unchanged padding give 18, and 18 & 19 is 18, so
		// skipping is allowed; with changed padding flags become 20, 20 & 19 is 16, and the body
		// must run.
		if (composer.shouldExecute(flags & 1, (flags & 19) != 18)) {
			Modifier modifier = Modifier.ModifierCompanion.INSTANCE;
			Modifier modifier2 = PaddingKt.padding(modifier, paddingValues);
			// The padded modifier goes through SurfaceBorder with a remembered state, then gets 16
			// horizontal and 40 top and bottom padding.
			Modifier onBoardingRowModifier = SurfaceBorder.apply(modifier2, SurfaceBorder.rememberState(0, composer, 1), false, true, true);
			Modifier modifier3 = PaddingKt.padding(PaddingKt.paddingSymmetric(16, 0.0f, 2, onBoardingRowModifier), 0.0f, 40, 0.0f, 40, 5);
			Arrangement.Vertical g2 = Arrangement.spacedBy(28);
			BiasAlignment.Horizontal m = Alignment.AlignmentCompanion.start;
			MeasurePolicy columnPolicy = Box.measurePolicy(g2, m, composer, 6);
			int keyHash = Long.hashCode(composer.getCompositeKeyHash());
			CompositionLocalMap localMap = composer.getCurrentCompositionLocalMap();
			Modifier modifierLayout = DismissHandler.materialize(modifier3, composer);
			ComposeNode.companion.getClass();
			e_2$a constructor = ComposeNode.ComposeNodeCompanion.constructor;
			// Without an applier no node can be emitted; throw null is reached only if
			// invalidApplier returns.
			if (composer.getApplier() == null) {
				ComposerKt.invalidApplier();
				throw null;
			}
			// This outer node stays open until the final endNode, so the header and the inner
			// column are composed as its children.
			composer.startReusableNode();
			if (composer.getInserting()) {
				composer.createNode(constructor);
			} else {
				composer.useNode();
			}
			ComposeLayoutNodeSetter.set(ComposeNode.ComposeNodeCompanion.setMeasurePolicy, columnPolicy, composer);
			ComposeLayoutNodeSetter.set(ComposeNode.ComposeNodeCompanion.setCompositionLocalMap, localMap, composer);
			ComposeLayoutNodeSetter.setCompositeKeyHash(composer, keyHash, ComposeNode.ComposeNodeCompanion.setCompositeKeyHash);
			ComposeLayoutNodeSetter.applyAssertion(composer, ComposeNode.ComposeNodeCompanion.deactivatedNodeAssertion);
			ComposeLayoutNodeSetter.set(ComposeNode.ComposeNodeCompanion.setModifier, modifierLayout, composer);

			String title = StringResources.stringResource(composer, R.string.finish_signing_up);
			String tile = StringResources.stringResource(composer, R.string.enter_your_details_below);
			OnboardingHeaderKt.OnboardingHeader(title, tile, null, R.drawable.person, 0L, true, composer, 0, 20);
			// The inner column reuses the node constructor fetched for the outer one and spaces
			// its two inputs 16 apart.
			Arrangement.Vertical arrangementVertical = Arrangement.spacedBy(16);
			BiasAlignment.Horizontal verticalAlignment = Alignment.AlignmentCompanion.start;
			MeasurePolicy innerPolicy = Box.measurePolicy(arrangementVertical, verticalAlignment, composer, 6);
			int innerKeyHash = Long.hashCode(composer.getCompositeKeyHash());
			CompositionLocalMap innerLocalMap = composer.getCurrentCompositionLocalMap();
			// The inner node's modifier is the bare Modifier, so the padding and border above
			// apply only to the outer column.
			Modifier innerModifier = DismissHandler.materialize(modifier, composer);
			if (composer.getApplier() == null) {
				ComposerKt.invalidApplier();
				throw null;
			}
			composer.startReusableNode();
			if (composer.getInserting()) {
				composer.createNode(constructor);
			} else {
				composer.useNode();
			}
			ComposeLayoutNodeSetter.set(ComposeNode.ComposeNodeCompanion.setMeasurePolicy, innerPolicy, composer);
			ComposeLayoutNodeSetter.set(ComposeNode.ComposeNodeCompanion.setCompositionLocalMap, innerLocalMap, composer);
			// Key hash and deactivated-node assertion are set in one NodeUpdates call, at the same
			// point in the sequence as the two separate calls for the outer node.
			NodeUpdates.setKeyHashAndAssert(innerKeyHash, composer, ComposeNode.ComposeNodeCompanion.setCompositeKeyHash, composer, ComposeNode.ComposeNodeCompanion.deactivatedNodeAssertion);
			ComposeLayoutNodeSetter.set(ComposeNode.ComposeNodeCompanion.setModifier, innerModifier, composer);

            AppInputs INSTANCE = AppInputs.INSTANCE;
            MutableState firstName = this.firstNameState;
            String firstNameValue = (String) firstName.getValue();
            // Value-change callbacks are created once and remembered
            Object onFirstNameChange = composer.rememberedValue();
            // No change check is made, so the callback is built only while the slot is EMPTY and
            // keeps the state object seen at first composition.
            if (onFirstNameChange == Composer.Companion.EMPTY) {
                onFirstNameChange = new StopSubscriptionHandler(firstName, 1);
                composer.updateRememberedValue(onFirstNameChange);
            }
            INSTANCE.ActionButton(firstNameValue, (Function1) onFirstNameChange, null, StringResources.stringResource(composer, R.string.enter_first_name), false, null, null, composer, 48, 116);
            MutableState lastName = this.lastNameState;
            String lastNameValue = (String) lastName.getValue();
            Object onLastNameChange = composer.rememberedValue();
            if (onLastNameChange == Composer.Companion.EMPTY) {
                // TextFieldCallback with type 0 writes each new non-null string into the last-name
                // state.
                onLastNameChange = new TextFieldCallback(lastName, 0);
                composer.updateRememberedValue(onLastNameChange);
            }
            INSTANCE.ActionButton(lastNameValue, (Function1) onLastNameChange, null, StringResources.stringResource(composer, R.string.enter_last_name), false, null, null, composer, 48, 116);
            // The first endNode closes the inner column and the second closes the outer;
            // reordering them or adding emits between them would misplace children.
            composer.endNode();
			composer.endNode();
		} else {
			composer.skipToGroupEnd();
		}
		return Unit.INSTANCE;
	}
}
