/*
 * Supplies two composable bodies, picked by kind. Kind 0 emits a box layout node whose box measure
 * policy centers its child, and fills it with a detail row showing an empty-state icon and the
 * empty gift card options title and body. Any other kind draws an outlined refresh icon built from
 * vector path commands and cached in a static field. Both bodies read the Compose changed flags,
 * skip to the group end when the composer says no work is needed, and return Unit.
 */
package app.giftcard.ui;

import androidx.compose.foundation.layout.FillElement;
import androidx.compose.ui.node.e_2$a;

import app.compose.internal.ComposeLayoutNodeSetter;

import app.compose.layout.MeasurePolicy;

import app.compose.ui.Alignment;
import app.compose.ui.ComposedModifier;
import app.compose.ui.Modifier2;

import app.compose.node.ComposeNode;

import app.compose.box.BoxKt;

import app.compose.icons.EmptyStateIcon;
import app.compose.icons.RefreshIcon;

import app.compose.material.Text;

import app.compose.graphics.ColorCompanion;
import app.compose.graphics.SolidColor;

import app.ui7.Composer;
import app.ui7.ComposerKt;
import app.ui7.CompositionLocalMap;

import app.compose.vector.ImageVector;
import app.compose.vector.ImageVectorDefaults;
import app.compose.vector.PathBuilder;

import app.compose.res.StringResources;

import app.ui8.DetailRowKt;

import app.ui.path.PathFactory;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

/**
 * The body is fixed at construction by kind: value 0 selects the empty-state layout and every
 * other value selects the refresh icon.
 */
public final class GiftCardComposables implements Function2 {
    public final int kind;

    public GiftCardComposables(int kind) {
        this.kind = kind;
    }

    @Override
    public final Object invoke(Object composerObject, Object flagsObject) {
        switch (this.kind) {
            case 0: {
                Composer composer = (Composer) composerObject;
                int intValue = ((Integer) flagsObject).intValue();
                // Bit 0 and whether the low two bits differ from 2 are passed to shouldExecute.
                // For flags 2 the arguments are 0 and false, so the body is skipped through
                // skipToGroupEnd unless the composer must run anyway.
                if (composer.shouldExecute(intValue & 1, (intValue & 3) != 2)) {
                    FillElement fillElement = androidx.compose.foundation.layout.b_2.c;
                    MeasurePolicy measurePolicy = BoxKt.boxMeasurePolicy(Alignment.AlignmentCompanion.Center, false);
                    // Key hash and local map are captured before the node starts so they can be
                    // written into it below.
                    int hashCode = Long.hashCode(composer.getCompositeKeyHash());
                    CompositionLocalMap localMap = composer.currentCompositionLocalMap();
                    Modifier2 modifier = ComposedModifier.materialize(fillElement, composer);
                    e_2$a constructor = ComposeNode.ComposeNodeCompanion.Constructor;
                    // Emitting a node needs an applier; when none is present invalidApplier is
                    // called, and throw null raises NullPointerException if that call returns.
                    if (composer.getApplier() == null) {
                        ComposerKt.invalidApplier();
                        throw null;
                    }
                    composer.startReusableNode();
                    // While inserting, a new node is built with the constructor; on recomposition
                    // the existing node at this position is reused instead.
                    if (composer.getInserting()) {
                        composer.createNode(constructor);
                    } else {
                        composer.useNode();
                    }
                    // Policy, locals, key hash, defaults and modifier are written to the current
                    // node, so these calls must stay between the node start and endNode.
                    ComposeLayoutNodeSetter.set(ComposeNode.ComposeNodeCompanion.SetMeasurePolicy, measurePolicy, composer);
                    ComposeLayoutNodeSetter.set(ComposeNode.ComposeNodeCompanion.SetCompositionLocalMap, localMap, composer);
                    ComposeLayoutNodeSetter.setInt(composer, hashCode, ComposeNode.ComposeNodeCompanion.SetCompositeKeyHash);
                    ComposeLayoutNodeSetter.setDefault(composer, ComposeNode.ComposeNodeCompanion.SetDefaults);
                    ComposeLayoutNodeSetter.set(ComposeNode.ComposeNodeCompanion.SetModifier, modifier, composer);
                    // Fills the box with a detail row showing the empty-state icon plus the title
                    // and body strings resolved through the composer.
                    DetailRowKt.DetailRow(EmptyStateIcon.get(), StringResources.stringResource(composer, com.cymedor.android.R.string.empty_gift_card_options_title), StringResources.stringResource(composer, com.cymedor.android.R.string.empty_gift_card_options_body), null, composer, 0, 8);
                    // Closes the node opened by startReusableNode; leaving it out would unbalance
                    // the composer's groups.
                    composer.endNode();
                } else {
                    composer.skipToGroupEnd();
                }
                return Unit.INSTANCE;
            }
            default: {
                Composer composer = (Composer) composerObject;
                int intValue = ((Integer) flagsObject).intValue();
                if (composer.shouldExecute(intValue & 1, (intValue & 3) != 2)) {
                    // The refresh icon is built once and cached
                    ImageVector imageVector = RefreshIcon.cached;
                    // The builder runs only while the static cache is null; later invocations
                    // reuse the stored vector unchanged.
                    if (imageVector == null) {
                        // The four size values are all 24, so the path coordinates below lie in a
                        // 24-unit square.
                        ImageVector.ImageVectorBuilder imageVectorBuilder = new ImageVector.ImageVectorBuilder("Outlined.Refresh", 24.0f, 24.0f, 24.0f, 24.0f, 0L, 0, false, 96);
                        int defaultBlend = ImageVectorDefaults.DEFAULT_BLEND;
                        // The path is filled with solid black.
                        SolidColor solidColor = new SolidColor(ColorCompanion.Black);
                        PathBuilder path = PathFactory.createPoint(17.65f, 6.35f);
                        path.curveTo(16.2f, 4.9f, 14.21f, 4.0f, 12.0f, 4.0f);
                        path.relativeCurveTo(-4.42f, 0.0f, -7.99f, 3.58f, -7.99f, 8.0f);
                        path.reflectiveCurveTo(3.57f, 8.0f, 7.99f, 8.0f);
                        path.relativeCurveTo(3.73f, 0.0f, 6.84f, -2.55f, 7.73f, -6.0f);
                        path.verticalLineToRelative(-2.08f);
                        path.relativeCurveTo(-0.82f, 2.33f, -3.04f, 4.0f, -5.65f, 4.0f);
                        path.relativeCurveTo(-3.31f, 0.0f, -6.0f, -2.69f, -6.0f, -6.0f);
                        path.reflectiveCurveTo(2.69f, -6.0f, 6.0f, -6.0f);
                        path.relativeCurveTo(1.66f, 0.0f, 3.14f, 0.69f, 4.22f, 1.78f);
                        // moveTo starts a second subpath, which close ends below.
                        path.moveTo(13.0f, 11.0f);
                        path.verticalLineToRelative(7.0f);
                        path.horizontalLineTo(4.0f);
                        path.lineToRelative(-2.35f, 2.35f);
                        path.close();
                        // Appends the collected path nodes to the builder with the black
                        // SolidColor fill.
                        ImageVector.ImageVectorBuilder.addPath$default(imageVectorBuilder, path.nodes, 0, solidColor, 1.0f, 2, 1.0f);
                        imageVector = imageVectorBuilder.build();
                        // Storing the built vector makes the null check above false on every later
                        // call.
                        RefreshIcon.cached = imageVector;
                    }
                    // Draws the cached vector as an icon in this composition.
                    Text.Icon(imageVector, "", null, 0L, composer, 48, 12);
                } else {
                    composer.skipToGroupEnd();
                }
                return Unit.INSTANCE;
            }
        }
    }
}
