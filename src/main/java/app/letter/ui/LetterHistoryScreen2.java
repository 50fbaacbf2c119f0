/*
 * Composable body for the letter history card. It lays out a full-width, padded vertical box with
 * a title, a subtitle, the latest letter's details made clickable, a faded divider, and a
 * clickable view-all row with an arrow. The letter-click and view-all handlers are remembered
 * objects, so recompositions with the same callbacks and letter reuse them. Two layout nodes are
 * emitted, the outer box and the inner row, and they are closed in reverse order at the end.
 */
package app.letter.ui;

import androidx.compose.foundation.ClickableKt;
import androidx.compose.foundation.layout.SizeKt;
import androidx.compose.ui.node.e_2$a;

import base.Unit;

import com.cymedor.android.R;
import com.cymedor.android.common.letter.model.Letter;
import com.cymedor.android.designsystem.lib.compose.theme.v1.CymedorColor;

import app.ui8.Spacers;

import font.FontWeight;

import functions.Function0;
import functions.Function1;
import functions.Function2;

import graphics.ColorCompanion;

import icons.ArrowIcon;

import layout.Arrangement;
import layout.Box;
import layout.MeasurePolicy;
import layout.PaddingKt;
import layout.RowKt;
import layout.RowMeasurePolicy;

import material.AppTypography;
import app.ui6.Divider;
import app.ui6.LocalTypography;
import app.ui6.MaterialText;
import material.Text;

import node.ComposeNode;
import node.ComposeNode.ComposeNodeCompanion.CompositeKeyHashSetter;
import node.ComposeNode.ComposeNodeCompanion.MeasurePolicySetter;
import node.ComposeNode.ComposeNodeCompanion.ModifierSetter;
import node.ComposeNode.ComposeNodeCompanion.ReconcileAction;
import node.ComposeNode.ComposeNodeCompanion.ResolvedLocalsSetter;

import nodes.CompositeKeyHashUpdater;

import resources.StringResources;

import app.ui7.Composer;
import app.ui7.Composer.Companion.ComposerEmptyMarker;
import app.ui7.ComposerKt;
import app.ui7.CompositionLocalMap;

import text.TextStyle;

import app.peltedor.reelslist.Alignment;
import app.peltedor.reelslist.ComposedModifier;
import app.peltedor.reelslist.Modifier;

import updater.ComposeLayoutNodeSetter;

public final class LetterHistoryScreen2 implements Function2 {
    /**
     * Receives the letter when its details are tapped.
     */
    public final Function1 onLetterClick;
    public final Letter letter;
    /**
     * Handed to LetterDetails as its action, not used for the row click.
     */
    public final Function0 onPrimaryAction;
    /**
     * Runs when the view-all row is tapped, through DismissOrInvokeAction kind 0.
     */
    public final Function0 onViewAll;

    public LetterHistoryScreen2(Function1 function1, Letter letter, Function0 function0, Function0 function02) {
        this.onLetterClick = function1;
        this.letter = letter;
        this.onPrimaryAction = function0;
        this.onViewAll = function02;
    }

    @Override
    public Object invoke(Object obj, Object obj2) {
        Composer composer = (Composer) obj;
        int intValue = ((Integer) obj2).intValue();
        // The body runs only when shouldExecute allows it. Flags whose low two bits are 2 report
        // unchanged inputs: for example, 6 & 3 = 2, so the second argument is false.
        if (composer.shouldExecute(intValue & 1, (intValue & 3) != 2)) {
            Modifier.ModifierCompanion companion = Modifier.ModifierCompanion.INSTANCE;
            // Full width, with 16 passed for three edges and a fourth value of 0 together with the
            // mask 8.
            Modifier paddedModifier = PaddingKt.paddingEdges(SizeKt.fillMaxWidth(companion, 1.0f), 16, 16, 16, 0.0f, 8);
            // Column holding the header, the latest letter and the "view all" row
            MeasurePolicy measurePolicy = Box.measurePolicy(Arrangement.Top, Alignment.AlignmentCompanion.Start, composer, 0);
            int hashCode = Long.hashCode(composer.getCompositeKeyHash());
            CompositionLocalMap localMap = composer.getCurrentCompositionLocalMap();
            Modifier composedModifier = ComposedModifier.materialize(paddedModifier, composer);
            ComposeNode.Companion.getClass();
            e_2$a constructor = ComposeNode.ComposeNodeCompanion.Constructor;
            // With no applier, nodes cannot be emitted. invalidApplier runs and the body ends in a
            // throw.
            if (composer.getApplier() == null) {
                ComposerKt.invalidApplier();
                throw null;
            }
            // The outer node starts here and stays open until the last endNode, so every child
            // below is placed inside it.
            composer.startReusableNode();
            // When inserting, a fresh node is created from the constructor. Otherwise the node
            // from the previous composition is reused.
            if (composer.getInserting()) {
                composer.createNode(constructor);
            } else {
                composer.useNode();
            }
            // The setters are kept in locals because the inner row node applies the same ones.
            MeasurePolicySetter setMeasurePolicy = ComposeNode.ComposeNodeCompanion.SetMeasurePolicy;
            ComposeLayoutNodeSetter.set(setMeasurePolicy, measurePolicy, composer);
            ResolvedLocalsSetter setResolvedLocals = ComposeNode.ComposeNodeCompanion.SetResolvedLocals;
            ComposeLayoutNodeSetter.set(setResolvedLocals, localMap, composer);
            CompositeKeyHashSetter setCompositeKeyHash = ComposeNode.ComposeNodeCompanion.SetCompositeKeyHash;
            ComposeLayoutNodeSetter.setCompositeKeyHash(composer, hashCode, setCompositeKeyHash);
            ReconcileAction reconcile = ComposeNode.ComposeNodeCompanion.Reconcile;
            ComposeLayoutNodeSetter.reconcile(composer, reconcile);
            ModifierSetter setModifier = ComposeNode.ComposeNodeCompanion.SetModifier;
            ComposeLayoutNodeSetter.set(setModifier, composedModifier, composer);
            // The title uses the headline style, copied with the design system's default text
            // color.
            MaterialText.text(StringResources.stringResource(composer, R.string.letter_history_title), null, 0L, null, 0L, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, TextStyle.copy(((AppTypography) composer.consume(LocalTypography.LOCAL)).headline, CymedorColor.TextDefault.getColor(composer, 6), 0L, null, null, null, 0L, null, 0, 0L, null, null, 16777214), composer, 0, 0, 131070);
            // The subtitle uses the body style, with the default text color passed directly.
            MaterialText.text(StringResources.stringResource(composer, R.string.letters_history_subtitle), null, CymedorColor.TextDefault.getColor(composer, 6), null, 0L, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, ((AppTypography) composer.consume(LocalTypography.LOCAL)).body, composer, 0, 0, 131066);
            // Adds 24 of space before the letter, and 16 after it.
            Spacers.instance.spacerWidth(24, composer, 6);
            // The click action is rebuilt only when the callback or the letter instance changes,
            // or when the slot is empty. Otherwise the remembered LetterClickAction is reused.
            boolean changed = composer.changed(onLetterClick) | composer.changedInstance(letter);
            Object next = composer.rememberedValue();
            ComposerEmptyMarker composerEmptyMarker = Composer.Companion.Empty;
            if (changed || next == composerEmptyMarker) {
                next = new LetterClickAction(letter, onLetterClick);
                composer.updateRememberedValue(next);
            }
            // The clickable wraps the bare Modifier companion, so the click handler is the only
            // modifier given to the details.
            Modifier clickableModifier = ClickableKt.clickable(companion, false, null, null, (Function0) next, 15);
            // The flags passed are Letter.$stable shifted left by 3. For example, a stability
            // value of 1 becomes 8.
            LetterHistoryItem.LetterDetails(clickableModifier, letter, onPrimaryAction, composer, Letter.$stable << 3, 0);
            Spacers.instance.spacerWidth(16, composer, 6);
            long color = CymedorColor.BorderSecondary.getColor(composer, 6);
            // The divider color is the secondary border color at half alpha.
            Divider.horizontalDivider(null, 0.0f, ColorCompanion.withAlpha(color, 0.5f), composer, 0, 3);
            Modifier fillWidthModifier = SizeKt.fillMaxWidth(companion, 1.0f);
            // The view-all action is keyed only on onViewAll, so it survives changes to the
            // letter.
            boolean changed2 = composer.changed(onViewAll);
            Object next2 = composer.rememberedValue();
            if (changed2 || next2 == composerEmptyMarker) {
                next2 = new DismissOrInvokeAction(onViewAll, 0);
                composer.updateRememberedValue(next2);
            }
            // The clickable comes before the padding in the chain, so the padded area around the
            // full-width row also responds to taps.
            Modifier rowModifier = PaddingKt.paddingSymmetric(0.0f, 16, 1, ClickableKt.clickable(fillWidthModifier, false, null, null, (Function0) next2, 15));
            // Row with the "view all" label and the arrow icon
            RowMeasurePolicy rowMeasurePolicy = RowKt.rowMeasurePolicy(Arrangement.SpaceBetween, Alignment.AlignmentCompanion.CenterVertically, composer, 54);
            int hashCode2 = Long.hashCode(composer.getCompositeKeyHash());
            CompositionLocalMap localMap2 = composer.getCurrentCompositionLocalMap();
            Modifier composedModifier2 = ComposedModifier.materialize(rowModifier, composer);
            if (composer.getApplier() == null) {
                ComposerKt.invalidApplier();
                throw null;
            }
            // The inner row node opens inside the outer box and is closed by the first of the two
            // endNode calls.
            composer.startReusableNode();
            if (composer.getInserting()) {
                composer.createNode(constructor);
            } else {
                composer.useNode();
            }
            ComposeLayoutNodeSetter.set(setMeasurePolicy, rowMeasurePolicy, composer);
            ComposeLayoutNodeSetter.set(setResolvedLocals, localMap2, composer);
            // This single call receives both the key hash setter and the reconcile action, which
            // the outer node applied in separate calls.
            CompositeKeyHashUpdater.update(hashCode2, composer, setCompositeKeyHash, composer, reconcile);
            ComposeLayoutNodeSetter.set(setModifier, composedModifier2, composer);
            // The view-all label uses the label style with emphasis weight, in the default text
            // color.
            MaterialText.text(StringResources.stringResource(composer, R.string.letter_history_view_all), null, 0L, null, 0L, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, TextStyle.copy(((AppTypography) composer.consume(LocalTypography.LOCAL)).label, CymedorColor.TextDefault.getColor(composer, 6), 0L, FontWeight.Emphasis, null, null, 0L, null, 0, 0L, null, null, 16777210), composer, 0, 0, 131070);
            // The arrow icon is drawn in the default text color. SpaceBetween pushes it to the
            // row's far end, away from the label.
            Text.draw(ArrowIcon.vector(), null, null, CymedorColor.TextDefault.getColor(composer, 6), composer, 48, 4);
            // The first endNode closes the row and the second closes the outer box. Dropping
            // either one leaves the node tree unbalanced.
            composer.endNode();
            composer.endNode();
        } else {
            // Skipping keeps both nodes and the remembered actions from the last run.
            composer.skipToGroupEnd();
        }
        return Unit.INSTANCE;
    }
}
