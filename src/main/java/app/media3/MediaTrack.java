/*
 * Holds a track's name, language, group id and its default and auto-select flags, and travels
 * through a Parcel as a single JSON string. writeToParcel writes ComparisonUtils.toJson(this), and
 * TrackCreator parses that string back with org.json.
 */
package app.media3;

import android.os.Parcel;
import android.os.Parcelable;

import app.localization.ComparisonUtils;

import org.json.JSONException;
import org.json.JSONObject;

public final class MediaTrack implements Parcelable {
    public static final Parcelable.Creator<MediaTrack> CREATOR = new TrackCreator();
    public final boolean autoSelect;
    public final boolean defaultTrack;
    public final String groupId;
    public final String language;
    public final String name;

    @Override
    public final int describeContents() {
        // Zero because the parcel holds only a string and no file descriptors.
        return 0;
    }

    public MediaTrack(String name2, String language2, String groupId2, boolean defaultTrack2, boolean autoSelect2) {
        this.name = name2;
        this.language = language2;
        this.groupId = groupId2;
        this.defaultTrack = defaultTrack2;
        this.autoSelect = autoSelect2;
    }

    @Override
    public final void writeToParcel(Parcel parcel, int i) {
        parcel.writeString(ComparisonUtils.toJson(this).toString());
    }

    static class TrackCreator implements Parcelable.Creator<MediaTrack> {
        TrackCreator() {
        }

        @Override
        public final MediaTrack createFromParcel(Parcel parcel) {
            JSONObject jsonObject;
            String data = parcel.readString();
            // This fallback is returned when the JSON does not parse: its strings are null and
            // both flags are false.
            MediaTrack mediaTrack = new MediaTrack((String) null, (String) null, (String) null, false, false);
            if (data == null) {
                // A null string from the parcel yields a null track rather than the fallback.
                return null;
            }
            try {
                jsonObject = new JSONObject(data);
                String name = jsonObject.optString("name");
                String language = jsonObject.optString("language");
                // optString returns an empty string for a missing key, and both flags default to
                // false. The lowercase keys must match what ComparisonUtils.toJson writes,
                // otherwise the fields come back empty.
                return new MediaTrack(name, language, jsonObject.optString("groupid"), jsonObject.optBoolean("defaulttrack", false), jsonObject.optBoolean("autoselect", false));
            } catch (JSONException e) {
                e.printStackTrace();
                return mediaTrack;
            }
        }

        @Override
        public final MediaTrack[] newArray(int i) {
            return new MediaTrack[i];
        }
    }
}
