/*
 * Renders an embedded message's content inside a column scope as a padded row. Its first child is
 * a weighted column holding the title, the body and an optional surface for the first button; an
 * 8-unit spacer and a square clipped image follow. All text and image values are read from the
 * message's elements, and a missing element set or field just leaves its part out. Three layout
 * nodes are opened with startReusableNode and closed by three endNode calls in reverse order, so
 * the node and group calls must stay balanced when parts are moved. The three stored colors style
 * the body text, the button surface and the button label.
 */
package app.compose5;

import androidx.compose.ui.node.e_2$a;

import checks.Preconditions;

import collections.CollectionUtils;

import com.iterable.iterableapi.EmbeddedMessageElements;
import com.iterable.iterableapi.EmbeddedMessageElementsButton;
import com.iterable.iterableapi.IterableEmbeddedMessage;

import font.FontWeight;

import functions.Function3;

import helpers.NodeUpdates;

import java.util.List;

import app.compose.util.ComposableLambda;
import app.wallet3.ComposableLambdas;

import lang.Unit;

import layout.Arrangement;
import layout.AspectRatio;
import layout.ColumnMeasurePolicy;
import layout.ColumnScope;
import layout.Columns;
import layout.LayoutWeightElement;
import layout.Padding;
import layout.RowMeasurePolicy;
import layout.Rows;

import material.AppTypography;
import app.ui6.LocalTypography;
import material.MaterialSurface;
import app.ui6.MaterialText;

import measure.ContentScale;

import modifiers.Clip;

import node.ComposeUiNode;
import node.ComposeUiNode.Companion.KeyHashSetter;
import node.ComposeUiNode.Companion.LocalMapSetter;
import node.ComposeUiNode.Companion.MeasurePolicySetter;
import node.ComposeUiNode.Companion.ModifierSetter;
import node.ComposeUiNode.Companion.NodeInitializer;

import runtime.Applier;
import app.ui7.Composer;
import runtime.ComposerErrors;
import app.ui7.CompositionLocalMap;

import shape.RoundedCornerShape;
import shape.RoundedShapes;

import app.ui8.Spacers;

import app.ui.lambda.TextStyle2;

import app.peltedor.reelslist.Alignment;
import app.peltedor.reelslist.BiasAlignment;
import app.peltedor.reelslist.ComposedModifier;
import app.peltedor.reelslist.Modifier;

import unit.TextUnits;

import updater.ComposeLayoutNodeSetter;

public final class EmbeddedMessageContent implements Function3 {
    /**
     * The message whose elements supply the title, body, button and media. It is read anew through
     * getElements for each part on every run of invoke.
     */
    public final IterableEmbeddedMessage $message;
    /**
     * Color applied to the body text style.
     */
    public final long $bodyColor;
    /**
     * Color of the surface drawn around the first button's label.
     */
    public final long $buttonColor;
    /**
     * Color handed to the button label lambda together with the button title.
     */
    public final long $accentColor;

    public EmbeddedMessageContent(IterableEmbeddedMessage iterableEmbeddedMessage, long bodyColor, long buttonColor,
            long accentColor) {
        this.$message = iterableEmbeddedMessage;
        this.$bodyColor = bodyColor;
        this.$buttonColor = buttonColor;
        this.$accentColor = accentColor;
    }

    @Override
    public final Object invoke(Object scopeArg, Object composerArg, Object changedArg) {
        ColumnScope scope = (ColumnScope) scopeArg;
        Composer composer = (Composer) composerArg;
        int changed = (Integer) changedArg;
        scope.getClass();
        // With changed = 0x10 the masked value is 16 and the flag is false; with 0x11 it is 17 and
        // the flag is true. When the composer declines, skipToGroupEnd keeps the previous output.
        if (composer.shouldExecute(changed & 1, (changed & 0x11) != 16)) {
            Modifier.Companion companion = Modifier.Companion.INSTANCE;
            Modifier padded = Padding.padding(companion, 12);
            // The outer row spaces its children between its ends and centers them vertically, and
            // it is measured inside the 12-unit padding.
            RowMeasurePolicy rowPolicy = Rows.rowMeasurePolicy(Arrangement.SpaceBetween,
                    Alignment.Companion.CenterVertically, composer, 54);
            int hashCode = Long.hashCode(composer.getCompositeKeyHashCode());
            CompositionLocalMap localMap = composer.getCurrentCompositionLocalMap();
            Modifier rowModifier = ComposedModifier.materializeModifier(padded, composer);
            ComposeUiNode.Companion.getClass();
            e_2$a constructor = ComposeUiNode.Companion.Constructor;
            Applier applier = composer.getApplier();
            // Stays null and serves as the caption fallback when the message has no elements.
            String caption = null;
            if (applier == null) {
                ComposerErrors.invalidApplier();
                throw null;
            }
            // Opens the first of three nested nodes: this row, the weighted column and the text
            // column. Each setter call applies to the node opened most recently.
            composer.startReusableNode();
            if (composer.getInserting()) {
                composer.createNode(constructor);
            } else {
                composer.useNode();
            }
            MeasurePolicySetter setMeasurePolicy = ComposeUiNode.Companion.SetMeasurePolicy;
            ComposeLayoutNodeSetter.set(setMeasurePolicy, rowPolicy, composer);
            LocalMapSetter setLocalMap = ComposeUiNode.Companion.SetResolvedCompositionLocals;
            ComposeLayoutNodeSetter.set(setLocalMap, localMap, composer);
            Integer boxedHash = hashCode;
            KeyHashSetter setKeyHash = ComposeUiNode.Companion.SetCompositeKeyHash;
            ComposeLayoutNodeSetter.setCompositeKeyHash(composer, boxedHash, setKeyHash);
            NodeInitializer initializer = ComposeUiNode.Companion.InitializeNode;
            ComposeLayoutNodeSetter.initialize(composer, initializer);
            ModifierSetter setModifier = ComposeUiNode.Companion.SetModifier;
            ComposeLayoutNodeSetter.set(setModifier, rowModifier, composer);
            // The weight is fixed at 1.0, so this positivity check passes; it guards the
            // LayoutWeightElement built next.
            double weight = 1.0F;
            if (!(weight > 0.0)) {
                Preconditions.throwIllegalArgumentException("invalid weight; must be greater than zero");
            }
            // Weight 1.0 with fill set to true lets this column share the row's leftover width by
            // weight.
            LayoutWeightElement weightElement = new LayoutWeightElement(1.0F, true);
            Arrangement.Vertical top = Arrangement.Top;
            BiasAlignment.Horizontal start = Alignment.Companion.Start;
            ColumnMeasurePolicy columnPolicy = Columns.columnMeasurePolicy(top, start, composer, 0);
            int hashCode1 = Long.hashCode(composer.getCompositeKeyHashCode());
            CompositionLocalMap localMap1 = composer.getCurrentCompositionLocalMap();
            Modifier columnModifier = ComposedModifier.materializeModifier(weightElement, composer);
            if (composer.getApplier() == null) {
                ComposerErrors.invalidApplier();
                throw null;
            }
            composer.startReusableNode();
            if (composer.getInserting()) {
                composer.createNode(constructor);
            } else {
                composer.useNode();
            }
            ComposeLayoutNodeSetter.set(setMeasurePolicy, columnPolicy, composer);
            ComposeLayoutNodeSetter.set(setLocalMap, localMap1, composer);
            // Sets the composite key hash and initializes the node in one helper call, in the same
            // order as the separate calls used for the row.
            NodeUpdates.setKeyHashAndInitialize(hashCode1, composer, setKeyHash, composer, initializer);
            ComposeLayoutNodeSetter.set(setModifier, columnModifier, composer);
            // The inner column places title and body 4 units apart, aligned to the start.
            ColumnMeasurePolicy textPolicy = Columns.columnMeasurePolicy(Arrangement.spacedBy(4), start, composer, 6);
            int hashCode2 = Long.hashCode(composer.getCompositeKeyHashCode());
            CompositionLocalMap localMap2 = composer.getCurrentCompositionLocalMap();
            Modifier textModifier = ComposedModifier.materializeModifier(companion, composer);
            if (composer.getApplier() == null) {
                ComposerErrors.invalidApplier();
                throw null;
            }
            composer.startReusableNode();
            if (composer.getInserting()) {
                composer.createNode(constructor);
            } else {
                composer.useNode();
            }
            ComposeLayoutNodeSetter.set(setMeasurePolicy, textPolicy, composer);
            ComposeLayoutNodeSetter.set(setLocalMap, localMap2, composer);
            NodeUpdates.setKeyHashAndInitialize(hashCode2, composer, setKeyHash, composer, initializer);
            ComposeLayoutNodeSetter.set(setModifier, textModifier, composer);
            // Null elements and a null title both lead to the empty branch.
            IterableEmbeddedMessage message = $message;
            EmbeddedMessageElements elements = message.getElements();
            String title;
            if (elements != null) {
                title = elements.getTitle();
            } else {
                title = null;
            }
            if (title == null) {
                // Each branch uses its own group key, so switching between showing and hiding the
                // title does not mix their slot contents.
                composer.startReplaceGroup(1607687183);
                composer.endReplaceGroup();
            } else {
                composer.startReplaceGroup(1607687184);
                // The title style is the theme's titleMedium copied with a 16 sp value and bold
                // weight.
                MaterialText.text(title, null, 0L, null, 0L, null, null, 0L, null, null, 0L, 0, false, 1, 0, null,
                        TextStyle2.copy(((AppTypography) composer.consume(LocalTypography.local)).titleMedium, 0L,
                        TextUnits.sp(16), FontWeight.Bold, null, null, 0L, null, 0, 0L, null, null, 16777209), composer,
                        0, 24576, 114686);
                Unit unit = Unit.INSTANCE;
                composer.endReplaceGroup();
            }
            EmbeddedMessageElements elements2 = message.getElements();
            String body;
            if (elements2 != null) {
                body = elements2.getBody();
            } else {
                body = null;
            }
            // Unlike the title, both branches only start their group here and share the single
            // endReplaceGroup after the if.
            if (body == null) {
                composer.startReplaceGroup(1607989712);
            } else {
                composer.startReplaceGroup(1607989713);
                // The body style is the theme's bodyMedium copied with the stored body color and
                // the 16 sp value.
                TextStyle2 bodyStyle = ((AppTypography) composer.consume(LocalTypography.local)).bodyMedium;
                long lineHeight = TextUnits.sp(16);
                MaterialText.text(body, null, 0L, null, 0L, null, null, 0L, null, null, 0L, 2, false, 2, 2, null,
                        TextStyle2.copy(bodyStyle, $bodyColor, 0L, null, null, null, 0L, null, 0, lineHeight, null,
                        null, 16646142), composer, 0, 221568, 77822);
                Unit unit2 = Unit.INSTANCE;
            }
            composer.endReplaceGroup();
            // Closes the text column, so everything after this is emitted into the weighted
            // column.
            composer.endNode();
            // The same fixed-weight check as above, for the second weight element.
            if (!(weight > 0.0)) {
                Preconditions.throwIllegalArgumentException("invalid weight; must be greater than zero");
            }
            // c_2.b receives a second weight element and the composer, between the text column and
            // the button.
            com.google.android.recaptcha.internal.c_2.b(new LayoutWeightElement(1.0F, true), composer);
            EmbeddedMessageElements elements3 = message.getElements();
            List<EmbeddedMessageElementsButton> buttons;
            EmbeddedMessageElementsButton button;
            String buttonTitle;
            // Only the first button is used. Null elements, a null button list or no first button
            // all give a null title, and no button is shown.
            if (elements3 != null && (buttons = elements3.getButtons()) != null
                    && (button = CollectionUtils.firstOrNull(buttons)) != null) {
                buttonTitle = button.getTitle();
            } else {
                buttonTitle = null;
            }
            if (buttonTitle == null) {
                composer.startReplaceGroup(399746347);
            } else {
                // The button is a surface with 16-unit rounded corners in the stored button color.
                // Its content is a remembered lambda built from the accent color and the button
                // title.
                composer.startReplaceGroup(399746348);
                RoundedCornerShape shape = RoundedShapes.rounded(16);
                // The fixed key keeps this remembered lambda in a stable slot across
                // recompositions.
                ComposableLambda label = ComposableLambdas.rememberComposableLambda(-584670089,
                        new EmbeddedButtonLabel($accentColor, buttonTitle), composer);
                MaterialSurface.surface(null, shape, $buttonColor, 0L, 0.0F, 0.0F, null, label, composer, 12582912, 121);
                Unit unit3 = Unit.INSTANCE;
            }
            composer.endReplaceGroup();
            // Closes the weighted column, so the spacer and the image go directly into the row.
            composer.endNode();
            // This one value sets both the spacer size and the image's corner rounding.
            float spacing = 8;
            Spacers.INSTANCE.spacer(spacing, composer, 6);
            composer.startReplaceGroup(-618277505);
            EmbeddedMessageElements elements4 = message.getElements();
            // Each field is read through a fresh getElements call, and null elements give a null
            // URL.
            String mediaUrl = elements4 != null ? elements4.getMediaURL() : null;
            EmbeddedMessageElements elements5 = message.getElements();
            // e_2.b receives the URL and the caption, which is null when there are no elements. It
            // also gets a modifier with aspect ratio 1 clipped to 8-unit rounded corners, the
            // shared loading slot from AsyncImageSingletons, and crop scaling.
            coil3.compose.e_2.b(mediaUrl, elements5 != null ? elements5.getMediaUrlCaption() : caption,
                    Clip.clip(AspectRatio.aspectRatio(companion, 1.0F, false), RoundedShapes.rounded(spacing)),
                    AsyncImageSingletons.loading, ContentScale.Companion.Crop, composer, 24576, 54, 62440);
            Unit unit4 = Unit.INSTANCE;
            composer.endReplaceGroup();
            // Closes the outer row, the first node opened.
            composer.endNode();
        } else {
            composer.skipToGroupEnd();
        }
        return Unit.INSTANCE;
    }
}
