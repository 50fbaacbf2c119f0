/*
 * Draws the loading slot of an async image: a box layout node built from the FillElement modifier
 * with top-start alignment, with a linear progress indicator centered inside it. The node is
 * emitted by hand in the composer's fixed order. It is started as a reusable node, created or
 * reused, then given its measure policy, locals, key hash, initialization and modifier. The child
 * is emitted last, then the node is ended.
 */
package app.compose5;

import androidx.compose.foundation.layout.FillElement;
import androidx.compose.ui.node.e_2$a;

import coil3.compose.AsyncImagePainter;

import functions.Function4;

import image.AsyncImageScope;

import lang.Unit;

import layout.BoxScopeInstance;
import layout.Boxes;

import app.ui6.LinearProgressIndicator;

import measure.MeasurePolicy;

import node.ComposeUiNode;

import app.ui7.Composer;
import runtime.ComposerErrors;
import app.ui7.CompositionLocalMap;

import app.peltedor.reelslist.Alignment;
import app.peltedor.reelslist.BiasAlignment;
import app.peltedor.reelslist.ComposedModifier;
import app.peltedor.reelslist.Modifier;

import updater.ComposeLayoutNodeSetter;

public final class AsyncImageLoadingContent implements Function4 {
    @Override
    public final Object invoke(Object scopeArg, Object stateArg, Object composerArg, Object changedArg) {
        AsyncImageScope scope = (AsyncImageScope) scopeArg;
        AsyncImagePainter.State.Loading loading = (AsyncImagePainter.State.Loading) stateArg;
        Composer composer = (Composer) composerArg;
        int changed = (Integer) changedArg;
        // Both arguments are only checked for null here, so a null scope or state fails with an
        // exception before anything is emitted.
        scope.getClass();
        loading.getClass();
        // With changed = 0x80 the masked value is 128 and the flag is false; with 0x81 it is 129
        // and the flag is true. When the composer declines, the previous output is kept.
        if (composer.shouldExecute(changed & 1, (changed & 0x81) != 128)) {
            FillElement fillMaxSize = androidx.compose.foundation.layout.b_2.c;
            MeasurePolicy measurePolicy = Boxes.boxMeasurePolicy(Alignment.Companion.TopStart, false);
            int hashCode = Long.hashCode(composer.getCompositeKeyHashCode());
            CompositionLocalMap localMap = composer.getCurrentCompositionLocalMap();
            Modifier materialized = ComposedModifier.materializeModifier(fillMaxSize, composer);
            ComposeUiNode.Companion.getClass();
            e_2$a constructor = ComposeUiNode.Companion.Constructor;
            // No node can be emitted without an applier, so this path reports the error and ends
            // by throwing.
            if (composer.getApplier() == null) {
                ComposerErrors.invalidApplier();
                throw null;
            }
            composer.startReusableNode();
            // While inserting, a fresh node is created from the constructor. On recomposition the
            // node already at this position is reused and only updated by the setters below.
            if (composer.getInserting()) {
                composer.createNode(constructor);
            } else {
                composer.useNode();
            }
            ComposeLayoutNodeSetter.set(ComposeUiNode.Companion.SetMeasurePolicy, measurePolicy, composer);
            ComposeLayoutNodeSetter.set(ComposeUiNode.Companion.SetResolvedCompositionLocals, localMap, composer);
            ComposeLayoutNodeSetter.setCompositeKeyHash(composer, hashCode, ComposeUiNode.Companion.SetCompositeKeyHash);
            ComposeLayoutNodeSetter.initialize(composer, ComposeUiNode.Companion.InitializeNode);
            ComposeLayoutNodeSetter.set(ComposeUiNode.Companion.SetModifier, materialized, composer);
            // The indicator's modifier comes from b_2.m with 48 and is then aligned to the box's
            // center through the box scope.
            Modifier sized = androidx.compose.foundation.layout.b_2.m(Modifier.Companion.INSTANCE, 48);
            BiasAlignment center = Alignment.Companion.Center;
            LinearProgressIndicator.indicator(BoxScopeInstance.INSTANCE.align(sized, center), 0L, 0.0F, 0L, 0, 0.0F,
                    composer, 0, 62);
            // Closes the node opened by startReusableNode, so the indicator emitted before this
            // becomes its child.
            composer.endNode();
        } else {
            composer.skipToGroupEnd();
        }
        return Unit.INSTANCE;
    }
}
