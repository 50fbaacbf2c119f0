/*
 * Places three placeables. The optional start placeable is centred in the container. The center
 * and end placeables go at coordinates computed elsewhere and stored in the fields. The start
 * placeable is placed first, and the other two are placed after it.
 */
package app.ui6;

import app.layout.bounds.LazyListScope;
import core.Unit;
import functions.Function1;

public final class PlaceSlotsAction implements Function1 {
    public final LazyListScope startPlaceable;
    public final LazyListScope centerPlaceable;
    public final int centerX;
    public final int centerY;
    public final LazyListScope endPlaceable;
    public final int endX;
    public final int endY;
    public final int containerHeight;
    public final int containerWidth;

    public PlaceSlotsAction(LazyListScope startPlaceable, LazyListScope centerPlaceable, int centerX, int centerY, LazyListScope endPlaceable, int endX, int endY, int containerHeight, int containerWidth) {
        this.startPlaceable = startPlaceable;
        this.centerPlaceable = centerPlaceable;
        this.centerX = centerX;
        this.centerY = centerY;
        this.endPlaceable = endPlaceable;
        this.endX = endX;
        this.endY = endY;
        this.containerHeight = containerHeight;
        this.containerWidth = containerWidth;
    }

    @Override
    public final Object invoke(Object obj) {
        LazyListScope.PlacementScope scope = (LazyListScope.PlacementScope) obj;
        LazyListScope startPlaceable = this.startPlaceable;
        // The optional start slot is centered on both axes.
        if (startPlaceable != null) {
            int width = startPlaceable.width;
            // For a container 200 wide and a start 50 wide, x = (200 - 50) / 2 = 75. With a
            // 100-high container and 20-high start, y is 40. Integer division truncates.
            int offsetX = (containerWidth - width) / 2;
            int height = startPlaceable.height;
            int offsetY = (containerHeight - height) / 2;
            LazyListScope.PlacementScope.placeAt(scope, startPlaceable, offsetX, offsetY);
        }
        // The center and end slots use the stored positions as given; no centering is applied to
        // them.
        LazyListScope.PlacementScope.placeAt(scope, this.centerPlaceable, this.centerX, this.centerY);
        LazyListScope.PlacementScope.placeAt(scope, this.endPlaceable, this.endX, this.endY);
        return Unit.INSTANCE;
    }
}
