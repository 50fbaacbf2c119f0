/*
 * Deprecated abstract base for current-place lookups, exposing the non-null list of place fields
 * to return and an empty builder base.
 */
package places.model;

import androidx.annotation.RecentlyNonNull;

import com.google.android.libraries.places.internal.gn0;

import java.util.List;

import places.Place;

@Deprecated
public abstract class FindCurrentPlaceBase implements gn0 {

    @Deprecated
    public static abstract class Builder {
    }

    @RecentlyNonNull
    public abstract List<Place.PlaceField> getPlaceFields();
}
