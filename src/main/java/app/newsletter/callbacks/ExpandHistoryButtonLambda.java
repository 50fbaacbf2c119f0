/*
 * Composes the "view all past" row shown under the history section. The row is clickable, clipped
 * to rounded corners and padded, and holds an emphasized text label and a trailing icon, both in
 * the default text color. Its click action is built around the expanded-history state and
 * remembered in the composer, so recomposition reuses it. The row's layout node is created or
 * reused by hand, configured, and closed around its two children.
 */
package app.newsletter.callbacks;

import androidx.compose.ui.node.e_2$a;

import com.cymedor.android.designsystem.lib.compose.theme.v1.CymedorColor;

import app.squad.ui.SetFlagStateAction;
import draw.Clipping;
import font.FontWeight;
import functions.Function0;
import functions.Function3;
import icons.ExpandHistoryIcon;
import layout.Arrangement;
import layout.PaddingKt;
import layout.RowKt;
import layout.RowMeasurePolicy;
import app.ui6.LocalTypography;
import app.ui6.MaterialText;
import app.ui6.CymedorTypography;
import material.Text;
import node.ComposeNode;
import resources.StringResources;
import app.ui7.Composer;
import app.ui7.ComposerKt;
import app.ui7.CompositionLocalMap;
import app.ui7.MutableState;
import shape.CornerShapes;
import text.TextStyle;
import app.peltedor.reelslist.Alignment;
import app.peltedor.reelslist.ComposedModifier;
import app.peltedor.reelslist.Modifier;
import unit.Unit;
import updater.ComposeLayoutNodeSetter;
import vector.ImageVector;

public final class ExpandHistoryButtonLambda implements Function3 {

    public final MutableState expandedState;

    public ExpandHistoryButtonLambda(MutableState mutableState) {
        this.expandedState = mutableState;
    }

    @Override
    public final Object invoke(Object obj, Object p1, Object p2) {
        Composer composer = (Composer) p1;
        int intValue = ((Integer) p2).intValue();
        // The first argument is unused; the composer and changed flags come from the second and
        // third. When the flags show no change, the group is skipped.
        if (composer.shouldExecute(intValue & 1, (intValue & 17) != 16)) {
            Modifier.ModifierCompanion modifierCompanion = Modifier.ModifierCompanion.INSTANCE;
            Modifier fillWidthModifier = androidx.compose.foundation.layout.b_2.d(modifierCompanion, 1.0f);
            Modifier clippedModifier = Clipping.clip(fillWidthModifier, CornerShapes.rounded(12));
            final MutableState mutableState = this.expandedState;
            // The remembered click action is rebuilt only when the state object changed or nothing
            // is stored yet (the empty marker). Otherwise the same instance is kept, so the
            // clickable modifier receives no new lambda.
            boolean stateChanged = composer.changed(mutableState);
            Object onClick = composer.rememberedValue();
            if (stateChanged || onClick == Composer.Companion.empty) {
                onClick = new SetFlagStateAction(mutableState, 1);
                composer.updateRememberedValue(onClick);
            }
            // The click modifier wraps the clipped one and padding is applied after it, so the
            // padded content sits inside the clipped, clickable area.
            Modifier clickableModifier = androidx.compose.foundation.a_2.c(clippedModifier, false, null, null, (Function0) onClick, 15);
            Modifier paddedModifier = PaddingKt.padding(16, 12, clickableModifier);
            RowMeasurePolicy rowMeasurePolicy = RowKt.rowMeasurePolicy(Arrangement.horizontal, Alignment.AlignmentCompanion.vertical, composer, 54);
            int hashCode = Long.hashCode(composer.getCompositeKeyHashCode());
            CompositionLocalMap compositionLocalMap = composer.getCurrentCompositionLocalMap();
            Modifier materializedModifier = ComposedModifier.materialize(paddedModifier, composer);
            ComposeNode.Companion.getClass();
            e_2$a nodeConstructor = ComposeNode.ComposeNodeCompanion.constructor;
            // A null applier means this is running outside a node tree: invalidApplier is called
            // and throw null ends the method.
            if (composer.getApplier() == null) {
                ComposerKt.invalidApplier();
                throw null;
            }
            // Between startReusableNode and endNode, the node is created when inserting and reused
            // otherwise. Measure policy, composition locals, key hash, attach and modifier are
            // then set in that order before any child is emitted.
            composer.startReusableNode();
            if (composer.getInserting()) {
                composer.createNode(nodeConstructor);
            } else {
                composer.useNode();
            }
            ComposeLayoutNodeSetter.set(ComposeNode.ComposeNodeCompanion.setMeasurePolicy, rowMeasurePolicy, composer);
            ComposeLayoutNodeSetter.set(ComposeNode.ComposeNodeCompanion.setCompositionLocalMap, compositionLocalMap, composer);
            ComposeLayoutNodeSetter.setKeyHash(composer, hashCode, ComposeNode.ComposeNodeCompanion.setCompositeKeyHash);
            ComposeLayoutNodeSetter.update(composer, ComposeNode.ComposeNodeCompanion.attach);
            ComposeLayoutNodeSetter.set(ComposeNode.ComposeNodeCompanion.setModifier, materializedModifier, composer);
            // The label and icon are the node's children and must be emitted before endNode closes
            // it.
            String label = StringResources.stringResource(composer, com.cymedor.android.R.string.newsletter_management_view_all_past);
            CymedorTypography cymedorTypography = (CymedorTypography) composer.consume(LocalTypography.local);
            TextStyle textStyle = TextStyle.copy(cymedorTypography.body, 0L, 0L, FontWeight.emphasized, null, null, 0L, null, 0, 0L, null, null, 16777211);
            CymedorColor cymedorColor = CymedorColor.TextDefault;
            MaterialText.text(label, null, cymedorColor.getColor(composer, 6), null, 0L, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, textStyle, composer, 0, 0, 131066);
            ImageVector icon = ExpandHistoryIcon.get();
            Modifier iconModifier = androidx.compose.foundation.layout.b_2.m(modifierCompanion, 16);
            // The icon takes the same TextDefault color as the label.
            long color = cymedorColor.getColor(composer, 6);
            Text.icon(icon, null, iconModifier, color, composer, 432, 0);
            composer.endNode();
        } else {
            composer.skipToGroupEnd();
        }
        return Unit.INSTANCE;
    }
}
