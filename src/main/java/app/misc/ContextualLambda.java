/*
 * Three unrelated one-argument callbacks selected by variant: storing a chosen letter in state,
 * recording measured bounds for a lazy list scope, and measuring one span-aware item by index. The
 * first and second fields change type per variant, so a mismatched construction fails at invoke
 * with ClassCastException.
 */
package app.misc;

import bounds.BoundsTracker;
import bounds.DefaultSizeMeasurer;
import bounds.SizeMeasurer;
import com.cymedor.android.common.letter.model.Letter;
import functions.Function1;
import geometry.PackedSize;
import lang.Unit;
import app.layout.bounds.LazyListScope;
import lazylayout.ItemMeasureProvider;
import lazylayout.LineMeasurer;
import lazylayout.SpanItemMeasureProvider;
import app.ui7.MutableState;

public final class ContextualLambda implements Function1 {
    public final int variant;
    public final Object first;
    public final Object second;

    public ContextualLambda(int variant, Object first, Object second) {
        this.variant = variant;
        this.first = first;
        this.second = second;
    }

    @Override
    public final Object invoke(Object p0) {
        switch (this.variant) {
            case 0:
                MutableState flag = (MutableState) this.first;
                MutableState state = (MutableState) this.second;
                Letter it = (Letter) p0;
                // getClass throws on a null letter before either state changes, so the flag is
                // never raised without a letter.
                it.getClass();
                flag.setValue(Boolean.TRUE);
                state.setValue(it);
                return Unit.INSTANCE;
            case 1:
                BoundsTracker tracker = (BoundsTracker) this.first;
                SizeMeasurer sizeMeasurer = (DefaultSizeMeasurer) this.second;
                LazyListScope scope = (LazyListScope) p0;
                int width = 0;
                int height = 0;
                // A null scope leaves both dimensions at zero, so the tracker gets
                // PackedSize.pack(0, 0) and a null scope.
                if (scope != null) {
                    width = sizeMeasurer.measureWidth(scope);
                    height = sizeMeasurer.measureHeight(scope);
                }
                tracker.size = new PackedSize(PackedSize.pack(width, height));
                tracker.scope = scope;
                return Unit.INSTANCE;
            default:
                ItemMeasureProvider provider = (SpanItemMeasureProvider) this.first;
                LineMeasurer lineMeasurer = (LineMeasurer) this.second;
                int w = (Integer) p0;
                // The item's span comes from the span provider. That span is used both as the
                // third argument of measureItem and in childConstraints.
                int w2 = provider.spanProvider.spanOf(w);
                return lineMeasurer.measureItem(w, 0, w2, provider.childConstraints(0, w2), lineMeasurer.spacing);
        }
    }
}
