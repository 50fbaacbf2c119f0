/*
 * Composable body that takes a visibility flag and emits one layout node with a FillElement
 * modifier and a centered box measure policy. Inside that node, a true flag shows a
 * LinearProgressIndicator in the captured color; otherwise DismissHandler.circularArrow draws from
 * state. Both branches use a modifier that b_2.m builds from the combined arc radius and stroke
 * width. The changed bits decide whether the composer may skip the whole body, in which case the
 * previous node stays in place.
 */
package pullrefresh;

import androidx.compose.foundation.layout.FillElement;
import androidx.compose.ui.node.e_2$a;

import core.Unit;
import functions.Function3;
import layout.BoxKt;
import app.ui6.LinearProgressIndicator;
import measure.MeasurePolicy;
import node.ComposeNode;
import app.ui7.Composer;
import app.ui7.ComposerKt;
import app.ui7.CompositionLocalMap;
import app.peltedor.reelslist.Alignment;
import app.peltedor.reelslist.ComposedModifier;
import app.peltedor.reelslist.Modifier2;
import updaters.ComposeLayoutNodeSetter;

public final class SpinnerContentLambda implements Function3 {

    public final long color;
    public final PullRefreshState state;

    public SpinnerContentLambda(long color, PullRefreshState state) {
        this.color = color;
        this.state = state;
    }

    @Override
    public final Object invoke(Object visibleObj, Object composer, Object changedObj) {
        boolean visible = ((Boolean) visibleObj).booleanValue();
        Composer mergedParams = (Composer) composer;
        int changedBits = ((Integer) changedObj).intValue();

        // Bits 1 and 2 describe the visible argument. When the caller left them at 0, the composer
        // is asked instead: 4 if the value changed, 2 if it is the same. For example, 0 with a
        // changed value becomes 4.
        boolean isDirty = (changedBits & 6) != 0;

        if (!isDirty) {
            int shouldExecuteParam = mergedParams.changed(visible) ? 4 : 2;
            changedBits |= shouldExecuteParam;
        }

        // Skipping is allowed only when the masked bits equal 18 (bit 1 and bit 4 set, bit 0
        // clear). For example, 18 may skip, while 4 or 19 run.
        if (mergedParams.shouldExecute((changedBits & 1), (changedBits & 0x13) != 18)) {
            FillElement fillElement = androidx.compose.foundation.layout.b_2.c;

            MeasurePolicy boxMeasurePolicy = BoxKt.rememberBoxMeasurePolicy(Alignment.AlignmentCompanion.Center, false);

            // The composer's long composite key hash is narrowed to an int for the node setter
            // below.
            int hashCode = Long.hashCode(mergedParams.getCurrentCompositeKeyHash());
            CompositionLocalMap localMap = mergedParams.getCurrentCompositionLocalMap();
            Modifier2 modifierImpl = ComposedModifier.materialize(fillElement, mergedParams);

            e_2$a constructor = ComposeNode.ComposeNodeCompanion.Constructor;
            // A node cannot be emitted without an applier. The throw null ends this path with a
            // NullPointerException if invalidApplier returns.
            if (mergedParams.getApplier() == null) {
                ComposerKt.invalidApplier();
                throw null;
            }

            // Create or reuse the layout node
            mergedParams.startReusableNode();
            if (mergedParams.getInserting()) {
                mergedParams.createNode(constructor);
            } else {
                mergedParams.useNode();
            }

            // These setters push the measure policy, local map, key hash, layout direction and
            // modifier onto the node, which was just created or reused.
            ComposeLayoutNodeSetter.set(ComposeNode.ComposeNodeCompanion.SetMeasurePolicy, boxMeasurePolicy, mergedParams);
            ComposeLayoutNodeSetter.set(ComposeNode.ComposeNodeCompanion.SetResolvedDensity, localMap, mergedParams);
            ComposeLayoutNodeSetter.setCompositeKeyHash(mergedParams, hashCode, ComposeNode.ComposeNodeCompanion.SetCompositeKeyHash);
            ComposeLayoutNodeSetter.init(mergedParams, ComposeNode.ComposeNodeCompanion.SetLayoutDirection);
            ComposeLayoutNodeSetter.set(ComposeNode.ComposeNodeCompanion.SetModifier, modifierImpl, mergedParams);

            float arcRadius = DismissHandler.arcRadius;
            float strokeWidth = DismissHandler.strokeWidth;
            // Full diameter including the stroke on both sides. For example, a radius of 10 and a
            // stroke of 2.5 give 25.
            float totalWidth = (arcRadius + strokeWidth) * 2;
            long color = this.color;
            Modifier2.ModifierCompanion companion = Modifier2.ModifierCompanion.INSTANCE;

            if (visible) {
                // Each branch has its own group key, so switching visible swaps in that branch's
                // slots instead of reusing the other branch's state.
                mergedParams.startReplaceableGroup(-1101245226);

                // The constant 390 and 56 are composer flags passed through unchanged.
                LinearProgressIndicator.create(androidx.compose.foundation.layout.b_2.m(companion, totalWidth), color, strokeWidth, 0L, 0, 0.0F, mergedParams, 390, 56);

                mergedParams.endReplaceableGroup();
            } else {
                mergedParams.startReplaceableGroup(-1100997505);

                Modifier2 mod = androidx.compose.foundation.layout.b_2.m(companion, totalWidth);
                // Int 384 = Bitmask
                DismissHandler.circularArrow(this.state, color, mod, mergedParams, 384);

                mergedParams.endReplaceableGroup();
            }
            // Closes the node opened by startReusableNode and must run on the executed path.
            mergedParams.endNode();

        } else {
            // Leaves the previously emitted node as it is.
            mergedParams.skipToGroupEnd();
        }
        return Unit.INSTANCE;
    }
}
