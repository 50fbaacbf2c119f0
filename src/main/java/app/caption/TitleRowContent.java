/*
 * Composes a top node padded for the status bar that holds a ProgressSteps indicator built from
 * the captured title and icon resource ids. It checks the change flags first and skips the group
 * when it need not run. Otherwise it opens a layout node, writes the measure policy, locals, key
 * hash and modifier, emits ProgressSteps as its child, and closes the node.
 */
package app.caption;

import androidx.compose.ui.node.e_2$a;

import app.ui.components.ProgressStepsKt;

import lang.Unit;

import layout.Arrangement;
import layout.Box;
import layout.MeasurePolicy;
import layout.PaddingKt;
import layout.WindowInsetsPadding;

import node.ComposeNode;

import app.ui7.Composer;
import app.ui7.ComposerKt;
import app.ui7.CompositionLocalMap;

import app.peltedor.reelslist.Alignment;
import app.peltedor.reelslist.ComposedModifier;
import app.peltedor.reelslist.Modifier2;

import updater.ComposeLayoutNodeSetter;

public final class TitleRowContent implements functions.Function2 {
    public final int titleRes;
    public final int iconRes;

    public TitleRowContent(int i, int i2) {
        this.titleRes = i;
        this.iconRes = i2;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        Composer composer = (Composer) obj;
        int intValue = ((Integer) obj2).intValue();
        // For flags 2, (2 & 3) == 2 makes the second argument false; flags 0, 1 or 3 make it true.
        if (composer.shouldExecute(intValue & 1, (intValue & 3) != 2)) {
            Modifier2.ModifierCompanion companion = Modifier2.ModifierCompanion.INSTANCE;
            Modifier2 modifier = WindowInsetsPadding.statusBarsPadding(companion);
            // Read before the node starts, because the setters after startReusableNode store these
            // values in the node.
            MeasurePolicy policy = Box.measurePolicy(Arrangement.top, Alignment.AlignmentCompanion.start, composer, 0);
            int hashCode = Long.hashCode(composer.getCompoundKeyHash());
            CompositionLocalMap locals = composer.getCurrentCompositionLocalMap();
            Modifier2 materialized = ComposedModifier.materialize(modifier, composer);
            ComposeNode.companion.getClass();
            e_2$a constructor = ComposeNode.ComposeNodeCompanion.constructor;
            if (composer.getApplier() == null) {
                ComposerKt.invalidApplier();
                throw null;
            }
            composer.startReusableNode();
            // Creates the node on first composition and reuses it after that.
            if (composer.getInserting()) {
                composer.createNode(constructor);
            } else {
                composer.useNode();
            }
            ComposeLayoutNodeSetter.set(ComposeNode.ComposeNodeCompanion.setMeasurePolicy, policy, composer);
            ComposeLayoutNodeSetter.set(ComposeNode.ComposeNodeCompanion.setCompositionLocalMap, locals, composer);
            ComposeLayoutNodeSetter.setKeyHash(composer, hashCode, ComposeNode.ComposeNodeCompanion.setCompositeKeyHash);
            ComposeLayoutNodeSetter.apply(composer, ComposeNode.ComposeNodeCompanion.applyNode);
            ComposeLayoutNodeSetter.set(ComposeNode.ComposeNodeCompanion.setModifier, materialized, composer);
            // ProgressSteps is emitted before endNode, so it becomes this node's child; 16 is
            // passed as its second padding value.
            ProgressStepsKt.ProgressSteps(PaddingKt.paddingDefault(companion, 0.0F, 16, 0.0F, 0.0F, 13), this.titleRes, this.iconRes, composer, 384);
            composer.endNode();
        } else {
            composer.skipToGroupEnd();
        }
        return Unit.INSTANCE;
    }
}
