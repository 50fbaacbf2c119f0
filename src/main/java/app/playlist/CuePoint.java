/*
 * Cue point with an id, a start time and an end time that crosses Parcels as a single JSON string:
 * writeToParcel serialises the three fields and CREATOR parses them back.
 */
package app.playlist;

import android.os.Parcel;
import android.os.Parcelable;

import org.json.JSONException;
import org.json.JSONObject;

public final class CuePoint implements Parcelable {
    public static final Parcelable.Creator<CuePoint> CREATOR = new Parcelable.Creator<CuePoint>() {
        @Override
        public final CuePoint createFromParcel(Parcel parcel) {
            String serialized = parcel.readString();
            CuePoint fallback = new CuePoint(0, 0.0d, 0.0d);
            if (serialized == null) {
                // A null string yields null, while unparsable JSON or a missing id or startTime
                // yields the all-zero fallback.
                return null;
            }
            try {
                JSONObject json = new JSONObject(serialized);
                int id = json.getInt("id");
                double startTime = json.getDouble("startTime");
                // endTime is optional: optDouble gives NaN when the key is absent.
                double endTime = json.optDouble("endTime");
                return new CuePoint(id, startTime, endTime);
            } catch (JSONException e) {
                e.printStackTrace();
                return fallback;
            }
        }

        @Override
        public final CuePoint[] newArray(int size) {
            return new CuePoint[size];
        }
    };
    public final int id;
    public final double startTime;
    public final double endTime;

    @Override
    public final int describeContents() {
        return 0;
    }

    public CuePoint(int id, double startTime, double endTime) {
        this.id = id;
        this.startTime = startTime;
        this.endTime = endTime;
    }

    @Override
    public final void writeToParcel(Parcel parcel, int flags) {
        JSONObject json = new JSONObject();
        try {
            // org.json rejects NaN and infinite numbers, so a NaN endTime throws at its put, which
            // runs last; the string then lacks endTime, and reading it back gives NaN again.
            json.putOpt("startTime", this.startTime);
            json.putOpt("id", this.id);
            json.putOpt("endTime", this.endTime);
        } catch (JSONException e) {
            e.printStackTrace();
        }
        parcel.writeString(json.toString());
    }
}
