package places;

import android.net.Uri;
import android.os.Parcelable;

import androidx.annotation.RecentlyNonNull;
import androidx.annotation.RecentlyNullable;

/**
 * Metadata for a photo.
 */
public abstract class PhotoMetadata implements Parcelable {

	/** Returns the photo reference string. */
	@RecentlyNonNull
	public abstract String getPhotoReference();

	/** Returns the height of the photo. */
	public abstract int getHeight();

	/** Returns the width of the photo. */
	public abstract int getWidth();

	/** Returns HTML attributions for the photo, if any; otherwise null. */
	@RecentlyNullable
	public abstract String getAttributionHtml();

	/** Returns {@link AuthorAttribution} of the photo, if available; otherwise null. */
	@RecentlyNullable
	public abstract AuthorAttribution getAuthorAttribution();

	/** Returns the attributions for this photo. */
	@RecentlyNonNull
	public abstract String getAttributions();

	/** Returns a URI of this photo, if available; otherwise null. */
	@RecentlyNullable
	public abstract Uri getPhotoUri();
}
