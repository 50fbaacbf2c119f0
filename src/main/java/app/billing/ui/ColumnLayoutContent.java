/*
 * Compose content that lays out a full-size column aligned to top and start, holding a single
 * ProgressSteps indicator with 16 of top padding. It emits the layout node by hand in a fixed
 * order: start a reusable node, create or reuse it, set measure policy, composition locals, key
 * hash and modifier, compose the child, then end the node.
 */
package app.billing.ui;

import androidx.compose.ui.node.e_2$a;

import base.Unit;

import functions.Function2;

import layout.Arrangement;
import layout.Box;
import layout.MeasurePolicy;
import layout.PaddingKt;
import layout.SizeKt;

import nodes.ComposeLayoutNodeSetter;

import app.ui.components.ProgressStepsKt;

import app.ui7.Composer;
import app.ui7.ComposerKt;
import app.ui7.CompositionLocalMap;

import app.peltedor.reelslist.Alignment;
import app.peltedor.reelslist.BiasAlignment;
import app.peltedor.reelslist.DismissHandler;
import app.peltedor.reelslist.Modifier;

import uinode.ComposeNode;

public final class ColumnLayoutContent implements Function2 {

	@Override
	public final Object invoke(Object obj, Object obj2) {
		Composer composer = (Composer) obj;
		int flags = (Integer) obj2;
		// Composes only when the composer agrees given bit 0 and whether the low two bits differ
		// from 2; otherwise the group is skipped.
		if (composer.shouldExecute(flags & 1, (flags & 3) != 2)) {
			Modifier modifier = Modifier.ModifierCompanion.INSTANCE;
			Modifier Template = SizeKt.fillMaxSize(modifier);
			BiasAlignment.Horizontal m = Alignment.AlignmentCompanion.start;
			MeasurePolicy measurePolicy = Box.measurePolicy(Arrangement.top, m, composer, 0);
			// The composite key hash is a long; Long.hashCode folds it to the int the node setter
			// takes.
			int paintId = Long.hashCode(composer.getCompositeKeyHash());
			CompositionLocalMap localMap = composer.getCurrentCompositionLocalMap();
			Modifier modifier2 = DismissHandler.materialize(Template, composer);
			ComposeNode.companion.getClass();
			e_2$a constructor = ComposeNode.ComposeNodeCompanion.constructor;
			// Without an applier the node cannot be emitted; throw null is reached only if
			// invalidApplier itself returns.
			if (composer.getApplier() == null) {
				ComposerKt.invalidApplier();
				throw null;
			}
			composer.startReusableNode();
			// Create the layout node on first composition, reuse it afterwards
			if (composer.getInserting()) {
				composer.createNode(constructor);
			} else {
				composer.useNode();
			}
			// Properties are set after the node is created or reused and before any child is
			// composed, so the child is placed inside this node.
			ComposeLayoutNodeSetter.set(ComposeNode.ComposeNodeCompanion.setMeasurePolicy, measurePolicy, composer);
			ComposeLayoutNodeSetter.set(ComposeNode.ComposeNodeCompanion.setCompositionLocalMap, localMap, composer);
			ComposeLayoutNodeSetter.setCompositeKeyHash(composer, paintId, ComposeNode.ComposeNodeCompanion.setCompositeKeyHash);
			ComposeLayoutNodeSetter.applyAssertion(composer, ComposeNode.ComposeNodeCompanion.deactivatedNodeAssertion);
			ComposeLayoutNodeSetter.set(ComposeNode.ComposeNodeCompanion.setModifier, modifier2, composer);
			// Positional padding values are start 0, top 16, end 0, bottom 0; the child must be
			// composed before endNode closes the column.
			ProgressStepsKt.ProgressSteps(PaddingKt.padding(modifier, 0.0f, 16, 0.0f, 0.0f, 13), 0, 5, composer, 384);
			composer.endNode();
		} else {
			composer.skipToGroupEnd();
		}
		return Unit.INSTANCE;
	}
}
