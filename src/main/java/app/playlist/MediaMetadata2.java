/*
 * Media source metadata that is immutable once built from MediaMetadataBuilder and crosses Parcels
 * as a JSON string, converted by MediaMetadataJsonMapper in both directions. Construction goes
 * through the builder: set its public fields, then pass the builder to the constructor.
 */
package app.playlist;

import android.os.Parcel;
import android.os.Parcelable;

import app.localization.MediaMetadataJsonMapper;

import java.util.HashMap;

import org.json.JSONException;
import org.json.JSONObject;

public final class MediaMetadata2 implements Parcelable {
    public static final Parcelable.Creator<MediaMetadata2> CREATOR = new Parcelable.Creator<MediaMetadata2>() {
        @Override // android.os.Parcelable.Creator
        public final MediaMetadata2 createFromParcel(Parcel parcel) {
            MediaMetadata2 result;
            String string = parcel.readString();
            MediaMetadataBuilder builder = new MediaMetadataBuilder();
            // The fallback has every field at its builder default (null strings and objects,
            // isLive false) and is returned instead of null when the parcel string is not valid
            // JSON.
            MediaMetadata2 fallback = new MediaMetadata2(builder);
            try {
                result = MediaMetadataJsonMapper.fromJson(new JSONObject(string));
            } catch (JSONException e) {
                e.printStackTrace();
                result = fallback;
            }
            return result;
        }

        @Override // android.os.Parcelable.Creator
        public final MediaMetadata2[] newArray(int i) {
            return new MediaMetadata2[i];
        }
    };
    public final String id;
    public final String name;
    public final boolean isLive;
    public final MediaSource2 sources;
    public final JSONObject extras;
    public final HashMap customData;

    @Override // android.os.Parcelable
    public final int describeContents() {
        return 0;
    }

    /**
     * Fields are assigned by reference, so the new instance shares the builder's sources, extras
     * and customData objects, while reassigning the builder's fields afterwards does not affect
     * it.
     */
    public MediaMetadata2(MediaMetadataBuilder mediaMetadataBuilder) {
        this.id = mediaMetadataBuilder.id;
        this.name = mediaMetadataBuilder.name;
        this.isLive = mediaMetadataBuilder.isLive;
        this.sources = mediaMetadataBuilder.sources;
        this.extras = mediaMetadataBuilder.extras;
        this.customData = mediaMetadataBuilder.customData;
    }

    @Override // android.os.Parcelable
    public final void writeToParcel(Parcel parcel, int i) {
        parcel.writeString(MediaMetadataJsonMapper.toJson(this).toString());
    }

    public static final class MediaMetadataBuilder {
        public String id;
        public String name;
        public boolean isLive;
        public MediaSource2 sources;
        public JSONObject extras;
        public HashMap customData;
    }
}
