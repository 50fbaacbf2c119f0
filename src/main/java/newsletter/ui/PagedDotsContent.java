/*
 * Draws a full-screen horizontal pager inside a box filled with the primary background color. An
 * icon button in the top-start corner runs onAction, and when there are two or more pages a
 * centered row of dots near the bottom marks the current page. The start page is clamped into the
 * list, and the page-count supplier is rebuilt only when the list instance changes. Each layout
 * node follows one fixed sequence: start a reusable node, create or reuse it, set policy, locals,
 * key hash, deactivation check and modifier, emit the children, then end the node.
 */
package newsletter.ui;

import androidx.compose.foundation.layout.FillElement;
import androidx.compose.ui.node.e_2$a;

import animation.LayoutNodeUpdates;

import app.core2.BackgroundModifiers;

import com.cymedor.android.designsystem.lib.compose.theme.v1.CymedorColor;

import draw.ClipKt;

import functions.Function0;
import functions.Function2;

import graphics.ColorKt;
import graphics.RectangleShapeKt;

import java.util.List;

import app.compose.util.ComposableLambdaKt;

import lang.Unit;

import layout.Arrangement;
import layout.BoxKt;
import layout.BoxScopeInstance;
import layout.PaddingKt;
import layout.RowKt;
import layout.RowMeasurePolicy;
import layout.SizeKt;

import material.IconButtonColors;
import material.IconButtonDefaults;
import material.IconButtonKt;

import measure.MeasurePolicy;

import node.ComposeNode;

import pager.PagerKt;
import pager.PagerState;
import pager.PagerStateKt;

import ranges.RangesKt;

import runtime.ComposablesKt;
import app.ui7.Composer;
import app.ui7.CompositionLocalMap;

import shapes.RoundedCornerShapeKt;

import app.peltedor.reelslist.Alignment;
import app.peltedor.reelslist.BiasAlignment;
import app.peltedor.reelslist.ComposedModifier;
import app.peltedor.reelslist.Modifier;

import updater.ComposeLayoutNodeSetter;

public final class PagedDotsContent implements Function2 {
    public final int initialPage;
    public final List pages;
    public final Function0 onAction;

    public PagedDotsContent(int initialPage, Function0 onAction, List pages) {
        this.initialPage = initialPage;
        this.pages = pages;
        this.onAction = onAction;
    }

    @Override
    public final Object invoke(Object p0, Object p1) {
        Composer composer = (Composer) p0;
        int changed = (Integer) p1;
        // When the low two bits of changed equal 2, false goes to shouldExecute. In that case the
        // composer may skip the body and keep the previous output through skipToGroupEnd.
        if (composer.shouldExecute(changed & 1, (changed & 3) != 2)) {
            List pages = this.pages;
            // An empty list gives lastIndex -1, so maxPage is 0 and coerceIn still gets a valid
            // range. For example, with 3 pages and initialPage 7 the pager starts on page 2, and a
            // negative initialPage starts on page 0.
            int lastIndex = pages.size() - 1;
            int maxPage = lastIndex < 0 ? 0 : lastIndex;
            int startPage = RangesKt.coerceIn(initialPage, 0, maxPage);
            // changedInstance runs before rememberedValue on every pass, which keeps the slot
            // order fixed. A different list object forces a new ActionDispatcher, so the pager's
            // page count follows the new list.
            boolean pagesChanged = composer.changedInstance(pages);
            Object pageCount = composer.rememberedValue();
            if (pagesChanged || pageCount == Composer.Companion.Empty) {
                pageCount = new ActionDispatcher(pages, 0);
                composer.updateRememberedValue(pageCount);
            }
            // The pager state gets the clamped start page and the remembered supplier. The same
            // state later decides which dot is highlighted.
            PagerState pagerState = PagerStateKt.rememberPagerState(startPage, (Function0) pageCount, composer, 0, 2);
            FillElement fillMaxSize = androidx.compose.foundation.layout.b_2.c;
            long backgroundColor = CymedorColor.BackgroundPrimary.getColor(composer, 6);
            RectangleShapeKt.Rectangle rectangleShape = RectangleShapeKt.RectangleShape;
            // The same FillElement value serves as the base of the box background here and as the
            // pager's modifier below.
            Modifier boxModifier = BackgroundModifiers.background(fillMaxSize, backgroundColor, rectangleShape);
            BiasAlignment topStart = Alignment.Companion.TopStart;
            MeasurePolicy boxPolicy = BoxKt.boxMeasurePolicy(topStart, false);
            // The key hash, the current locals and the materialized modifier are gathered before
            // the node starts, because the setters write them onto the node once it exists.
            int keyHash = Long.hashCode(composer.getCompositeKeyHash());
            CompositionLocalMap localMap = composer.getCurrentCompositionLocalMap();
            Modifier materialized = ComposedModifier.materialize(boxModifier, composer);
            e_2$a constructor = ComposeNode.Companion.Constructor;
            // No node can be emitted without an applier. invalidApplier is called, and if it
            // returns, throw null raises a NullPointerException.
            if (composer.getApplier() == null) {
                ComposablesKt.invalidApplier();
                throw null;
            }
            composer.startReusableNode();
            // While inserting, a new layout node is built from the constructor. On later passes
            // the existing node is reused, and only the setters below update it.
            if (composer.getInserting()) {
                composer.createNode(constructor);
            } else {
                composer.useNode();
            }
            ComposeNode.Companion.SetMeasurePolicyBlock setMeasurePolicy = ComposeNode.Companion.SetMeasurePolicy;
            // The setters run in a fixed order: measure policy, composition locals, key hash,
            // deactivation check, then modifier. The dot row node repeats the same order.
            ComposeLayoutNodeSetter.set(setMeasurePolicy, boxPolicy, composer);
            ComposeNode.Companion.SetCompositionLocalsBlock setCompositionLocals =
                    ComposeNode.Companion.SetResolvedCompositionLocals;
            ComposeLayoutNodeSetter.set(setCompositionLocals, localMap, composer);
            Integer hash = keyHash;
            ComposeNode.Companion.SetKeyHashBlock setKeyHash = ComposeNode.Companion.SetCompositeKeyHash;
            ComposeLayoutNodeSetter.setCompositeKeyHash(composer, hash, setKeyHash);
            ComposeNode.Companion.DeactivationCheckBlock deactivationCheck =
                    ComposeNode.Companion.ApplyOnDeactivatedNodeAssertion;
            ComposeLayoutNodeSetter.applyDeactivationCheck(composer, deactivationCheck);
            ComposeNode.Companion.SetModifierBlock setModifier = ComposeNode.Companion.SetModifier;
            ComposeLayoutNodeSetter.set(setModifier, materialized, composer);
            // The pager fills the box, and each page is drawn by ListItemContent over the same
            // pages list. The composable lambda is remembered under a constant key, so it keeps
            // its identity across recompositions.
            PagerKt.HorizontalPager(pagerState, fillMaxSize, null, null, 0, 0.0F, null, null, false, null, null, null,
                    ComposableLambdaKt.rememberComposableLambda(-203006151, new ListItemContent(pages), composer),
                    composer, 48, 24576, 16380);
            // Button in the top start corner, 8 from the edges
            Modifier.Companion modifierCompanion = Modifier.Companion.INSTANCE;
            // statusBarsPadding moves the button below the status bar before the 8 of start and
            // top padding is added, so the button is not drawn under the system bar.
            Modifier insetsModifier = SizeKt.statusBarsPadding(modifierCompanion);
            float spacing = 8;
            Modifier paddedModifier = PaddingKt.padding(insetsModifier, spacing, spacing, 0.0F, 0.0F, 12);
            BoxScopeInstance boxScope = BoxScopeInstance.INSTANCE;
            Modifier buttonModifier = boxScope.align(paddedModifier, topStart);
            // Only the first color is supplied, the secondary background theme color. The other
            // three colors are passed as 0L.
            IconButtonColors buttonColors = IconButtonDefaults.iconButtonColors(
                    CymedorColor.BackgroundSecondary.getColor(composer, 6), 0L, 0L, 0L, composer, 14);
            // The button calls onAction directly and shows the shared iconContent from
            // ComposableSingletons.
            IconButtonKt.IconButton(1572864, 52, buttonModifier, onAction, ComposableSingletons.iconContent,
                    buttonColors, null, composer, false);
            // Page indicator dots, shown only when there is more than one page
            if (pages.size() > 1) {
                // The two branches open replace groups with different keys, so the composer treats
                // the layout with dots and the layout without dots as separate groups. The single
                // endReplaceGroup after the if closes whichever group was opened.
                composer.startReplaceGroup(297582922);
                // The dot row spans the full width, aligns to the bottom center of the box and has
                // 48 of bottom padding.
                Modifier rowModifier = PaddingKt.padding(boxScope.align(
                        androidx.compose.foundation.layout.b_2.d(modifierCompanion, 1.0F),
                        Alignment.Companion.BottomCenter), 0.0F, 0.0F, 0.0F, 48, 7);
                // Dots are centered horizontally and aligned to the top inside the row.
                RowMeasurePolicy rowPolicy = RowKt.rowMeasurePolicy(Arrangement.Center, Alignment.Companion.Top,
                        composer, 6);
                int rowKeyHash = Long.hashCode(composer.getCompositeKeyHash());
                CompositionLocalMap rowLocalMap = composer.getCurrentCompositionLocalMap();
                Modifier rowMaterialized = ComposedModifier.materialize(rowModifier, composer);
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
                ComposeLayoutNodeSetter.set(setMeasurePolicy, rowPolicy, composer);
                ComposeLayoutNodeSetter.set(setCompositionLocals, rowLocalMap, composer);
                // This helper sets the key hash and applies the deactivation check in one call, in
                // place of the two separate calls used for the outer box.
                LayoutNodeUpdates.setCompositeKeyHash(rowKeyHash, composer, setKeyHash, composer, deactivationCheck);
                ComposeLayoutNodeSetter.set(setModifier, rowMaterialized, composer);
                // The dot loop runs inside its own replace group, which closes before the row node
                // ends.
                composer.startReplaceGroup(-658045953);
                int size = pages.size();
                for (int index = 0; index < size; index++) {
                    long dotColor;
                    // The dot for the current pager page uses the default text color. Every other
                    // dot uses the body text color at 30% alpha. Each branch has its own keyed
                    // group because the two read different colors.
                    if (pagerState.getCurrentPage() == index) {
                        composer.startReplaceGroup(2006159582);
                        dotColor = CymedorColor.TextDefault.getColor(composer, 6);
                        composer.endReplaceGroup();
                    } else {
                        composer.startReplaceGroup(2006226542);
                        dotColor = ColorKt.copyWithAlpha(CymedorColor.TextBody.getColor(composer, 6), 0.3F);
                        composer.endReplaceGroup();
                    }
                    // Each dot is a Box whose modifier is clipped to CircleShape before the
                    // background is applied, so the dot color fills only the circle. The spacing
                    // value 8 is applied last.
                    BoxKt.Box(androidx.compose.foundation.layout.b_2.m(BackgroundModifiers.background(
                            ClipKt.clip(PaddingKt.paddingSymmetric(4, 0.0F, 2, modifierCompanion),
                                    RoundedCornerShapeKt.CircleShape),
                            dotColor, rectangleShape), spacing), composer, 0);
                }
                composer.endReplaceGroup();
                // This ends the row node. The outer box node ends only after the surrounding
                // replace group closes, which keeps node and group nesting balanced.
                composer.endNode();
            } else {
                // With zero or one page, an empty group with a different key still opens here, so
                // the endReplaceGroup below always has a partner.
                composer.startReplaceGroup(294069258);
            }
            composer.endReplaceGroup();
            composer.endNode();
        } else {
            composer.skipToGroupEnd();
        }
        return Unit.INSTANCE;
    }
}
