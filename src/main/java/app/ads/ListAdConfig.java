/*
 * List-style ad entry that adds an items list to the shared ad fields and crosses a Parcel as JSON
 * text, which the AdCodec returned by ColorSpaceBitmaps.createBuilder both produces and reads. The
 * Builder fills inherited fields through setters, and build creates the entry, whose constructor
 * hands the builder up the class chain.
 */
package app.ads;

import android.os.Parcel;
import android.os.Parcelable;

import java.util.ArrayList;

import org.json.JSONException;
import org.json.JSONObject;

import app.colorspace.ColorSpaceBitmaps;
import app.localization.AdCodec;

public final class ListAdConfig extends AdEntryBase implements Parcelable {
  public static final Parcelable.Creator<ListAdConfig> CREATOR = new Parcelable.Creator<ListAdConfig>() {
    @Override
    public final ListAdConfig createFromParcel(Parcel source) {
      ListAdConfig config = null;
      AdCodec grayscaleMatrix = ColorSpaceBitmaps.createBuilder();
      String encoded = source.readString();
      try {
        JSONObject json = new JSONObject(encoded);
        // The decoded object must be a ListAdConfig or this cast throws ClassCastException, while
        // malformed JSON returns null instead.
        return (ListAdConfig) grayscaleMatrix.decode(json);
      } catch (JSONException e) {
        e.printStackTrace();
        return config;
      }
    }

    @Override
    public final ListAdConfig[] newArray(int size) {
      return new ListAdConfig[size];
    }
  };
  public final ArrayList items;

  public ListAdConfig(Builder builder) {
    super(builder);
    // Keeps the builder's list object itself, so later changes to builder.items show in this
    // entry.
    this.items = builder.items;
  }

  @Override
  public final int describeContents() {
    return 0;
  }

  @Override
  public final void writeToParcel(Parcel dest, int flags) {
    AdCodec codec = ColorSpaceBitmaps.createBuilder();
    dest.writeString(codec.encode(this).toString());
  }

  public static final class Builder extends AdEntryBase.Builder {
    public ArrayList items;

    @Override
    public final VersionedAd build() {
      return new ListAdConfig(this);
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
    public final void setRules(AdRules rules) {
      this.rules = rules;
    }

    @Override
    public final TitledAdEntry.Builder setPriority(Integer priority) {
      // Setters for TitledAdEntry fields return the builder so calls can chain, and the others
      // return void.
      this.priority = priority;
      return this;
    }

    @Override
    public final void setVisible(Boolean visible) {
      this.visible = visible;
    }

    @Override
    public final TitledAdEntry.Builder setDescription(String title) {
      // The value goes into the builder's id field, which the TitledAdEntry constructor copies
      // into description, so setDescription("x") ends with description equal to x.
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
    public final void setNote(String note) {
      this.note = note;
    }

    @Override
    public final TitledAdEntry.Builder setId(String id) {
      // This mirrors setDescription: builder.description is copied into the entry's id, so the
      // value ends up in id.
      this.description = id;
      return this;
    }
  }
}
