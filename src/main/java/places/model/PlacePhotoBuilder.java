/*
 * Mutable public fields collecting a photo's attributions, height, name, source, types and URI,
 * plus a byte of set-field flags.
 */
package places.model;

import android.net.Uri;

import com.google.android.libraries.places.internal.mi0;

import java.util.List;

public final class PlacePhotoBuilder extends PlacePhoto.Builder {
    public List attributions;
    public int height;
    public String name;
    public mi0 photoSource;
    public byte setFieldsMask;
    public List types;
    public Uri uri;
}
