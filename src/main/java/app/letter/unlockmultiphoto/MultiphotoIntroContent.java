/*
 * Composes the multi-photo intro body when called with a Composer and its changed flags. It emits
 * an outer vertically scrolling column that holds a header column with a title and a subtitle, a
 * clipped and cropped thumbnail, and then either two placeholder IntroCards or one BundleCard per
 * item. Each layout node goes through the same sequence: check the applier, create or reuse the
 * node, then set the measure policy, composition locals, key hash, init and modifier, and finally
 * end the node. Each card's click action is an ActionLambda remembered in the composition and
 * rebuilt only when the callback or the card changes.
 */
package app.letter.unlockmultiphoto;

import androidx.compose.foundation.layout.b_2;
import androidx.compose.ui.node.e_2$a;

import com.cymedor.android.R;
import com.cymedor.android.designsystem.lib.compose.theme.v1.CymedorColor;
import com.cymedor.android.features.letter.unlock_multiphoto.UnlockMultiPhotoScreenKt;

import contentscale.ContentScale;

import core.Unit;

import foundation.ImageKt;
import foundation.ScrollKt;

import functions.Function0;
import functions.Function1;
import functions.Function2;

import java.util.List;

import layout.Arrangement;
import layout.AspectRatios;
import layout.ColumnMeasurePolicy;
import layout.Columns;
import layout.Paddings;

import app.ui6.LocalTypography;
import app.ui6.MaterialText;
import app.ui6.CymedorTypography;

import node.ComposeNode;
import node.ComposeNode.ComposeNodeCompanion.ComposeNodeInit;
import node.ComposeNode.ComposeNodeCompanion.SetCompositeKeyHash;
import node.ComposeNode.ComposeNodeCompanion.SetMeasurePolicy;
import node.ComposeNode.ComposeNodeCompanion.SetModifier;
import node.ComposeNode.ComposeNodeCompanion.SetResolvedCompositionLocals;

import nodeutil.CompositeKeyHashes;

import resources.PainterResources;
import resources.StringResources;

import runtime.ComposablesKt;
import app.ui7.Composer;
import app.ui7.CompositionLocalMap;
import runtime.ProvidableCompositionLocal;

import shapes.ClipKt;

import text.TextStyle;

import app.peltedor.reelslist.Alignment;
import app.peltedor.reelslist.ComposedModifier;
import app.peltedor.reelslist.Modifier;

import updater.ComposeLayoutNodeSetter;

public final class MultiphotoIntroContent implements Function2 {
    /**
     * When true, two IntroCard placeholders are shown and items is never read.
     */
    public final boolean showsPlaceholder;
    /**
     * Elements are cast to MultiPhotoBundleCard during iteration, and each yields one BundleCard
     * in list order; an empty list shows no cards.
     */
    public final List items;
    /**
     * Receives the clicked card through ActionLambda case 0.
     */
    public final Function1 onItemClick;

    public MultiphotoIntroContent(Function1 function1, List list, boolean z3) {
        this.showsPlaceholder = z3;
        this.items = list;
        this.onItemClick = function1;
    }

    @Override
    public final Object invoke(Object composerArg, Object changedArg) {
        Composer composer = (Composer) composerArg;
        int changed = (Integer) changedArg;
        // The changed flags decide whether the body runs; when it is skipped, skipToGroupEnd keeps
        // the content emitted last time.
        if (composer.shouldExecute(changed & 1, (changed & 3) != 2)) {
            // The scroll state is remembered with initial offset 0, so the scroll position
            // survives recomposition.
            Modifier scrollModifier = ScrollKt.verticalScroll(b_2.c, ScrollKt.rememberScrollState(0, composer, 1), false,
                    true, true);
            float largeSpacing = 16;
            Modifier paddedModifier = Paddings.paddingSymmetric(largeSpacing, 0.0F, 2, scrollModifier);
            float smallSpacing = 8;
            Modifier contentModifier = Paddings.paddingEdges(paddedModifier, 0.0F, smallSpacing, 0.0F, 32, 5);
            // The outer column spaces its children 16 apart and centres them horizontally.
            ColumnMeasurePolicy columnPolicy = Columns.measurePolicy(Arrangement.spacedBy(largeSpacing),
                    Alignment.Companion.CenterHorizontally, composer, 6);
            // The key hash, the current locals and the materialized modifier are read before the
            // node starts, because they are written into it afterwards.
            int keyHash = Long.hashCode(composer.getCompoundKeyHash());
            CompositionLocalMap localMap = composer.getCurrentCompositionLocalMap();
            Modifier columnModifier = ComposedModifier.materialize(contentModifier, composer);
            e_2$a constructor = ComposeNode.ComposeNodeCompanion.constructor;
            // A layout node can only be emitted with an applier; otherwise invalidApplier is
            // called and the throw ends the method.
            if (composer.getApplier() == null) {
                ComposablesKt.invalidApplier();
                throw null;
            }
            composer.startReusableNode();
            // On first composition a node is created with the shared constructor; on recomposition
            // the existing node is reused.
            if (composer.getInserting()) {
                composer.createNode(constructor);
            } else {
                composer.useNode();
            }
            SetMeasurePolicy setMeasurePolicy = ComposeNode.ComposeNodeCompanion.setMeasurePolicy;
            // The setters run in a fixed order: measure policy, locals, key hash, init, then
            // modifier.
            ComposeLayoutNodeSetter.set(setMeasurePolicy, columnPolicy, composer);
            SetResolvedCompositionLocals setLocals = ComposeNode.ComposeNodeCompanion.setResolvedCompositionLocals;
            ComposeLayoutNodeSetter.set(setLocals, localMap, composer);
            Integer keyHashValue = keyHash;
            SetCompositeKeyHash setKeyHash = ComposeNode.ComposeNodeCompanion.setCompositeKeyHash;
            ComposeLayoutNodeSetter.setCompositeKeyHash(composer, keyHashValue, setKeyHash);
            ComposeNodeInit initNode = ComposeNode.ComposeNodeCompanion.initNode;
            ComposeLayoutNodeSetter.init(composer, initNode);
            SetModifier setModifier = ComposeNode.ComposeNodeCompanion.setModifier;
            ComposeLayoutNodeSetter.set(setModifier, columnModifier, composer);
            Modifier.Companion modifierCompanion = Modifier.Companion.INSTANCE;
            Modifier headerWidth = b_2.d(modifierCompanion, 1.0F);
            // The header column stacks the title and subtitle 8 apart, aligned to the start edge.
            ColumnMeasurePolicy headerPolicy = Columns.measurePolicy(Arrangement.spacedBy(smallSpacing),
                    Alignment.Companion.Start, composer, 54);
            int headerKeyHash = Long.hashCode(composer.getCompoundKeyHash());
            CompositionLocalMap headerLocalMap = composer.getCurrentCompositionLocalMap();
            Modifier headerModifier = ComposedModifier.materialize(headerWidth, composer);
            if (composer.getApplier() == null) {
                ComposablesKt.invalidApplier();
                throw null;
            }
            composer.startReusableNode();
            if (composer.getInserting()) {
                composer.createNode(constructor);
            } else {
                composer.useNode();
            }
            ComposeLayoutNodeSetter.set(setMeasurePolicy, headerPolicy, composer);
            ComposeLayoutNodeSetter.set(setLocals, headerLocalMap, composer);
            CompositeKeyHashes.update(headerKeyHash, composer, setKeyHash, composer, initNode);
            ComposeLayoutNodeSetter.set(setModifier, headerModifier, composer);
            String title = StringResources.stringResource(composer, R.string.multiphoto_intro_title);
            ProvidableCompositionLocal typographyLocal = LocalTypography.current;
            // Both text styles are copies of theme typography entries (t6 for the title, t5 for
            // the subtitle), read from the current LocalTypography.
            TextStyle titleStyle = TextStyle.copyDefault(((CymedorTypography) composer.consume(typographyLocal)).t6, 0L,
                    0L, null, null, null, 0L, null, 3, 0L, null, null, 16744447);
            MaterialText.Text(title, null, CymedorColor.TextDefault.getColor(composer, 6), null, 0L, null, null, 0L,
                    null, null, 0L, 0, false, 0, 0, null, titleStyle, composer, 0, 0, 131066);
            String subtitle = StringResources.stringResource(composer, R.string.multiphoto_intro_subtitle);
            TextStyle captionStyle = TextStyle.copyDefault(((CymedorTypography) composer.consume(typographyLocal)).t5,
                    0L, 0L, null, null, null, 0L, null, 3, 0L, null, null, 16744447);
            MaterialText.Text(subtitle, null, CymedorColor.TextCaption.getColor(composer, 6), null, 0L, null, null, 0L,
                    null, null, 0L, 0, false, 0, 0, null, captionStyle, composer, 0, 0, 131066);
            // Closes the header column, so the image and the cards become children of the outer
            // column.
            composer.endNode();
            // The thumbnail uses an aspect ratio of 1.2634239, so a 360-wide image is about 285
            // high; it is clipped to the shared card shape and cropped to fill that box.
            ImageKt.Image(PainterResources.painterResource(R.drawable.multiphoto_intro_thumbnail, composer, 0), null,
                    ClipKt.clip(AspectRatios.aspectRatio(b_2.d(modifierCompanion, 1.0F), 1.2634239F, false),
                    UnlockMultiPhotoScreenKt.cardShape), null, ContentScale.Companion.Crop, 0.0F, null, composer,
                    25016, 104);
            // Each branch uses its own replace-group key, so switching between placeholders and
            // the list replaces the group contents instead of reusing them.
            if (showsPlaceholder) {
                composer.startReplaceGroup(-2056703720);
                UnlockMultiPhotoScreenKt.IntroCard(true, composer, 6);
                UnlockMultiPhotoScreenKt.IntroCard(false, composer, 6);
                composer.endReplaceGroup();
            } else {
                composer.startReplaceGroup(-2056578387);
                for (MultiPhotoBundleCard card : (List<MultiPhotoBundleCard>) items) {
                    String cardTitle = card.title;
                    String cardSubtitle = card.subtitle;
                    String cardPrice = card.price;
                    List<String> cardPhotoUrls = card.photoUrls;
                    boolean cardSelected = card.selected;
                    Function1 $onItemClick = onItemClick;
                    // The non-short-circuit | makes both change checks run on every pass, so the
                    // slots they record stay in the same order.
                    boolean invalid = composer.changed($onItemClick) | composer.changedInstance(card);
                    Object onClick = composer.rememberedValue();
                    // Recreate the click callback only when its inputs changed
                    if (invalid || onClick == Composer.Companion.EMPTY) {
                        onClick = new ActionLambda(0, $onItemClick, card);
                        composer.updateRememberedValue(onClick);
                    }
                    // The remembered ActionLambda is passed as the card's click action; the other
                    // card fields are passed as they are.
                    BundleCards.BundleCard(cardTitle, cardSubtitle, cardPrice, cardPhotoUrls, cardSelected,
                            (Function0) onClick, null, composer, 0);
                }
                composer.endReplaceGroup();
            }
            // Closes the outer column opened before the header.
            composer.endNode();
        } else {
            composer.skipToGroupEnd();
        }
        return Unit.INSTANCE;
    }
}
