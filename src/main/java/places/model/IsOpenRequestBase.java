/*
 * Abstract is-open query exposing a nullable Place, a nullable place id and a UTC time in
 * milliseconds, with an empty nested builder base.
 */
package places.model;

import androidx.annotation.RecentlyNullable;

import com.google.android.libraries.places.internal.gn0;

import places.Place;

public abstract class IsOpenRequestBase implements gn0 {

    public static abstract class Builder {
    }

    @RecentlyNullable
    public abstract Place getPlace();

    @RecentlyNullable
    public abstract String getPlaceId();

    public abstract long getUtcTimeMillis();
}
