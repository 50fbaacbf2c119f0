/*
 * Playlist entry that crosses Parcels as a JSON string followed by a separately written poster
 * image. writeToParcel writes the JSON from the PlaylistItemJsonHelper returned by ac.e_2.e() and
 * then the posterImage parcelable. CREATOR reads them in the same order, parses the JSON with a
 * helper from the same call, copies the result into a PlaylistItemBuilder and builds a new item.
 * The constructor applies the cap on external metadata, so a rebuilt item passes through the same
 * check as any other.
 */
package app.playlist;

import android.os.Parcel;
import android.os.Parcelable;

import com.jwplayer.api.json.helpers.PlaylistItemJsonHelper;

import io.sentry.android.core.t1_2;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;

import org.json.JSONException;
import org.json.JSONObject;

public final class PlaylistItem implements Parcelable {
    public static final Parcelable.Creator<PlaylistItem> CREATOR = new Parcelable.Creator<PlaylistItem>() {
        @Override
        public final PlaylistItem createFromParcel(Parcel parcel) {
            PlaylistItem playlistItem;
            // Obtained from ac.e_2.e(), as in writeToParcel, so reading and writing go through the
            // same helper call.
            PlaylistItemJsonHelper jsonHelper = ac.e_2.e();
            String string = parcel.readString();
            // Read right after the string, matching the write order in writeToParcel; swapping the
            // order on either side breaks reading of both values.
            yr.a_2 parcelablePosterImage = (yr.a_2) parcel.readParcelable(yr.a_2.class.getClassLoader());
            try {
                PlaylistItem parsed = jsonHelper.parseJson(new JSONObject(string));
                PlaylistItemBuilder builder = new PlaylistItemBuilder();
                builder.mediaId = parsed.mediaId;
                builder.title = parsed.title;
                builder.description = parsed.description;
                builder.image = parsed.image;
                builder.link = parsed.link;
                builder.pubDate = parsed.pubDate;
                builder.author = parsed.author;
                builder.sources = parsed.sources;
                builder.captions = parsed.captions;
                builder.tracks = parsed.tracks;
                builder.language = parsed.language;
                builder.customMetadata = parsed.customMetadata;
                builder.posterImage = parsed.posterImage;
                builder.analytics = parsed.analytics;
                builder.externalMetadata = parsed.externalMetadata;
                builder.duration = parsed.duration;
                builder.index = parsed.index;
                builder.advertising = parsed.advertising;
                builder.rawJson = parsed.rawJson;
                // Set after the parsed posterImage, so the image carried in the parcel replaces
                // whatever the JSON produced.
                builder.posterImage = parcelablePosterImage;
                playlistItem = new PlaylistItem(builder);
            } catch (JSONException e) {
                e.printStackTrace();
                // Invalid JSON yields null rather than a partly filled item.
                playlistItem = null;
            }
            return playlistItem;
        }

        @Override
        public final PlaylistItem[] newArray(int i) {
            return new PlaylistItem[i];
        }
    };
    public final String mediaId;
    public final String title;
    public final String description;
    public final String image;
    public final String link;
    public final String pubDate;
    public final List<MediaMetadata2> sources;
    public final List<xr.a_2> captions;
    public final List<ur.a_2> tracks;
    public final String language;
    public final Map<String, String> customMetadata;
    public final String author;
    public final vr.a_2 analytics;
    public final Double duration;
    public final Integer index;
    /**
     * Holds at most 5 entries, which the constructor enforces.
     */
    public final List<CuePoint> externalMetadata;
    public final yr.a_2 posterImage;
    public final lr.a_2 advertising;
    public final JSONObject rawJson;

    public static final class PlaylistItemBuilder {
        public String mediaId;
        public String title;
        public String description;
        public String image;
        public String link;
        public String pubDate;
        public String author;
        public List<MediaMetadata2> sources;
        public List<xr.a_2> captions;
        public List<ur.a_2> tracks;
        public String language;
        public yr.a_2 posterImage;
        /**
         * Primitive here but boxed on the item, so an item built from a fresh builder has duration
         * 0.0 and index 0, never null.
         */
        public double duration;
        public int index;
        public lr.a_2 advertising;
        public JSONObject rawJson;
        public Map<String, String> customMetadata;
        public vr.a_2 analytics;
        public List<CuePoint> externalMetadata;
    }

    public final List<xr.a_2> getCaptions() {
        List<xr.a_2> list = this.captions;
        // A null list returns a fresh empty list on each call, so additions to that list are not
        // kept on the item.
        return list != null ? list : new ArrayList<>();
    }

    @Override
    public final int describeContents() {
        return 0;
    }

    /**
     * Each field is taken from the builder as is, apart from externalMetadata; list and map fields
     * share the builder's objects.
     */
    public PlaylistItem(PlaylistItemBuilder playlistItemBuilder) {
        this.mediaId = playlistItemBuilder.mediaId;
        this.title = playlistItemBuilder.title;
        this.description = playlistItemBuilder.description;
        this.image = playlistItemBuilder.image;
        this.link = playlistItemBuilder.link;
        this.pubDate = playlistItemBuilder.pubDate;
        this.sources = playlistItemBuilder.sources;
        this.captions = playlistItemBuilder.captions;
        this.tracks = playlistItemBuilder.tracks;
        this.language = playlistItemBuilder.language;
        this.customMetadata = playlistItemBuilder.customMetadata;
        this.author = playlistItemBuilder.author;
        this.analytics = playlistItemBuilder.analytics;
        this.duration = playlistItemBuilder.duration;
        this.index = playlistItemBuilder.index;
        List<CuePoint> list = playlistItemBuilder.externalMetadata;
        // With 7 cue points only indices 0 to 4 are kept and a warning is logged; subList returns
        // a view backed by the builder's list, not a copy.
        if (list != null && list.size() > 5) {
            t1_2.e("JWPlayer", "Only 5 External Metadata are allowed.  Ignoring any past the limit");
            this.externalMetadata = playlistItemBuilder.externalMetadata.subList(0, 5);
        } else {
            this.externalMetadata = playlistItemBuilder.externalMetadata;
        }
        this.posterImage = playlistItemBuilder.posterImage;
        this.advertising = playlistItemBuilder.advertising;
        this.rawJson = playlistItemBuilder.rawJson;
    }

    @Override
    public final void writeToParcel(Parcel parcel, int i) {
        parcel.writeString(ac.e_2.e().toJson(this).toString());
        parcel.writeParcelable(this.posterImage, i);
    }
}
