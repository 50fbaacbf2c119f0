package app.ui6;

import app.layout.bounds.LazyListScope;
import core.Unit;
import functions.Function1;

/**
 * Places up to five optional measured children, skipping any that are null and treating a missing
 * one as zero width and height. The header goes first, at x equal to topPadding. A column of body,
 * then title, then footer starts just right of the header. The trailing child is right-aligned
 * against endPadding. On every child, vertical position is spacing when centered is true;
 * otherwise the child is centred in containerHeight through Layouts.centerOffset.
 */
public final class ColumnLayoutAction implements Function1 {
    public final LazyListScope headerPlaceable;
    public final int topPadding;
    public final boolean centered;
    public final int spacing;
    public final LazyListScope titlePlaceable;
    public final LazyListScope bodyPlaceable;
    public final LazyListScope footerPlaceable;
    public final int containerHeight;
    public final LazyListScope trailingPlaceable;
    public final int containerWidth;
    public final int endPadding;

    public ColumnLayoutAction(LazyListScope headerPlaceable, int topPadding, boolean centered, int spacing, LazyListScope titlePlaceable, LazyListScope bodyPlaceable, LazyListScope footerPlaceable, int containerHeight, LazyListScope trailingPlaceable, int containerWidth, int endPadding) {
        this.headerPlaceable = headerPlaceable;
        this.topPadding = topPadding;
        this.centered = centered;
        this.spacing = spacing;
        this.titlePlaceable = titlePlaceable;
        this.bodyPlaceable = bodyPlaceable;
        this.footerPlaceable = footerPlaceable;
        this.containerHeight = containerHeight;
        this.trailingPlaceable = trailingPlaceable;
        this.containerWidth = containerWidth;
        this.endPadding = endPadding;
    }

    @Override
    public final Object invoke(Object obj) {
        LazyListScope.PlacementScope scope = (LazyListScope.PlacementScope) obj;
        LazyListScope headerPlaceable = this.headerPlaceable;
        int topPadding = this.topPadding;
        boolean centered = this.centered;
        int spacing = this.spacing;
        int containerHeight = this.containerHeight;
        if (headerPlaceable != null) {
            // When centered is true, spacing becomes the header's y. Otherwise half the header's
            // free height is passed to centerOffset, e.g. (100 - 40) / 2 = 30 for a header 40 high
            // in a 100-high container.
            int centerOffset = centered ? spacing : Layouts.centerOffset(1, 0.0f, (containerHeight - headerPlaceable.height) / 2.0f);
            LazyListScope.PlacementScope.placeAt(scope, headerPlaceable, topPadding, centerOffset);
        }
        // The column's x sits past the header. For a header 40 wide and topPadding 16 that is 56;
        // with no header it is just 16.
        int i = (headerPlaceable != null ? headerPlaceable.width : 0) + topPadding;
        LazyListScope titlePlaceable = this.titlePlaceable;
        LazyListScope bodyPlaceable = this.bodyPlaceable;
        LazyListScope footerPlaceable = this.footerPlaceable;
        int i2 = 0;
        // The body, title and footer are stacked vertically as one centered group.
        int centerOffset2 = centered ? spacing : Layouts.centerOffset(1, 0.0f, (containerHeight - ((titlePlaceable != null ? titlePlaceable.height : 0) + (bodyPlaceable != null ? bodyPlaceable.height : 0) + (footerPlaceable != null ? footerPlaceable.height : 0))) / 2.0f);
        if (bodyPlaceable != null) {
            LazyListScope.PlacementScope.placeAt(scope, bodyPlaceable, i, centerOffset2);
        }
        // The title goes directly under the body, so the stacking order is body, title, footer,
        // whatever order the fields are declared in.
        int i3 = (bodyPlaceable != null ? bodyPlaceable.height : 0) + centerOffset2;
        if (titlePlaceable != null) {
            LazyListScope.PlacementScope.placeAt(scope, titlePlaceable, i, i3);
        }
        int i4 = i3 + (titlePlaceable != null ? titlePlaceable.height : 0);
        if (footerPlaceable != null) {
            LazyListScope.PlacementScope.placeAt(scope, footerPlaceable, i, i4);
        }
        LazyListScope trailingPlaceable = this.trailingPlaceable;
        if (trailingPlaceable != null) {
            // Right-aligns the trailing child, e.g. 360 - 16 - 24 = 320 for container width 360,
            // endPadding 16 and child width 24.
            int i5 = (this.containerWidth - this.endPadding) - trailingPlaceable.width;
            if (!centered) {
                i2 = Layouts.centerOffset(1, 0.0f, (containerHeight - trailingPlaceable.height) / 2.0f);
            } else {
                i2 = spacing;
            }
            LazyListScope.PlacementScope.placeAt(scope, trailingPlaceable, i5, i2);
        }
        return Unit.INSTANCE;
    }
}
