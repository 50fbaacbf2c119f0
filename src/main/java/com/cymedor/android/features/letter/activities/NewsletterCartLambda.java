/*
 * Single-argument callback that does one of three jobs picked by the integer given at
 * construction. Case 0 refreshes the review screen's submit button. Case 1 fills an analytics
 * event with the cart's currency, total, payment type and one bundle per item. Any other value
 * applies a scroll delta to a pager state. The delta is rounded to whole positions and clamped to
 * the pager's range, then the layout is updated in place when the measured results allow it;
 * otherwise the page offset is shifted and a remeasure is requested.
 */
package com.cymedor.android.features.letter.activities;

import android.os.Bundle;

import com.cymedor.android.store.data.models.NewsletterCart;
import com.cymedor.android.store.data.models.NewsletterCartItem;

import analytics.ParametersBuilder;
import collections.Iterables;
import functions.Function1;
import lazylayout.ObservableScopeInvalidator;
import mathutils.Rounding;
import pager.PagerMeasureResult;
import pager.PagerScrollPosition;
import pager.PagerState;
import ranges.Ranges;
import app.ui7.FloatState;
import stdlib.Unit;
import tracking.ItemBundles;
import uilayout.Remeasurement;

import java.util.ArrayList;
import java.util.Iterator;

public final class NewsletterCartLambda implements Function1 {
    public final Object target;
    public final int type;

    public NewsletterCartLambda(Object obj, int i) {
        this.type = i;
        this.target = obj;
    }

    @Override
    public final Object invoke(Object obj) {
        // Becomes 1 when the scroll target had to be clamped, which changes what the scroll branch
        // returns.
        int i = 0;
        switch (this.type) {
            case 0:
                LetterReviewActivity2 letterReviewActivity2 = (LetterReviewActivity2) this.target;
                Boolean bool = (Boolean) obj;
                int i2 = LetterReviewActivity2.DEFAULT_INDEX;
                letterReviewActivity2.getBinding().btnSubmitLetter.setEnabled(letterReviewActivity2.getViewModel().getCanSendLetter());
                return Unit.INSTANCE;
            case 1:
                NewsletterCart newsletterCart = (NewsletterCart) this.target;
                ParametersBuilder logEvent = (ParametersBuilder) obj;
                logEvent.param("currency", "USD");
                logEvent.bundle.putDouble("value", newsletterCart.getTotal().doubleValue());
                logEvent.param("payment_type", "Credit Card");
                Iterable items = newsletterCart.getItems();
                // Sized from the item count when known, else 10; holds one bundle per cart item
                // and is passed on as an array.
                ArrayList arrayList = new ArrayList(Iterables.collectionSizeOrDefault(items, 10));
                Iterator it = items.iterator();
                while (it.hasNext()) {
                    arrayList.add(ItemBundles.toBundle((NewsletterCartItem) it.next()));
                }
                logEvent.putItems((Bundle[]) arrayList.toArray(new Bundle[0]));
                return Unit.INSTANCE;
            default:
                PagerState scrollableState = (PagerState) this.target;
                Float delta = (Float) obj;
                float floatValue = delta.floatValue();
                long currentPosition = com.google.android.recaptcha.internal.i_2.c(scrollableState);
                // Whole pixels are applied now, the fraction is kept for the next call
                float totalScroll = scrollableState.scrollToBeConsumed + floatValue;
                // Example: with 0.3 left over and a delta of 1.4 the total is 1.7, so 2 positions
                // are applied now and -0.3 is carried forward.
                long rounded = Rounding.roundToLong(totalScroll);
                scrollableState.scrollToBeConsumed = totalScroll - rounded;
                // The carry-over is updated before this check, so a near-zero delta still adjusts
                // it but is returned unchanged without any movement.
                if (!(Math.abs(floatValue) < 0.0001f)) {
                    long targetPosition = currentPosition + rounded;
                    long clampedPosition = Ranges.coerceIn(targetPosition, scrollableState.minPosition, scrollableState.maxPosition);
                    // Example: at position 100 with a maximum of 101, a target of 102 clamps to
                    // 101, consumed is 1 and the call returns 1.0 instead of the delta.
                    if (targetPosition != clampedPosition) {
                        i = 1;
                    }
                    long consumed = clampedPosition - currentPosition;
                    long abs = Math.abs(consumed);
                    scrollableState.lastScrollDelta = consumed;
                    // The direction flags change only when something moved; a zero result keeps
                    // them as they were.
                    if (abs != 0) {
                        scrollableState.canScrollForwardState.setValue(consumed > 0);
                        scrollableState.canScrollBackwardState.setValue(consumed < 0);
                    }
                    PagerMeasureResult value1 = (PagerMeasureResult) scrollableState.layoutInfoState.getValue();
                    int scrollDelta = (int) -consumed;
                    // The current layout is shifted by the negative consumed amount; a null copy
                    // means it cannot be reused, and the fallback path runs.
                    PagerMeasureResult e0 = value1.copyWithScrollDelta(scrollDelta);
                    if (e0 != null) {
                        PagerMeasureResult b1 = scrollableState.approachLayoutInfo;
                        // When an approach layout exists it must also shift successfully;
                        // otherwise the shifted layout is dropped and the fallback path runs.
                        if (b1 != null) {
                            PagerMeasureResult approachResult = b1.copyWithScrollDelta(scrollDelta);
                            if (approachResult != null) {
                                scrollableState.approachLayoutInfo = approachResult;
                            } else {
                                e0 = null;
                            }
                        }
                    }
                    if (e0 != null) {
                        scrollableState.applyMeasureResult(e0, scrollableState.isLookingAhead, true);
                        ObservableScopeInvalidator.invalidateScope(scrollableState.placementScopeInvalidator);
                    } else {
                        PagerScrollPosition scrollPosition = scrollableState.scrollPosition;
                        PagerState pagerState = scrollPosition.state;
                        FloatState floatState = scrollPosition.currentPageOffsetFraction;
                        int offset = (int) consumed;
                        // Example: consumed 50 with a page size plus spacing of 500 adds 0.1 to
                        // the page offset fraction; a zero page size adds nothing.
                        float offsetFraction = pagerState.getPageSizeWithSpacing() != 0 ? (float) offset / (float) pagerState.getPageSizeWithSpacing() : 0;
                        floatState.setFloatValue(floatState.getFloatValue() + offsetFraction);

                        Remeasurement remeasurement = (Remeasurement) scrollableState.remeasurementState.getValue();
                        if (remeasurement != null) {
                            remeasurement.forceRemeasure();
                        }
                    }
                    // Returns the consumed amount when the target was clamped, and the original
                    // delta otherwise.
                    Number valueOf = i != 0 ? Long.valueOf(consumed) : (Number) delta;
                    return valueOf.floatValue();
                }
                return delta;
        }
    }
}
