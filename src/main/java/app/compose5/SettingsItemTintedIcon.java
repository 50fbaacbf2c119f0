/*
 * Draws the same round badge as the settings item icon, but with the fixed AppIcons.defaultIcon()
 * image. A box node is clipped to a circle, filled with a background derived from the stored color
 * through nt_2.b, and holds the icon centered inside. The node is emitted in the composer's
 * required order: start, create or reuse, set measure policy, locals, key hash, initialization and
 * modifier, emit the icon, end.
 */
package app.compose5;

import androidx.compose.ui.node.e_2$a;

import com.google.android.recaptcha.internal.nt_2;

import foundation.Background;

import functions.Function2;

import graphics.GraphicsShapes;

import icons.AppIcons;

import lang.Unit;

import layout.Boxes;

import material.MaterialIcon;

import measure.MeasurePolicy;

import modifiers.Clip;

import node.ComposeUiNode;

import app.ui7.Composer;
import runtime.ComposerErrors;
import app.ui7.CompositionLocalMap;

import shape.RoundedShapes;

import app.peltedor.reelslist.Alignment;
import app.peltedor.reelslist.ComposedModifier;
import app.peltedor.reelslist.Modifier;

import updater.ComposeLayoutNodeSetter;

public final class SettingsItemTintedIcon implements Function2 {
    public final long $backgroundColor;

    /**
     * The single color is used both for the background and as the icon's color argument.
     */
    public SettingsItemTintedIcon(long backgroundColor) {
        this.$backgroundColor = backgroundColor;
    }

    @Override
    public final Object invoke(Object composerArg, Object changedArg) {
        Composer composer = (Composer) composerArg;
        int changed = (Integer) changedArg;
        if (composer.shouldExecute(changed & 1, (changed & 3) != 2)) {
            Modifier.Companion companion = Modifier.Companion.INSTANCE;
            // The circular clip precedes the background, so the rectangle fill is cut to the
            // circle.
            Modifier clipped = Clip.clip(androidx.compose.foundation.layout.b_2.m(companion, 40), RoundedShapes.Circle);
            long color = $backgroundColor;
            Modifier withBackground = Background.background(clipped, nt_2.b(color, composer), GraphicsShapes.Rectangle);
            MeasurePolicy measurePolicy = Boxes.boxMeasurePolicy(Alignment.Companion.Center, false);
            int hashCode = Long.hashCode(composer.getCompositeKeyHashCode());
            CompositionLocalMap localMap = composer.getCurrentCompositionLocalMap();
            Modifier materialized = ComposedModifier.materializeModifier(withBackground, composer);
            ComposeUiNode.Companion.getClass();
            e_2$a constructor = ComposeUiNode.Companion.Constructor;
            // Emitting a node needs an applier; without one this path ends by throwing.
            if (composer.getApplier() == null) {
                ComposerErrors.invalidApplier();
                throw null;
            }
            composer.startReusableNode();
            // Inserting creates a node from the constructor; otherwise the node already at this
            // position is reused and updated.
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
            MaterialIcon.icon(AppIcons.defaultIcon(), null, androidx.compose.foundation.layout.b_2.m(companion, 20), color,
                    composer, 432, 0);
            // Closes the box after its one icon child.
            composer.endNode();
        } else {
            composer.skipToGroupEnd();
        }
        return Unit.INSTANCE;
    }
}
