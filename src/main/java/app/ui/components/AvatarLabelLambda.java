/*
 * Draws a vertically centred row that holds a name in caption typography and, when visible is set,
 * a trailing vector icon. The onClick action is wrapped in a FunctionAdapter and remembered in the
 * composer, then passed with avatarState to a_2.b to build the row's modifier. The row node is
 * emitted by hand: its measure policy, locals, key hash and modifier are set between
 * startReusableNode and endNode. The text and icon emitted in between become the row's children.
 */
package app.ui.components;

import checks.Preconditions;

import common.FunctionAdapter;
import common.Updater;

import core.Unit;

import font.FontWeight;

import functions.Function0;
import functions.Function2;

import graphics.Color;

import icons.PathIcons;

import interaction.AvatarState;

import layout.Arrangement;
import layout.PaddingKt;
import layout.RowColumnWeight;
import layout.RowKt;
import layout.RowMeasurePolicy;

import material.IconKt;
import app.ui6.LocalTypography;
import app.ui6.MaterialText;
import app.ui6.CymedorTypography;

import node.ComposeNode;

import app.ui7.ColorState;
import app.ui7.Composer;
import app.ui7.ComposerKt;
import app.ui7.CompositionLocalMap;

import app.ui.lambda.TextStyle2;

import app.peltedor.reelslist.Alignment;
import app.peltedor.reelslist.ComposedModifier;
import app.peltedor.reelslist.Modifier2;

import units.TextUnitKt;

import vector.ImageVector;

public final class AvatarLabelLambda implements Function2 {
    /**
     * Handed to a_2.b together with the remembered click action when the row's modifier is built.
     */
    public final AvatarState avatarState;
    public final Function0 onClick;
    public final String name;
    /**
     * Chooses whether the trailing icon is drawn after the name.
     */
    public final boolean visible;
    public final ColorState colorState;

    public AvatarLabelLambda(AvatarState avatarState, Function0 onClick, String name, boolean visible, ColorState colorState) {
        this.avatarState = avatarState;
        this.onClick = onClick;
        this.name = name;
        this.visible = visible;
        this.colorState = colorState;
    }

    @Override
    public final Object invoke(Object composerArg, Object changedArg) {
        Composer startRestartGroup = (Composer) composerArg;
        int changedFlags = (Integer) changedArg;
        // When the composer reports that the call can be skipped, the else branch jumps to the
        // group end and the row from the last composition stays. For example, changedFlags 2 makes
        // the second argument false, because 2 & 3 is 2.
        if (startRestartGroup.shouldExecute(changedFlags & 1, (changedFlags & 3) != 2)) {
            Function0 onClick1 = this.onClick;
            boolean zChanged = startRestartGroup.changed(onClick1);
            Object rememberedValue = startRestartGroup.rememberedValue();
            // The adapter is rebuilt only when onClick differs from the last call or nothing is
            // remembered yet, so repeated compositions pass on the same FunctionAdapter instance.
            if (zChanged || rememberedValue == Composer.Companion.Empty) {
                rememberedValue = new FunctionAdapter(onClick1, 1);
                startRestartGroup.updateRememberedValue(rememberedValue);
            }
            Function0 clickAction = (Function0) rememberedValue;
            Modifier2.ModifierCompanion modifierCompanion = Modifier2.ModifierCompanion.instance;
            Modifier2 paddedModifier = PaddingKt.paddingSymmetric(18, 16, androidx.compose.foundation.a_2.b(modifierCompanion, this.avatarState, null, false, null, clickAction, 28));
            RowMeasurePolicy rowMeasurePolicy = RowKt.rowMeasurePolicy(Arrangement.Start, Alignment.AlignmentCompanion.centerVertically, startRestartGroup, 48);
            // The key hash and locals are read before the node starts and are written onto the
            // node by the setters below.
            int hashCode = Long.hashCode(startRestartGroup.getCompositeKeyHash());
            CompositionLocalMap currentCompositionLocalMap = startRestartGroup.getCurrentCompositionLocalMap();
            Modifier2 materializedModifier = ComposedModifier.materializeModifier(paddedModifier, startRestartGroup);
            androidx.compose.ui.node.e_2.a nodeConstructor = ComposeNode.ComposeNodeCompanion.constructor;
            // A node can be emitted only when an applier is present; without one, the call fails
            // before any node is started.
            if (startRestartGroup.getApplier() == null) {
                ComposerKt.invalidApplier();
                throw null;
            }
            startRestartGroup.startReusableNode();
            // On first composition a new node is built from the constructor. On later compositions
            // the existing node is reused and only updated by the setters that follow.
            if (startRestartGroup.getInserting()) {
                startRestartGroup.createNode(nodeConstructor);
            } else {
                startRestartGroup.useNode();
            }
            Updater.set(ComposeNode.ComposeNodeCompanion.SetMeasurePolicy, rowMeasurePolicy, startRestartGroup);
            Updater.set(ComposeNode.ComposeNodeCompanion.SetDensity, currentCompositionLocalMap, startRestartGroup);
            Updater.setCompositeKeyHash(startRestartGroup, hashCode, ComposeNode.ComposeNodeCompanion.SetCompositeKeyHash);
            Updater.applyNodeUpdate(startRestartGroup, ComposeNode.ComposeNodeCompanion.NodeUpdate);
            Updater.set(ComposeNode.ComposeNodeCompanion.SetModifier, materializedModifier, startRestartGroup);
            TextStyle2 caption = ((CymedorTypography) startRestartGroup.consume(LocalTypography.local)).caption;
            TextStyle2 textStyle = TextStyle2.copy(caption, 0L, TextUnitKt.sp(16), FontWeight.NORMAL, null, null, 0L, null, 0, 0L, null, null, 16777209);
            // The name's colour is the long value inside colorState's current Color.
            long color = ((Color) this.colorState.getValue()).value;
            MaterialText.Text(this.name, null, color, null, 0L, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, textStyle, startRestartGroup, 0, 0, 131066);
            if (!(1.0F > 0.0)) {
                Preconditions.throwIllegalArgument("invalid weight; must be greater than zero");
            }
            com.google.android.recaptcha.internal.c_2.b(new RowColumnWeight(1.0F, true), startRestartGroup);
            // Both branches open a replace group, each with its own key, so the single
            // endReplaceGroup below always closes a matching start.
            if (this.visible) {
                startRestartGroup.startReplaceGroup(1582631360);
                ImageVector imageVectorIcon = PathIcons.icon();
                long tint = Color.tint;
                IconKt.VectorIcon(imageVectorIcon, null, androidx.compose.foundation.layout.b_2.m(modifierCompanion, 20), tint, startRestartGroup, 3504, 0);
            } else {
                startRestartGroup.startReplaceGroup(1579337083);
            }
            startRestartGroup.endReplaceGroup();
            // Closes the row node opened by startReusableNode; the name and the icon emitted since
            // then are its children.
            startRestartGroup.endNode();
        } else {
            startRestartGroup.skipToGroupEnd();
        }
        return Unit.INSTANCE;
    }
}
