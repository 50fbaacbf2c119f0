/*
 * Composable content for a loading state: one box that fills the available width (or the dimension
 * set by `b_2.d` with fraction 1), padded 16 on all sides, with a progress indicator centred
 * inside. It follows the same node-emission steps as the error content, with the applier check
 * written the other way round.
 */
package app.letter.ui2;

import androidx.compose.ui.node.e_2$a;

import app.functions.Function3;
import app.onboarding.screens.ContentScope;
import app.ui.layout.BoxKt;
import app.ui.layout.PaddingKt;
import app.ui.material.ProgressIndicators;
import app.ui.measure.MeasurePolicy;
import app.ui.modifier.Alignment;
import app.ui.modifier.ComposedModifier;
import app.ui.modifier.Modifier2;
import app.ui.node.ComposeNode;
import app.ui7.Composer;
import app.ui7.ComposerKt;
import app.ui7.CompositionLocalMap;
import app.ui.updater.ComposeLayoutNodeSetter;

import kotlin.Unit;

public final class ProgressContentLambda implements Function3 {
    @Override // app.functions.Function3
    public final Object invoke(Object obj, Object obj2, Object obj3) {
        ContentScope scope = (ContentScope) obj;
        Composer composer = (Composer) obj2;
        int intValue = ((Integer) obj3).intValue();
        scope.getClass();
        // Only when `shouldExecute` agrees is the node emitted; otherwise the whole group is
        // skipped at the end of the method. For example, flags of 16 give the arguments 0 and
        // false.
        if (composer.shouldExecute(intValue & 1, (intValue & 17) != 16)) {
            Modifier2 m = PaddingKt.paddingAll(androidx.compose.foundation.layout.b_2.d(Modifier2.Companion.INSTANCE, 1.0f), 16);
            // The `false` is passed to `boxMeasurePolicy` with centre alignment; the indicator is
            // the only child placed by this policy.
            MeasurePolicy measurePolicy = BoxKt.boxMeasurePolicy(Alignment.Companion.Center, false);
            long compoundKeyHash = composer.getCompoundKeyHash();
            CompositionLocalMap currentCompositionLocalMap = composer.getCurrentCompositionLocalMap();
            Modifier2 materialized = ComposedModifier.materialize(m, composer);
            ComposeNode.COMPANION.getClass();
            e_2$a factory = ComposeNode.Companion.Constructor;
            // When an applier exists, the node is emitted and the method returns inside this
            // block, so the code after it runs only when the applier is null.
            if (composer.getApplier() != null) {
                composer.startReusableNode();
                if (composer.getInserting()) {
                    composer.createNode(factory);
                } else {
                    composer.useNode();
                }
                ComposeLayoutNodeSetter.set(ComposeNode.Companion.SetMeasurePolicy, measurePolicy, composer);
                ComposeLayoutNodeSetter.set(ComposeNode.Companion.SetResolvedCompositionLocals, currentCompositionLocalMap, composer);
                ComposeLayoutNodeSetter.setInt(composer, Long.hashCode(compoundKeyHash), ComposeNode.Companion.SetCompositeKeyHash);
                ComposeLayoutNodeSetter.setBlock(composer, ComposeNode.Companion.ReconcileNode);
                ComposeLayoutNodeSetter.set(ComposeNode.Companion.SetModifier, materialized, composer);
                // The progress indicator is the box's single child and is emitted between the
                // start and end of the node.
                ProgressIndicators.progressIndicator(null, 0L, 0.0f, 0L, 0, 0.0f, composer, 0, 63);
                composer.endNode();
                return Unit.INSTANCE;
            }
            // Reached only with no applier; `invalidApplier` reports it, and `throw null` ends the
            // method.
            ComposerKt.invalidApplier();
            throw null;
        }
        composer.skipToGroupEnd();
        return Unit.INSTANCE;
    }
}
