/*
 * Holds two unrelated bodies, chosen by kind, and each reads three captured objects. Kind 0 fills
 * a lazy list scope for the station picker: for each region it adds a header item, then one item
 * per station, with keys from DepShortCodeMapper, content from StationItemContent, and the shared
 * selection state and callback. The default kind is a draw callback that clips content to a
 * horizontal band around an aligned item of measured size before drawing it.
 */
package app.caption;

import app.callbacks3.SizeState;
import app.compose.util.ComposableHost;
import app.core2.CanvasStateHelper;
import app.onboarding.screens.LazyListScope;
import app.ui6.Dimens;

import drawing.canvas.DrawContextProxy;
import drawing.canvas.ScrollableState;

import geometry.PackedSize;

import java.util.ArrayList;
import java.util.List;

import lang.Unit;

import layout.PaddingValues;

import mathutil.Numbers;

import app.ui7.MutableState;

import app.peltedor.reelslist.Alignment;

public final class SectionListBuilder implements functions.Function1 {
    // Selects which of the merged lambda bodies runs.
    public final int kind;
    /**
     * The three captured objects change type with kind: list, selection state and callback for
     * kind 0; size state, padding values and horizontal alignment otherwise.
     */
    public final Object first;
    public final Object second;
    public final Object third;

    public SectionListBuilder(Object obj, int i, Object obj2, Object obj3) {
        this.kind = i;
        this.first = obj;
        this.second = obj2;
        this.third = obj3;
    }

    @Override
    public final Object invoke(Object object) {
        switch (this.kind) {
            case 0:
                {
                    List list = (List) this.first;
                    MutableState mutableState = (MutableState) this.second;
                    functions.Function1 function1 = (functions.Function1) this.third;
                    LazyListScope lazyListScope = (LazyListScope) object;
                    lazyListScope.getClass();
                    // An empty region list adds no items; a region without stations still gets its
                    // header, followed by an items call with a count of 0.
                    for (RegionWithStations regionWithStations : (List<RegionWithStations>) list) {
                        String stringPlus = com.google.android.gms.ads.internal.util.client.b_2.b("header_", regionWithStations.region);
                        HeaderTextContent headerTextContent = new HeaderTextContent(regionWithStations, 0);
                        // Each header is its own item, keyed by a string built from the "header_"
                        // prefix and the region name, with HeaderTextContent kind 0 as its
                        // content.
                        LazyListScope.item(lazyListScope, stringPlus, new ComposableHost(-806397718, headerTextContent, true), 2);
                        ArrayList arrayList = regionWithStations.stations;
                        DepShortCodeMapper depShortCodeMapper = new DepShortCodeMapper(0);
                        int size = arrayList.size();
                        // The same station list backs the key, type and content callbacks, so all
                        // three index the same entries; keys come from each station's short code
                        // or display text.
                        IndexedItemMapper keyFactory = new IndexedItemMapper(depShortCodeMapper, arrayList);
                        IndexIgnoreCallback typeFactory = new IndexIgnoreCallback(arrayList);
                        // Every station item shares the captured selection state and selection
                        // callback.
                        StationItemContent itemContent = new StationItemContent(arrayList, mutableState, function1);
                        lazyListScope.items(size, keyFactory, typeFactory, new ComposableHost(802480018, itemContent, true));
                    }
                    return Unit.INSTANCE;
                }
            default:
                {
                    SizeState sizeState = (SizeState) this.first;
                    PaddingValues paddingValues = (PaddingValues) this.second;
                    Alignment.Horizontal horizontal = (Alignment.Horizontal) this.third;
                    ScrollableState scrollableState = (ScrollableState) object;
                    // The packed value holds the width as float bits in its high 32 bits and the
                    // height in its low 32 bits.
                    long roundedSize = ((PackedSize) sizeState.get()).packedValue;
                    float width = Float.intBitsToFloat((int) (roundedSize >> 32));
                    // With no positive width there is nothing to align, so content is drawn
                    // without a clip.
                    if (width > 0.0F) {
                        // Clip drawing to the aligned width widened by the inset, kept inside the draw bounds.
                        float pixels = scrollableState.toPx(Dimens.spacing);
                        float pixels2 = scrollableState.toPx(paddingValues.startPadding(scrollableState.getLayoutDirection()));
                        float pixels3 = scrollableState.toPx(paddingValues.endPadding(scrollableState.getLayoutDirection()));
                        // Aligns the measured width inside the draw width minus both paddings,
                        // then shifts by the start padding. Example with a centering alignment:
                        // draw width 400, paddings of 16 each and width 100 give align(100, 368) =
                        // 134, so the position is 150.
                        float position = horizontal.align(Numbers.roundToInt(width),
                                Numbers.roundToInt(Float.intBitsToFloat((int) (scrollableState.getSize() >> 32)) - pixels2 - pixels3),
                                scrollableState.getLayoutDirection()) + pixels2;
                        float centerX = position + (width / 2);
                        // Continuing the example with 8 px spacing: centerX is 200, left is 142
                        // and right is 258. Left is clamped at 0 and right at the draw width.
                        float left = centerX - (width / 2) - pixels;
                        if (left < 0.0F) {
                            left = 0.0F;
                        }
                        float right = centerX + (width / 2) + pixels;
                        float drawWidth = Float.intBitsToFloat((int) (scrollableState.getSize() >> 32));
                        if (right > drawWidth) {
                            right = drawWidth;
                        }
                        // The clip spans half the height above and below the origin, so a height
                        // of 60 gives top -30 and bottom 30.
                        float height = Float.intBitsToFloat((int) (roundedSize & 0xFFFFFFFFL));
                        float top = -height / 2;
                        float bottom = height / 2;
                        DrawContextProxy proxy = scrollableState.getDrawContext();
                        long sizeThing = proxy.getSize();
                        proxy.getCanvas().save();
                        // The finally block calls restoreLayer with the size read before clipping,
                        // even if drawContent throws.
                        try {
                            proxy.drawContextState.clipRect(left, top, right, bottom, 0);
                            scrollableState.drawContent();
                        } finally {
                            CanvasStateHelper.restoreLayer(proxy, sizeThing);
                        }
                    } else {
                        scrollableState.drawContent();
                    }
                    return Unit.INSTANCE;
                }
        }
    }
}
