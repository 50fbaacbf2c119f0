/*
 * Abstract holder whose getPhotoSources returns a non-null list of AutocompletePrediction objects.
 */
package places.model;

import androidx.annotation.RecentlyNonNull;

import java.util.List;

import places.AutocompletePrediction;

public abstract class PhotoSourceList {
    @RecentlyNonNull
    public abstract List<AutocompletePrediction> getPhotoSources();
}
