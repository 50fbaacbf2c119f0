package app.ui6;

import app.layout.bounds.LazyListScope;
import app.layout.bounds.MeasureScope;
import app.layout.bounds.MeasureScopeImpl;
import core.Unit;
import functions.Function1;
import layout.Alignment;
import units.LayoutDirection;

/**
 * Places a layered layout. The leading and background placeables go at the origin and the footer
 * sits flush with the bottom edge. A center placeable is positioned horizontally between the
 * alignment's leading and trailing sizes and vertically at offset above the bottom. An action
 * placeable is added only when spacing is present. Leading, center and footer must be non-null,
 * since their sizes or placement are used directly.
 */
public final class PlaceAlignedContent implements Function1 {
    public final LazyListScope leadingPlaceable;
    public final LazyListScope backgroundPlaceable;
    public final LazyListScope centerPlaceable;
    public final int containerWidth;
    public final Alignment alignment;
    public final MeasureScopeImpl measureScope;
    public final int containerHeight;
    public final int offset;
    public final LazyListScope footerPlaceable;
    public final Spacing spacing;
    public final LazyListScope actionPlaceable;
    public final Integer badgeCount;

    public PlaceAlignedContent(LazyListScope leadingPlaceable, LazyListScope backgroundPlaceable, LazyListScope centerPlaceable, int containerWidth, Alignment alignment, MeasureScopeImpl measureScope, int containerHeight, int offset, LazyListScope footerPlaceable, Spacing spacing, LazyListScope actionPlaceable, Integer badgeCount) {
        this.leadingPlaceable = leadingPlaceable;
        this.backgroundPlaceable = backgroundPlaceable;
        this.centerPlaceable = centerPlaceable;
        this.containerWidth = containerWidth;
        this.alignment = alignment;
        this.measureScope = measureScope;
        this.containerHeight = containerHeight;
        this.offset = offset;
        this.footerPlaceable = footerPlaceable;
        this.spacing = spacing;
        this.actionPlaceable = actionPlaceable;
        this.badgeCount = badgeCount;
    }

    @Override
    public final Object invoke(Object obj) {
        LazyListScope.PlacementScope scope = (LazyListScope.PlacementScope) obj;
        LazyListScope.PlacementScope.placeAtOrigin(scope, this.leadingPlaceable, 0, 0);
        // The background goes at (0, 0) through place rather than placeAtOrigin, after the leading
        // placeable, so it is placed later than it.
        scope.place(this.backgroundPlaceable, 0, 0, 0.0f);
        LazyListScope centerPlaceable = this.centerPlaceable;
        int width = centerPlaceable.width;
        int freeSpace = containerWidth - width;
        MeasureScope measureScope = this.measureScope;
        LayoutDirection layoutDirection = measureScope.getLayoutDirection();
        Alignment alignment = this.alignment;
        int leadingSize = alignment.leadingSize(measureScope, layoutDirection);
        // Center horizontally in the space left between the leading and trailing sizes.
        int x = (leadingSize + freeSpace - alignment.trailingSize(measureScope, measureScope.getLayoutDirection())) / 2;
        int containerHeight = this.containerHeight;
        // The center's top sits offset pixels above the container's bottom edge.
        int y = containerHeight - this.offset;
        scope.place(centerPlaceable, x, y, 0.0f);
        LazyListScope footerPlaceable = this.footerPlaceable;
        int footerHeight = footerPlaceable.height;
        // The footer's bottom edge meets the container's, e.g. y = 100 - 30 = 70.
        scope.place(footerPlaceable, 0, containerHeight - footerHeight, 0.0f);
        Spacing spacing = this.spacing;
        if (spacing != null) {
            int amount = spacing.amount;
            Integer badgeCount = this.badgeCount;
            // When spacing is non-null, badgeCount must be non-null too, or unboxing throws. The
            // action's top sits badgeCount pixels above the bottom.
            int y2 = containerHeight - badgeCount.intValue();
            // spacing.amount serves as the action's x.
            scope.place(this.actionPlaceable, amount, y2, 0.0f);
        }
        return Unit.INSTANCE;
    }
}
