/*
 * Text ad entry that adds one text string to the shared ad fields and is parcelled as JSON text by
 * the same AdCodec flow as the list variant. Its Builder keeps setNote and setRules from
 * AdEntryBase.Builder and overrides the other setters, and build returns a new TextAdConfig.
 */
package app.ads;

import android.os.Parcel;
import android.os.Parcelable;

import org.json.JSONException;
import org.json.JSONObject;

import app.colorspace.ColorSpaceBitmaps;
import app.localization.AdCodec;

public final class TextAdConfig extends AdEntryBase implements Parcelable {
  public static final Parcelable.Creator<TextAdConfig> CREATOR = new Parcelable.Creator<TextAdConfig>() {
    @Override
    public final TextAdConfig createFromParcel(Parcel source) {
      TextAdConfig config = null;
      AdCodec grayscaleMatrix = ColorSpaceBitmaps.createBuilder();
      String encoded = source.readString();
      try {
        JSONObject json = new JSONObject(encoded);
        // Returns null when the string is not valid JSON, and a decoded object that is not a
        // TextAdConfig throws ClassCastException at this cast.
        return (TextAdConfig) grayscaleMatrix.decode(json);
      } catch (JSONException e) {
        e.printStackTrace();
        return config;
      }
    }

    @Override
    public final TextAdConfig[] newArray(int size) {
      return new TextAdConfig[size];
    }
  };
  public final String text;

  public TextAdConfig(Builder builder) {
    super(builder);
    this.text = builder.text;
  }

  @Override
  public final int describeContents() {
    return 0;
  }

  @Override
  public final void writeToParcel(Parcel dest, int flags) {
    // Writes only one string, the codec's JSON for this entry, so createFromParcel must read it
    // back with the same codec.
    AdCodec codec = ColorSpaceBitmaps.createBuilder();
    dest.writeString(codec.encode(this).toString());
  }

  public static final class Builder extends AdEntryBase.Builder {
    public String text;

    @Override
    public final VersionedAd build() {
      // Constructs the entry from the builder's current state, and the builder stays usable after
      // build.
      return new TextAdConfig(this);
    }

    @Override
    public final void setMinVersion(Integer minVersion) {
      this.minVersion = minVersion;
    }

    @Override
    public final void setTag(String tag) {
      this.tag = tag;
    }

    @Override
    public final void setEnabled(Boolean enabled) {
      this.enabled = enabled;
    }

    @Override
    public final TitledAdEntry.Builder setPriority(Integer priority) {
      this.priority = priority;
      return this;
    }

    @Override
    public final void setVisible(Boolean visible) {
      this.visible = visible;
    }

    @Override
    public final TitledAdEntry.Builder setDescription(String title) {
      // Stored in builder.id, which TitledAdEntry copies into description, so the entry's
      // description gets this value.
      this.id = title;
      return this;
    }

    @Override
    public final TitledAdEntry.Builder setTitle(String title) {
      this.title = title;
      return this;
    }

    @Override
    public final void setSchedule(AdSchedule schedule) {
      this.schedule = schedule;
    }

    @Override
    public final void setMaxVersion(Integer maxVersion) {
      this.maxVersion = maxVersion;
    }

    @Override
    public final TitledAdEntry.Builder setId(String id) {
      // Stored in builder.description, which becomes the entry's id.
      this.description = id;
      return this;
    }
  }
}
