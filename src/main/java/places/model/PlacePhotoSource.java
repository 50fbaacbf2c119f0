/*
 * Abstract photo source exposing a Uri that may be null.
 */
package places.model;

import android.net.Uri;

import androidx.annotation.RecentlyNullable;

public abstract class PlacePhotoSource {
    @RecentlyNullable
    public abstract Uri getUri();
}
