/*
 * Serves one of two roles, chosen by the kind given to the constructor: kind 0 collapses a
 * captured sheet, and any other kind handles drag scrolling on a captured DragState. The drag
 * handler adds each delta to the state's pending scroll and moves to a page found by rounding that
 * amount. It then updates the snap controller's target index and animation from that page's
 * layout, or from the current page when none fits. It returns the part of the delta it consumed,
 * with the caller's sign.
 */
package app.newsletter;

import bindings.AnimationJobs;
import bindings.ScrollBindings;
import bounds.BoundsTracker;
import collections.CollectionsKt;
import core.Unit;
import diagnostics.UtilsKt;
import functions.Function1;
import lambdas.LetterMessageSendLambda;
import screens.AnimationFactory;
import screens.DragState;
import screens.LayoutInfo;
import app.onboarding.screens.LayoutItem;
import app.onboarding.screens.LayoutSpec;
import screens.SnapController;
import sheet.SheetState;

import java.util.Collection;

public final class DragScrollLambda implements Function1 {
    /**
     * Picks the branch in invoke; 0 needs a SheetState in captured, and every other value needs a
     * DragState.
     */
    public final int kind;
    public final Object captured;

    public DragScrollLambda(Object obj, int i) {
        this.kind = i;
        this.captured = obj;
    }

    @Override
    public final Object invoke(Object obj) {
        switch (this.kind) {
            case 0:
                SheetState sheetState = (SheetState) this.captured;
                ((LetterMessageSendLambda) obj).getClass();
                // The argument is only null-checked by the getClass call above; the sheet
                // collapses whatever it holds.
                sheetState.setExpanded(false);
                return Unit.INSTANCE;
            default:
                DragState dragState = (DragState) this.captured;
                AnimationFactory animationFactory = dragState.animationFactory;
                SnapController snapController = dragState.snapController;
                boolean z = dragState.snapEnabled;
                // The delta is negated here and again on return, so positive values inside mean
                // forward scrolling while the caller keeps its own sign.
                float floatValue = -((Float) obj).floatValue();
                // A backward drag that cannot scroll backward, or a forward drag that cannot
                // scroll forward, consumes nothing and returns zero.
                if (!(floatValue < 0.0f) || dragState.canScrollBackward()) {
                    if (!(floatValue > 0.0f) || dragState.canScrollForward()) {
                        // A remainder above 0.5 at entry is only logged; the new delta is still
                        // added to it.
                        if (!(Math.abs(dragState.pendingScroll) <= 0.5f)) {
                            UtilsKt.warn("entered drag with non-zero pending scroll");
                        }
                        dragState.isDragging = true;
                        // Carried remainders add up across calls, e.g. a carried 0.3 plus a new
                        // 0.4 gives 0.7, which crosses the 0.5 threshold below.
                        dragState.pendingScroll += floatValue;
                        if (Math.abs(dragState.pendingScroll) > 0.5f) {
                            float f3 = dragState.pendingScroll;
                            // Rounding yields a whole-pixel request, e.g. 7.6 becomes 8, and the
                            // lookup gets the negation of reverseScroll as its flag.
                            int roundToInt = Math.round(f3);
                            LayoutSpec findPage = ((LayoutSpec) dragState.pageState.getValue()).findPage(roundToInt, !dragState.reverseScroll);
                            if (findPage != null) {
                                LayoutSpec pendingPage = dragState.pendingPage;
                                // An existing pending page must also accept the same offset; if it
                                // cannot, the found page is dropped and the fallback branch runs
                                // instead.
                                if (pendingPage != null) {
                                    LayoutSpec adjustedPage = pendingPage.findPage(roundToInt, true);
                                    if (adjustedPage != null) {
                                        dragState.pendingPage = adjustedPage;
                                    } else {
                                        findPage = null;
                                    }
                                }
                            }
                            if (findPage != null) {
                                dragState.scroll(findPage, dragState.reverseScroll, true);
                                ScrollBindings.reset(dragState.scrollJob);
                                // f is how much the scroll took off pendingScroll; it is zero when
                                // the scroll left pendingScroll unchanged.
                                float f = f3 - dragState.pendingScroll;
                                // Snap bookkeeping runs only if snapping was enabled when this
                                // call started.
                                if (z) {
                                    if (!((Collection) findPage.getItems()).isEmpty()) {
                                        // A negative consumed amount counts as a reversed move and
                                        // selects the snap index searched in that direction.
                                        boolean z2 = f < 0.0f;
                                        int findSnapIndex = SnapController.findSnapIndex(findPage, z2);
                                        // An index outside 0 to count minus 1, such as -1, leaves
                                        // the current target and animation as they are.
                                        if (findSnapIndex >= 0 && findSnapIndex < findPage.getCount()) {
                                            if (findSnapIndex != snapController.targetIndex) {
                                                // On a change of direction the old target is cleared
                                                // and its animation cancelled before the new one is
                                                // created, instead of being simply overwritten.
                                                if (snapController.reversed != z2) {
                                                    snapController.targetIndex = -1;
                                                    AnimationJobs.Job job = snapController.animation;
                                                    if (job != null) {
                                                        job.cancel();
                                                    }
                                                    snapController.animation = null;
                                                }
                                                snapController.reversed = z2;
                                                snapController.targetIndex = findSnapIndex;
                                                snapController.animation = animationFactory.create(findSnapIndex);
                                            }
                                            // Stops the animation once the move passes the first
                                            // item's trailing edge plus spacing, measured from the
                                            // page start; e.g. size 100, offset -80, spacing 8,
                                            // start 0 gives 28, so a move of -30 stops it.
                                            if (z2) {
                                                LayoutItem layoutItem = CollectionsKt.first(findPage.getItems());
                                                int spacing = findPage.getSpacing();
                                                int offset = layoutItem.getOffset();
                                                if ((layoutItem.getSize() + offset) + spacing - findPage.getStart() < (-f)) {
                                                    AnimationJobs.Job job2 = snapController.animation;
                                                    if (job2 != null) {
                                                        job2.stop();
                                                    }
                                                }
                                            } else {
                                                LayoutItem layoutItem2 = CollectionsKt.last(findPage.getItems());
                                                // Going forward, the animation stops when the move
                                                // exceeds the gap between the page end and the last
                                                // item's offset.
                                                if (findPage.getEnd() - layoutItem2.getOffset() < f) {
                                                    AnimationJobs.Job job3 = snapController.animation;
                                                    if (job3 != null) {
                                                        job3.stop();
                                                    }
                                                }
                                            }
                                        }
                                    }
                                    // Recorded even when the page has no items or no valid snap
                                    // index.
                                    snapController.pendingDelta = f;
                                }
                            } else {
                                // No page accepted the request: any bounds tracking is cancelled
                                // and the same snap logic runs against the current page, with f4
                                // computed like f.
                                BoundsTracker boundsTracker = dragState.boundsTracker;
                                if (boundsTracker != null) {
                                    boundsTracker.cancel();
                                }
                                float f4 = f3 - dragState.pendingScroll;
                                LayoutInfo currentPage = dragState.currentPage();
                                if (z) {
                                    if (!((Collection) currentPage.getItems()).isEmpty()) {
                                        boolean z3 = f4 < 0.0f;
                                        int findSnapIndex2 = SnapController.findSnapIndex(currentPage, z3);
                                        if (findSnapIndex2 >= 0 && findSnapIndex2 < currentPage.getCount()) {
                                            if (findSnapIndex2 != snapController.targetIndex) {
                                                if (snapController.reversed != z3) {
                                                    snapController.targetIndex = -1;
                                                    AnimationJobs.Job job4 = snapController.animation;
                                                    if (job4 != null) {
                                                        job4.cancel();
                                                    }
                                                    snapController.animation = null;
                                                }
                                                snapController.reversed = z3;
                                                snapController.targetIndex = findSnapIndex2;
                                                snapController.animation = animationFactory.create(findSnapIndex2);
                                            }
                                            if (z3) {
                                                LayoutItem layoutItem3 = CollectionsKt.first(currentPage.getItems());
                                                int spacing2 = currentPage.getSpacing();
                                                int offset2 = layoutItem3.getOffset();
                                                if ((layoutItem3.getSize() + offset2) + spacing2 - currentPage.getStart() < (-f4)) {
                                                    AnimationJobs.Job job5 = snapController.animation;
                                                    if (job5 != null) {
                                                        job5.stop();
                                                    }
                                                }
                                            } else {
                                                LayoutItem layoutItem4 = CollectionsKt.last(currentPage.getItems());
                                                if (currentPage.getEnd() - layoutItem4.getOffset() < f4) {
                                                    AnimationJobs.Job job6 = snapController.animation;
                                                    if (job6 != null) {
                                                        job6.stop();
                                                    }
                                                }
                                            }
                                        }
                                    }
                                    snapController.pendingDelta = f4;
                                }
                            }
                        }
                        // A remainder above 0.5 that stayed pending is taken back out of the
                        // result and cleared, so an input of -10 that stays fully pending reports
                        // zero. A remainder of 0.5 or less stays pending and counts as consumed,
                        // so an input of -0.3 is reported in full and carried forward.
                        if (!(Math.abs(dragState.pendingScroll) <= 0.5f)) {
                            floatValue -= dragState.pendingScroll;
                            dragState.pendingScroll = 0.0f;
                        }
                    } else {
                        floatValue = 0.0f;
                    }
                } else {
                    floatValue = 0.0f;
                }
                // Restores the caller's sign, so an input of 10 that is fully absorbed returns 10.
                return Float.valueOf(-floatValue);
        }
    }
}
