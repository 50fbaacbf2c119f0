/*
 * List-content callback that takes the scope from its argument and registers one item per stored
 * location. Each item gets a key builder from h_2(1), an index probe and item content. The item
 * content, wrapped in a y1.h_2 with id 802480018, receives the click callback, the list and the
 * selected-location holder.
 */
package app.location.picker;

import f90.Function1;

import java.util.List;

import app.onboarding.screens.f0_2;

import app.ui7.v1_2;

import q80.Unit;

public final class LocationListContent implements Function1 {
    public final List locations;
    public final v1_2 selectedLocation;
    public final Function1 onClick;

    public LocationListContent(final Function1 onClick, final List locations, final v1_2 selectedLocation) {
        super();
        this.locations = locations;
        this.selectedLocation = selectedLocation;
        this.onClick = onClick;
    }

    @Override
    public final Object invoke(final Object o) {
        final f0_2 listScope = (f0_2) o;
        final io.intercom.android.sdk.survey.block.h_2 keySelector = new io.intercom.android.sdk.survey.block.h_2(1);
        final List locations = this.locations;
        final int size = locations.size();
        final LocationPickerKt.ItemAtIndex key = new LocationPickerKt.ItemAtIndex(keySelector, locations);
        final LocationPickerKt.IndexProbe indexProbe = new LocationPickerKt.IndexProbe(locations);
        final LocationPickerKt.LocationItemContent itemContent = new LocationPickerKt.LocationItemContent(this.onClick, locations, this.selectedLocation);
        // The count is the list size at invoke time, so an empty list registers zero items. The
        // key and index helpers read that same list.
        listScope.c(size, key, indexProbe, new y1.h_2(802480018, itemContent, true));
        return Unit.INSTANCE;
    }
}
