/*
 * Ad schedule timings that cross a Parcel as a single JSON string: writeToParcel builds the JSON
 * from the four fields, and createFromParcel reads it back through AdJson.parse.
 */
package app.ads;

import android.os.Parcel;
import android.os.Parcelable;

import app.localization.AdJson;

import org.json.JSONException;
import org.json.JSONObject;

public final class AdSchedule implements Parcelable {
  public static final Parcelable.Creator<AdSchedule> CREATOR = new Parcelable.Creator<AdSchedule>() {
    @Override
    public final AdSchedule createFromParcel(Parcel source) {
      String serialized = source.readString();
      AdSchedule result = new AdSchedule(new Builder());
      // A null string yields a null schedule, and the empty schedule built above is returned only
      // when the string is not valid JSON.
      if (serialized == null) {
        return null;
      }
      try {
        return AdJson.parse(new JSONObject(serialized));
      } catch (JSONException e) {
        e.printStackTrace();
        return result;
      }
    }

    @Override
    public final AdSchedule[] newArray(int size) {
      return new AdSchedule[size];
    }
  };
  public final Integer frequency;
  public final Integer startOn;
  public final String startOnSeek;
  public final Integer timeBetweenAds;

  public AdSchedule(Builder builder) {
    this.startOn = builder.startOn;
    this.frequency = builder.frequency;
    this.timeBetweenAds = builder.timeBetweenAds;
    this.startOnSeek = builder.startOnSeek;
  }

  @Override
  public final int describeContents() {
    return 0;
  }

  @Override
  public final void writeToParcel(Parcel dest, int flags) {
    JSONObject json = new JSONObject();
    try {
      // putOpt skips null values, so unset fields are left out of the JSON rather than written as
      // null.
      json.putOpt("startOn", this.startOn);
      json.putOpt("frequency", this.frequency);
      json.putOpt("timeBetweenAds", this.timeBetweenAds);
      json.putOpt("startOnSeek", this.startOnSeek);
    } catch (JSONException e) {
      e.printStackTrace();
    }
    // If a put throws, the keys added before it are still written.
    dest.writeString(json.toString());
  }

  public static final class Builder {
    public Integer frequency;
    public Integer startOn;
    public String startOnSeek;
    public Integer timeBetweenAds;
  }
}
