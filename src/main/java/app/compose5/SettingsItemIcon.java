/*
 * Draws a settings item's icon in a round badge. A box node is built from a modifier clipped to a
 * circle and filled with a background derived from the stored color, with its content centered and
 * the item's icon inside. The node is emitted by hand: it is started as a reusable node, created
 * while inserting or reused otherwise, then given its measure policy, locals, key hash,
 * initialization and modifier. The icon is emitted last, then the node is ended.
 */
package app.compose5;

import androidx.compose.ui.node.e_2$a;

import com.google.android.recaptcha.internal.nt_2;
import com.cymedor.android.features.elrador.newprofile.models.SettingsItem;

import foundation.Background;

import functions.Function2;

import graphics.GraphicsShapes;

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

public final class SettingsItemIcon implements Function2 {
    public final long $backgroundColor;
    public final SettingsItem $item;

    /**
     * The one color feeds both the badge background, through nt_2.b, and the icon's color
     * argument.
     */
    public SettingsItemIcon(long backgroundColor, SettingsItem settingsItem) {
        this.$backgroundColor = backgroundColor;
        this.$item = settingsItem;
    }

    @Override
    public final Object invoke(Object composerArg, Object changedArg) {
        Composer composer = (Composer) composerArg;
        int changed = (Integer) changedArg;
        if (composer.shouldExecute(changed & 1, (changed & 3) != 2)) {
            Modifier.Companion companion = Modifier.Companion.INSTANCE;
            // The clip comes before the background in the chain, so the rectangular background is
            // drawn inside the circle.
            Modifier clipped = Clip.clip(androidx.compose.foundation.layout.b_2.m(companion, 40), RoundedShapes.Circle);
            long color = $backgroundColor;
            Modifier withBackground = Background.background(clipped, nt_2.b(color, composer), GraphicsShapes.Rectangle);
            MeasurePolicy measurePolicy = Boxes.boxMeasurePolicy(Alignment.Companion.Center, false);
            int hashCode = Long.hashCode(composer.getCompositeKeyHashCode());
            CompositionLocalMap localMap = composer.getCurrentCompositionLocalMap();
            Modifier materialized = ComposedModifier.materializeModifier(withBackground, composer);
            ComposeUiNode.Companion.getClass();
            e_2$a constructor = ComposeUiNode.Companion.Constructor;
            // No node can be emitted without an applier, so this path ends by throwing.
            if (composer.getApplier() == null) {
                ComposerErrors.invalidApplier();
                throw null;
            }
            composer.startReusableNode();
            // A new node is created only while inserting. On recomposition the existing node is
            // updated in place by the setters below.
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
            // The icon gets a modifier from b_2.m with 20 and the same stored color that fed the
            // background.
            MaterialIcon.icon($item.getIcon(), null, androidx.compose.foundation.layout.b_2.m(companion, 20), color,
                    composer, 432, 0);
            // Pairs with startReusableNode above, so the icon becomes the box's only child.
            composer.endNode();
        } else {
            composer.skipToGroupEnd();
        }
        return Unit.INSTANCE;
    }
}
