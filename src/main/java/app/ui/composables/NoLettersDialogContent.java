/*
 * Composes a no-letters dialog body: a rounded, padded card column with an icon, a title and a
 * message. Inside it sits a nested column with a donate button and a cancel text button. invoke
 * may skip the whole group based on the changed flags. Otherwise it emits the outer node, its
 * three content items, then the inner node, and closes both nodes at the end. The two callbacks
 * come from the constructor. Only the cancel callback is wrapped and remembered across
 * recompositions.
 */
package app.ui.composables;

import androidx.compose.ui.node.e_2$a;

import app.ui8.ButtonComponents;

import com.cymedor.android.designsystem.lib.compose.theme.v1.CymedorColor;

import core.Unit;

import app.core2.BackgroundModifiers;

import functions.Function0;
import functions.Function2;

import helpers.NodeUpdates;

import icons.IconVectors;

import layout.Arrangements;
import layout.ColumnLayout;
import layout.ColumnPolicy;
import layout.Paddings;

import material.IconComponents;
import app.ui6.LocalTypography;
import app.ui6.MaterialText;
import app.ui6.CymedorTypography;

import resources.StringResources;

import runtime.ComposeErrors;
import app.ui7.Composer;
import app.ui7.CompositionLocal;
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

import vector.ImageVector;

public final class NoLettersDialogContent implements Function2 {
    /**
     * Passed straight to the secondary donate button.
     */
    public final Function0 onDonateClick;
    /**
     * Reaches the cancel text button only through a remembered RunActionOnce.
     */
    public final Function0 onCancelClick;

    public NoLettersDialogContent(Function0 onDonateClick, Function0 onCancelClick) {
        this.onDonateClick = onDonateClick;
        this.onCancelClick = onCancelClick;
    }

    @Override
    public final Object invoke(Object composerArg, Object changedArg) {
        Composer composer = (Composer) composerArg;
        int changed = (Integer) changedArg;
        // The second argument is false only when the low two bits of changed equal 2, for example
        // 2 or 6. When shouldCompose then returns false, the group is skipped.
        if (!composer.shouldCompose(changed & 1, (changed & 3) != 2)) {
            composer.skipToGroupEnd();
            return Unit.INSTANCE;
        } else {
            Modifier.Companion companion = Modifier.Companion.INSTANCE;
            Modifier background = BackgroundModifiers.background(
                    androidx.compose.foundation.layout.b_2.d(companion, 1.0F),
                    CymedorColor.BackgroundPrimary.getColor(composer, 6), ShapeKt.roundedCorner(8));
            float spacing = 16;
            // A single padding value of 16 is applied to the rounded background modifier.
            Modifier padded = Paddings.padding(background, spacing);
            // The outer column spaces its children 24 apart, more than the 16 used between
            // buttons, and centres them horizontally.
            ColumnPolicy measurePolicy = ColumnLayout.columnMeasurePolicy(Arrangements.spacedBy(24),
                    Alignment.Companion.CenterHorizontally, composer, 54);
            // Long.hashCode XORs the two 32-bit halves of the key: 0x100000002 gives 3.
            int hashCode = Long.hashCode(composer.getCurrentCompositeKeyHashCode());
            CompositionLocalMap localMap = composer.getCurrentCompositionLocalMap();
            Modifier materialized = ComposedModifier.materialize(padded, composer);
            e_2$a constructor = ComposeNode.ComposeNodeCompanion.constructor;
            // Outer column node holding the icon, texts and buttons
            if (composer.getApplier() == null) {
                // throw null raises NullPointerException in case invalidApplier returns normally.
                ComposeErrors.invalidApplier();
                throw null;
            }
            composer.startNode();
            // The node is created on first composition and reused on later passes, where the
            // setters below refresh it.
            if (composer.getInserting()) {
                composer.createNode(constructor);
            } else {
                composer.useNode();
            }
            SetMeasurePolicy setMeasurePolicy = ComposeNode.ComposeNodeCompanion.setMeasurePolicy;
            // The setter order is measure policy, locals, hash, density, modifier; the nested node
            // repeats it with NodeUpdates.applyHash covering hash and density.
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
            // The icon is IconVectors.defaultIcon tinted with PrimaryActive, and its second
            // argument is null.
            ImageVector icon = IconVectors.defaultIcon();
            long iconColor = CymedorColor.PrimaryActive.getColor(composer, 6);
            IconComponents.icon(icon, null, androidx.compose.foundation.layout.b_2.m(companion, 56), iconColor,
                    composer, 432, 0);
            String title = StringResources.getString(composer, com.cymedor.android.R.string.dialog_no_letters_title);
            // The typography local is consumed twice, once for titleStyle here and once for the
            // message's bodyStyle.
            CompositionLocal typographyLocal = LocalTypography.Current;
            TextStyle2 titleStyle = ((CymedorTypography) composer.consume(typographyLocal)).titleStyle;
            TextWeight weight = TextWeight.Emphasis;
            CymedorColor textColor = CymedorColor.TextDefault;
            // The title replaces the colour with TextDefault and the weight with Emphasis.
            MaterialText.show(title, null, 0L, null, 0L, null, null, 0L, null, null, 0L, 0, false, 0, 0, null,
                    TextStyle2.TextStyleCopy(titleStyle, textColor.getColor(composer, 6), 0L, weight, null, null, 0L,
                            null, 0, 0L, null, null, 16777210), composer,
                    0, 0, 131070);
            // The message keeps bodyStyle and replaces only the colour.
            MaterialText.show(StringResources.getString(composer, com.cymedor.android.R.string.dialog_no_letters_message),
                    androidx.compose.foundation.layout.b_2.d(companion, 1.0F), 0L, null, 0L, null, null, 0L, null,
                    new MaxLines(3), 0L, 0, false, 0, 0, null,
                    TextStyle2.TextStyleCopy(((CymedorTypography) composer.consume(typographyLocal)).bodyStyle,
                            textColor.getColor(composer, 6), 0L, null, null, null, 0L, null, 0, 0L, null, null,
                            16777214), composer, 48, 0, 130044);
            // The button column is opened while the outer node is still open, so it sits below the
            // message inside the card.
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
            String donateLabel = StringResources.getString(composer,
                    com.cymedor.android.R.string.dialog_no_letters_donate_letters);
            Modifier donateModifier = androidx.compose.foundation.layout.b_2.d(companion, 1.0F);
            ButtonComponents buttons = ButtonComponents.INSTANCE;
            // The donate click goes to onDonateClick directly, without a remembered wrapper.
            buttons.showSecondaryButton(donateLabel, onDonateClick, false, donateModifier, composer, 48, 4);
            String cancelLabel = StringResources.getString(composer, com.cymedor.android.R.string.cancel);
            Modifier cancelModifier = androidx.compose.foundation.layout.b_2.d(companion, 1.0F);
            Function0 cancel = onCancelClick;
            // When cancel has changed, or the slot still holds the Empty marker on the first pass,
            // a new RunActionOnce(0, cancel) is stored. Otherwise the stored one is reused.
            boolean cancelChanged = composer.changed(cancel);
            Object onCancel = composer.rememberedValue();
            if (cancelChanged || onCancel == Composer.Companion.Empty) {
                onCancel = new RunActionOnce(0, cancel);
                composer.updateRememberedValue(onCancel);
            }
            buttons.showTextButton(cancelLabel, cancelModifier, 0L, false, (Function0) onCancel, composer, 48, 12);
            // The first endNode closes the button column and the second closes the card column,
            // mirroring the two startNode calls.
            composer.endNode();
            composer.endNode();
            return Unit.INSTANCE;
        }
    }
}
