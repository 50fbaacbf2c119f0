/*
 * Scaffold body that lays out a screen inside the padding the scaffold supplies. It emits an outer
 * box that adds that padding to the caller's modifier, fills the available size and paints the
 * background color. Inside that box the top bar is drawn first. Next comes an inner full-size box,
 * pushed down by a dimension resource, that holds the caller's content. An optional edge spacer
 * follows that inner box. Both boxes use top-start alignment, and each is created on first
 * composition and reused afterwards.
 */
package app.ui8;

import com.cymedor.android.R;
import com.cymedor.android.designsystem.lib.compose.components.CymedorScreen;
import com.cymedor.android.designsystem.lib.compose.theme.v1.CymedorColor;

import androidx.compose.foundation.BackgroundKt;
import androidx.compose.foundation.layout.BoxKt;
import androidx.compose.foundation.layout.FillElement;
import androidx.compose.foundation.layout.PaddingKt;
import androidx.compose.foundation.layout.PaddingValues;
import androidx.compose.foundation.layout.SizeKt;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.ComposerKt;
import androidx.compose.runtime.CompositionLocalMap;
import androidx.compose.runtime.internal.ComposableLambda;
import androidx.compose.ui.Alignment;
import androidx.compose.ui.ComposedModifierKt;
import androidx.compose.ui.Modifier;
import androidx.compose.ui.graphics.RectangleShapeKt;
import androidx.compose.ui.layout.MeasurePolicy;
import androidx.compose.ui.node.ComposeUiNode;
import androidx.compose.ui.res.PrimitiveResources_androidKt;
import androidx.compose.ui.text.TextStyle;
import app.nodehash.ComposeKeyHashSetter;
import app.nodeupdate.ComposeLayoutNodeSetter;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.functions.Function3;

public final class ScaffoldedScreenContent implements Function3 {
    public final Modifier modifier;
    /**
     * Painted as a rectangle behind the padded area and resolved with getColor on every run of the
     * body.
     */
    public final CymedorColor backgroundColor;
    public final String title;
    /**
     * The bar colors, back icon, subtitle, both callbacks, title style, alignment and actions are
     * used only as arguments to TopBar.
     */
    public final CymedorColor barColor;
    public final CymedorColor barContentColor;
    public final CymedorScreen.BackIcon backIcon;
    public final String subtitle;
    public final Function0 onBackClick;
    public final Function0 onSecondaryClick;
    public final TextStyle titleStyle;
    public final Alignment titleAlignment;
    public final Function2 actions;
    /**
     * When true, an EdgeSpacer is emitted after the content box, inside the outer box.
     */
    public final boolean showEdgeSpacer;
    /**
     * Invoked inside the inner box with changed flags 0.
     */
    public final ComposableLambda content;

    public ScaffoldedScreenContent(Modifier modifier, CymedorColor backgroundColor, String title, CymedorColor barColor, CymedorColor barContentColor, CymedorScreen.BackIcon backIcon, String subtitle, Function0 onBackClick, Function0 onSecondaryClick, TextStyle titleStyle, Alignment titleAlignment, Function2 actions, boolean showEdgeSpacer, ComposableLambda content) {
        this.modifier = modifier;
        this.backgroundColor = backgroundColor;
        this.title = title;
        this.barColor = barColor;
        this.barContentColor = barContentColor;
        this.backIcon = backIcon;
        this.subtitle = subtitle;
        this.onBackClick = onBackClick;
        this.onSecondaryClick = onSecondaryClick;
        this.titleStyle = titleStyle;
        this.titleAlignment = titleAlignment;
        this.actions = actions;
        this.showEdgeSpacer = showEdgeSpacer;
        this.content = content;
    }

    @Override
    public final Object invoke(Object paddingObject, Object composerObject, Object changedObject) {
        PaddingValues paddingValues = (PaddingValues) paddingObject;
        Composer composer = (Composer) composerObject;
        int intValue = (Integer) changedObject;
        paddingValues.getClass();
        // If the caller left the padding's change state unknown, the padding is compared with the
        // previous run and 4 is recorded for changed or 2 for unchanged.
        if ((intValue & 6) == 0) {
            intValue |= composer.changed(paddingValues) ? 4 : 2;
        }
        // With the force bit clear and the flags masked with 19 equal to 18, for example unchanged
        // padding plus the value 16, the body is skipped and the previous layout stays.
        if (composer.shouldExecute(intValue & 1, (intValue & 19) != 18)) {
            // The scaffold padding comes after the caller's modifier and before fillMaxSize and
            // the background, so the background covers only the area inside that padding.
            Modifier paddedModifier = PaddingKt.padding(this.modifier, paddingValues);
            FillElement fillMaxSize = SizeKt.FillWholeMaxSize;
            Modifier modifier2 = BackgroundKt.background(paddedModifier.then(fillMaxSize), this.backgroundColor.getColor(composer, 0), RectangleShapeKt.getRectangleShape());
            Alignment alignment = Alignment.Companion.getTopStart();
            // The same top-start alignment serves the outer box here and the inner box below.
            MeasurePolicy measurePolicy = BoxKt.rememberBoxMeasurePolicy(alignment, false);
            // The key hash and locals are captured before the node starts so the setters can store
            // them on it.
            int hashCode = Long.hashCode(composer.currentCompositeKeyHash());
            CompositionLocalMap locals = composer.currentCompositionLocalMap();
            Modifier modifier3 = ComposedModifierKt.materializeModifier(modifier2, composer);
            Function0 constructor = ComposeUiNode.Companion.getConstructor();
            // Without an applier no node can be emitted; invalidApplier raises an error before
            // throw null is reached.
            if (composer.getApplier() == null) {
                ComposerKt.invalidApplier();
                throw null;
            } else {
                // First composition creates the node, while later runs reuse it and the setters
                // write the current values into it.
                composer.startReusableNode();
                if (composer.getInserting()) {
                    composer.createNode(constructor);
                } else {
                    composer.useNode();
                }
                ComposeLayoutNodeSetter.set(ComposeUiNode.Companion.getSetMeasurePolicy(), measurePolicy, composer);
                ComposeLayoutNodeSetter.set(ComposeUiNode.Companion.getSetResolvedCompositionLocals(), locals, composer);
                ComposeLayoutNodeSetter.setInt(composer, hashCode, ComposeUiNode.Companion.getSetCompositeKeyHash());
                ComposeLayoutNodeSetter.setBlock(composer, ComposeUiNode.Companion.getApplyOnDeactivatedNodeAssertion());
                ComposeLayoutNodeSetter.set(ComposeUiNode.Companion.getSetModifier(), modifier3, composer);
                // The top bar is the outer box's first child. It is called with a null modifier
                // and the captured bar settings, and its integer arguments are passed as given.
                CymedorScreen.Companion.TopBar((Modifier) null, this.title, this.barColor, this.barContentColor, this.backIcon, this.subtitle, this.onBackClick, false, this.onSecondaryClick, this.titleStyle, this.titleAlignment, this.actions, composer, 0, 384, 1);
                // The content's top offset comes from a fixed dimension resource rather than from
                // the bar's measured height, so the two have to be kept matching.
                float topPadding = PrimitiveResources_androidKt.dimensionResource(composer, R.dimen.dp_56);
                // Only the top offset is non-zero; after it the inner box fills the remaining
                // size.
                Modifier modifier4 = PaddingKt.padding(Modifier.Companion, 0.0f, topPadding, 0.0f, 0.0f, 13).then(fillMaxSize);
                // A separate box policy is built for the inner box, which reuses the node
                // constructor fetched for the outer box.
                MeasurePolicy innerMeasurePolicy = BoxKt.rememberBoxMeasurePolicy(alignment, false);
                int hashCode2 = Long.hashCode(composer.currentCompositeKeyHash());
                CompositionLocalMap locals2 = composer.currentCompositionLocalMap();
                Modifier modifier5 = ComposedModifierKt.materializeModifier(modifier4, composer);
                if (composer.getApplier() == null) {
                    ComposerKt.invalidApplier();
                    throw null;
                } else {
                    composer.startReusableNode();
                    if (composer.getInserting()) {
                        composer.createNode(constructor);
                    } else {
                        composer.useNode();
                    }
                    ComposeLayoutNodeSetter.set(ComposeUiNode.Companion.getSetMeasurePolicy(), innerMeasurePolicy, composer);
                    ComposeLayoutNodeSetter.set(ComposeUiNode.Companion.getSetResolvedCompositionLocals(), locals2, composer);
                    // setIntAndBlock writes the key hash and the deactivation assertion in one
                    // call, where the outer box used two separate setter calls.
                    ComposeKeyHashSetter.setIntAndBlock(hashCode2, composer, ComposeUiNode.Companion.getSetCompositeKeyHash(), composer, ComposeUiNode.Companion.getApplyOnDeactivatedNodeAssertion());
                    ComposeLayoutNodeSetter.set(ComposeUiNode.Companion.getSetModifier(), modifier5, composer);
                    // The content runs inside the inner node, so the inner box's policy measures
                    // it.
                    this.content.invoke(composer, 0);
                    // This endNode closes the inner box, so the spacer that follows becomes its
                    // sibling within the outer box.
                    composer.endNode();
                    // The two group keys keep the with-spacer and without-spacer shapes in
                    // separate groups, so flipping showEdgeSpacer swaps the group rather than
                    // matching its nodes.
                    if (this.showEdgeSpacer) {
                        composer.startReplaceableGroup(-1782981741);
                        EdgeSpacerKt.EdgeSpacer(0, 1, composer, false);
                    } else {
                        composer.startReplaceableGroup(-1786757479);
                    }
                    // Closes whichever group the branch above began.
                    composer.endReplaceableGroup();
                    // Closes the outer box; starts and ends must pair in exactly this order to
                    // keep the composer's node structure balanced.
                    composer.endNode();
                }
            }
        } else {
            composer.skipToGroupEnd();
        }
        return Unit.INSTANCE;
    }
}
