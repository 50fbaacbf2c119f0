/*
 * Composes a confirmation dialog body: a rounded card column holding a title and, nested inside
 * it, a column of buttons. invoke first checks the changed flags and may skip the whole group.
 * Otherwise it emits the outer node, then the title, then the inner node. The inner node holds a
 * confirm-style button whose style depends on isPrimary and a cancel text button. Both nodes are
 * closed at the end. All five values are final fields read on every pass, so changing them needs a
 * new instance.
 */
package app.ui.composables;

import app.editprofile.compose.PairedActionRunner;

import androidx.compose.ui.node.e_2$a;

import app.ui8.ButtonComponents;

import com.cymedor.android.designsystem.lib.compose.theme.v1.CymedorColor;

import core.Unit;

import app.core2.BackgroundModifiers;

import functions.Function0;
import functions.Function2;

import helpers.NodeUpdates;

import layout.Arrangements;
import layout.ColumnLayout;
import layout.ColumnPolicy;
import layout.Paddings;

import app.ui6.LocalTypography;
import app.ui6.MaterialText;
import app.ui6.CymedorTypography;

import resources.StringResources;

import runtime.ComposeErrors;
import app.ui7.Composer;
import app.ui7.Composer.Companion.ComposerEmptyMarker;
import app.ui7.CompositionLocalMap;

import shape.ShapeKt;

import style.MaxLines;

import app.ui.lambda.TextStyle2;
import text.TextWeight;

import app.peltedor.reelslist.Alignment;
import app.peltedor.reelslist.ComposedModifier;
import app.peltedor.reelslist.Modifier;

import uinode.ComposeNode;
import uinode.ComposeNode.ComposeNodeCompanion.SetDensity;
import uinode.ComposeNode.ComposeNodeCompanion.SetHash;
import uinode.ComposeNode.ComposeNodeCompanion.SetLocals;
import uinode.ComposeNode.ComposeNodeCompanion.SetMeasurePolicy;
import uinode.ComposeNode.ComposeNodeCompanion.SetModifier;

import updater.ComposeLayoutNodeSetter;

public final class ConfirmDialogContent implements Function2 {
    public final String title;
    /**
     * True gives a primary button whose click runs onConfirm and then onCancel; false gives a
     * secondary button built from PairedActionRunner.
     */
    public final boolean isPrimary;
    public final String label;
    public final Function0 onConfirm;
    /**
     * Used both inside the confirm-style button's handler and directly by the cancel text button.
     */
    public final Function0 onCancel;

    public ConfirmDialogContent(String title, boolean isPrimary, String label, Function0 onConfirm, Function0 onCancel) {
        this.title = title;
        this.isPrimary = isPrimary;
        this.label = label;
        this.onConfirm = onConfirm;
        this.onCancel = onCancel;
    }

    @Override
    public final Object invoke(Object composerArg, Object changedArg) {
        Composer composer = (Composer) composerArg;
        int changedFlags = (Integer) changedArg;
        // The second argument is false only when the low two bits of the flags equal 2, for
        // example flags 2 or 6; flags 0, 1 or 3 give true. A false result from shouldCompose skips
        // to the group end and emits nothing.
        if (!composer.shouldCompose(changedFlags & 1, (changedFlags & 3) != 2)) {
            composer.skipToGroupEnd();
            return Unit.INSTANCE;
        } else {
            Modifier.Companion companion = Modifier.Companion.INSTANCE;
            Modifier fullWidth = androidx.compose.foundation.layout.b_2.d(companion, 1.0F);
            long backgroundColor = CymedorColor.BackgroundPrimary.getColor(composer, 6);
            // The value 8 serves both as the card's corner radius and as a padding value on the
            // title modifier.
            float corner = 8;
            Modifier background = BackgroundModifiers.background(fullWidth, backgroundColor, ShapeKt.roundedCorner(corner));
            float spacing = 16;
            Modifier padded = Paddings.padding(Paddings.paddingDefault(background, 0.0F, spacing, 0.0F, 0.0F, 13), spacing);
            ColumnPolicy measurePolicy = ColumnLayout.columnMeasurePolicy(Arrangements.spacedBy(spacing),
                    Alignment.Companion.CenterHorizontally, composer, 54);
            // Long.hashCode folds the 64-bit key into an int by XOR of its two halves, so the key
            // 0x100000002 gives 1 ^ 2 = 3.
            int hashCode = Long.hashCode(composer.getCurrentCompositeKeyHashCode());
            CompositionLocalMap localMap = composer.getCurrentCompositionLocalMap();
            Modifier materialized = ComposedModifier.materialize(padded, composer);
            e_2$a constructor = ComposeNode.ComposeNodeCompanion.constructor;
            // Outer column node holding the title and buttons
            if (composer.getApplier() == null) {
                // throw null raises NullPointerException in case invalidApplier returns normally,
                // so no node is started without an applier.
                ComposeErrors.invalidApplier();
                throw null;
            }
            composer.startNode();
            // On the first composition the node is created; on later passes the existing node is
            // reused, and the setters below update it.
            if (composer.getInserting()) {
                composer.createNode(constructor);
            } else {
                composer.useNode();
            }
            SetMeasurePolicy setMeasurePolicy = ComposeNode.ComposeNodeCompanion.setMeasurePolicy;
            // The setters run in this order: measure policy, locals, hash, density, modifier. The
            // nested node keeps the same order, with NodeUpdates.applyHash covering hash and
            // density.
            ComposeLayoutNodeSetter.set(setMeasurePolicy, measurePolicy, composer);
            SetLocals setLocals = ComposeNode.ComposeNodeCompanion.setLocals;
            ComposeLayoutNodeSetter.set(setLocals, localMap, composer);
            Integer hashKey = hashCode;
            SetHash setHash = ComposeNode.ComposeNodeCompanion.setHash;
            ComposeLayoutNodeSetter.setHash(composer, hashKey, setHash);
            SetDensity setDensity = ComposeNode.ComposeNodeCompanion.setDensity;
            ComposeLayoutNodeSetter.setDensity(composer, setDensity);
            SetModifier setModifier = ComposeNode.ComposeNodeCompanion.setModifier;
            ComposeLayoutNodeSetter.set(setModifier, materialized, composer);
            Modifier titleModifier = androidx.compose.foundation.layout.b_2.d(
                    Paddings.paddingDefault(companion, 0.0F, 0.0F, 0.0F, corner, 7), 1.0F);
            MaxLines maxLines = new MaxLines(3);
            TextStyle2 bodyStyle = ((CymedorTypography) composer.consume(LocalTypography.Current)).bodyStyle;
            TextWeight weight = TextWeight.Emphasis;
            TextStyle2 titleStyle = TextStyle2.TextStyleCopy(bodyStyle, CymedorColor.TextDefault.getColor(composer, 6), 0L,
                    weight, null, null, 0L, null, 0, 0L, null, null, 16777210);
            MaterialText.show(title, titleModifier, 0L, null, 0L, null, null, 0L, null, maxLines, 0L, 0, false, 0, 0, null,
                    titleStyle, composer, 48, 0, 130044);
            // The button column is started while the outer node is still open, so it follows the
            // title inside the card.
            ColumnPolicy buttonsPolicy = ColumnLayout.columnMeasurePolicy(Arrangements.spacedBy(spacing),
                    Alignment.Companion.Start, composer, 6);
            int buttonsHash = Long.hashCode(composer.getCurrentCompositeKeyHashCode());
            CompositionLocalMap buttonsLocalMap = composer.getCurrentCompositionLocalMap();
            Modifier buttonsModifier = ComposedModifier.materialize(companion, composer);
            // Nested column node holding the action buttons
            if (composer.getApplier() == null) {
                ComposeErrors.invalidApplier();
                throw null;
            }
            composer.startNode();
            if (composer.getInserting()) {
                composer.createNode(constructor);
            } else {
                composer.useNode();
            }
            ComposeLayoutNodeSetter.set(setMeasurePolicy, buttonsPolicy, composer);
            ComposeLayoutNodeSetter.set(setLocals, buttonsLocalMap, composer);
            NodeUpdates.applyHash(buttonsHash, composer, setHash, composer, setDensity);
            ComposeLayoutNodeSetter.set(setModifier, buttonsModifier, composer);
            boolean primary = isPrimary;
            String buttonLabel = label;
            Function0 confirm = onConfirm;
            Function0 cancel = onCancel;
            ComposerEmptyMarker empty = Composer.Companion.Empty;
            ButtonComponents buttons = ButtonComponents.INSTANCE;
            // Each branch has its own replace-group key. Switching isPrimary therefore swaps
            // groups instead of reusing the other branch's remembered handler.
            if (primary) {
                composer.startReplaceGroup(-1079954381);
                Modifier buttonModifier = androidx.compose.foundation.layout.b_2.d(companion, 1.0F);
                // The non-short-circuit | makes both changed calls run on every pass, whichever
                // argument changed.
                boolean changed = composer.changed(confirm) | composer.changed(cancel);
                Object onClick = composer.rememberedValue();
                // On the first pass rememberedValue returns the Empty marker, so a new
                // RunBothActions is stored. Later passes reuse it until confirm or cancel changes.
                if (changed || onClick == empty) {
                    onClick = new RunBothActions(confirm, cancel);
                    composer.updateRememberedValue(onClick);
                }
                buttons.showPrimaryButton(buttonLabel, (Function0) onClick, false, buttonModifier, composer, 48, 4);
                composer.endReplaceGroup();
            } else {
                composer.startReplaceGroup(-1079719401);
                Modifier buttonModifier = androidx.compose.foundation.layout.b_2.d(companion, 1.0F);
                boolean changed = composer.changed(confirm) | composer.changed(cancel);
                Object onClick = composer.rememberedValue();
                if (changed || onClick == empty) {
                    // Uses the same remember rule as the primary branch, but stores a
                    // PairedActionRunner of kind 1.
                    onClick = new PairedActionRunner(1, confirm, cancel);
                    composer.updateRememberedValue(onClick);
                }
                buttons.showSecondaryButton(buttonLabel, (Function0) onClick, false, buttonModifier, composer, 48, 4);
                composer.endReplaceGroup();
            }
            // The cancel text button gets onCancel directly, with no remembered wrapper.
            buttons.showTextButton(StringResources.getString(composer, com.cymedor.android.R.string.cancel),
                    androidx.compose.foundation.layout.b_2.d(companion, 1.0F), 0L, false, cancel, composer, 48, 12);
            // The first endNode closes the button column and the second closes the card column,
            // undoing the two startNode calls in reverse order.
            composer.endNode();
            composer.endNode();
            return Unit.INSTANCE;
        }
    }
}
