/*
 * A four-argument lambda that reads only its second argument, an Integer, and the Composer in the
 * third position. It emits one layout node with a centered box measure policy and a single Text
 * child. The node setup follows the usual order: policy, locals, key hash, deactivation check and
 * modifier, then the child, then endNode.
 */
package newsletter.ui;

import androidx.compose.ui.node.e_2$a;

import functions.Function4;

import lang.Unit;

import layout.BoxKt;

import app.ui6.MaterialText;

import measure.MeasurePolicy;

import node.ComposeNode;

import runtime.ComposablesKt;
import app.ui7.Composer;
import app.ui7.CompositionLocalMap;

import app.ui.lambda.TextStyle2;

import textstyle.TextAlign;

import app.peltedor.reelslist.Alignment;
import app.peltedor.reelslist.ComposedModifier;
import app.peltedor.reelslist.Modifier;

import updater.ComposeLayoutNodeSetter;

/**
 * Shows the given number centered in a box.
 */
public final class TextLabelContent implements Function4 {
    public final TextStyle2 modifier;

    public TextLabelContent(TextStyle2 modifier) {
        this.modifier = modifier;
    }

    @Override
    public final Object invoke(Object p0, Object p1, Object p2, Object p3) {
        // The first and fourth arguments are ignored. A second argument that is not an Integer
        // throws ClassCastException, and String.valueOf turns a value such as -7 into "-7".
        int value = (Integer) p1;
        Composer composer = (Composer) p2;
        MeasurePolicy boxPolicy = BoxKt.boxMeasurePolicy(Alignment.Companion.Center, false);
        // The key hash and locals are captured before the node starts, so the setters below can
        // store them on it.
        int keyHash = Long.hashCode(composer.getCompositeKeyHash());
        CompositionLocalMap localMap = composer.getCurrentCompositionLocalMap();
        // The box gets only the plain companion modifier. The stored TextStyle2 value goes to the
        // Text, not to the box.
        Modifier materialized = ComposedModifier.materialize(Modifier.Companion.INSTANCE, composer);
        e_2$a constructor = ComposeNode.Companion.Constructor;
        // A node cannot be emitted without an applier. invalidApplier is called, and if it
        // returns, throw null stops execution.
        if (composer.getApplier() == null) {
            ComposablesKt.invalidApplier();
            throw null;
        }
        composer.startReusableNode();
        // A fresh node is created only during insertion. On later passes useNode reuses the
        // existing node and the setters refresh it.
        if (composer.getInserting()) {
            composer.createNode(constructor);
        } else {
            composer.useNode();
        }
        ComposeLayoutNodeSetter.set(ComposeNode.Companion.SetMeasurePolicy, boxPolicy, composer);
        ComposeLayoutNodeSetter.set(ComposeNode.Companion.SetResolvedCompositionLocals, localMap, composer);
        ComposeLayoutNodeSetter.setCompositeKeyHash(composer, keyHash, ComposeNode.Companion.SetCompositeKeyHash);
        ComposeLayoutNodeSetter.applyDeactivationCheck(composer, ComposeNode.Companion.ApplyOnDeactivatedNodeAssertion);
        ComposeLayoutNodeSetter.set(ComposeNode.Companion.SetModifier, materialized, composer);
        // The number's text is the only child of the box. The field named modifier is passed near
        // the end of the argument list.
        MaterialText.Text(String.valueOf(value), null, 0L, null, 0L, null, null, 0L, null, new TextAlign(3), 0L, 0,
                false, 0, 0, null, modifier, composer, 0, 0, 130046);
        composer.endNode();
        return Unit.INSTANCE;
    }
}
