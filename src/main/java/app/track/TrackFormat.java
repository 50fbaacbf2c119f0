package app.track;

import android.os.Parcel;
import android.os.Parcelable;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * The format of a track.
 */
public final class TrackFormat implements Parcelable, Comparable {

	/** Builder class for track format. */
	public static final class Builder {

		/**
		 * -1 marks a numeric field as unset, and isAuto and getDisplayName test for it.
		 */
		public int playlistPosition = -1;
		public int index = -1;
		public int bitrate = -1;
		public int height = -1;
		public int width = -1;
		public String label;

		/**
		 * Copies every field of track. A null track keeps the -1 defaults and a null label.
		 */
		public Builder(final TrackFormat track) {
			if (track == null) {
				return;
			}
			playlistPosition = track.playlistPosition;
			index = track.index;
			bitrate = track.bitrate;
			label = track.label;
			height = track.height;
			width = track.width;
		}

		/** Constructor for track format builder. */
		public Builder() {
		}

	}

	/** Creator object for parcelable. */
	public static final Parcelable.Creator<TrackFormat> CREATOR = new Parcelable.Creator<TrackFormat>() {
		@Override
		public final TrackFormat createFromParcel(Parcel source) {
			final String json = source.readString();
			final TrackFormat f = new TrackFormat(new Builder());
			if (json == null) {
				return null;
			}
			try {
				final JSONObject parsed = new JSONObject(json);
				final String label = parsed.isNull("label") ? null : parsed.optString("label");
				// A missing numeric key falls back to -1, the same as an unset Builder field.
				final int bitrate = parsed.optInt("bitrate", -1);
				final int width = parsed.optInt("width", -1);
				final int height = parsed.optInt("height", -1);
				final int index = parsed.optInt("index", -1);
				final int position = parsed.optInt("playlistPosition", -1);
				final Builder builder = new Builder();
				builder.bitrate = bitrate;
				builder.height = height;
				builder.width = width;
				builder.index = index;
				builder.playlistPosition = position;
				builder.label = label;
				return new TrackFormat(builder);
			} catch (JSONException e) {
				e.printStackTrace();
				return f;
			}
		}

		@Override
		public final TrackFormat[] newArray(int size) {
			return new TrackFormat[size];
		}
	};

	/**
	 * Bitrate of track
	 */
	public final int bitrate;

	/**
	 * Height of track (pixels)
	 */
	public final int height;

	/**
	 * Label for track
	 */
	public final String label;

	/**
	 * Track's position in playlist
	 */
	public final int playlistPosition;

	/**
	 * Index of level in quality track
	 */
	public final int index;

	/**
	 * Width of track (pixels)
	 */
	public final int width;

	public TrackFormat(TrackFormat.Builder b) {
		bitrate = b.bitrate;
		height = b.height;
		label = b.label;
		playlistPosition = b.playlistPosition;
		index = b.index;
		width = b.width;
	}

	/**
	 * Whether or not this track is representing the "Auto" or adaptive rendition.
	 * @return Whether or not this track is "Auto"
	 */
	public final boolean isAuto() {
		// && binds tighter than ||. All fields -1 is auto, and index 0 with position -1 is auto.
		// Index 0 with position 2 is not, and index -1 with position -5 is auto.
		if (playlistPosition < 0 && index == -1 || index == 0 && playlistPosition == -1) {
			return true;
		}
		return false;
	}

	/**
	 * Returns a string intended for display in the UI.
	 * @return The label if set, otherwise "Auto" or a height and bitrate description.
	 */
	public final String getDisplayName() {
		if (label != null) {
			return label;
		}
		// "Auto" needs every size, bitrate and position field unset. An auto track with a height
		// falls through to the size text.
		if (isAuto() && height == -1 && width == -1 && bitrate == -1 && playlistPosition == -1) {
			return "Auto";
		} else {
			// Integer division truncates: height 720 with bitrate 2500000 gives "720p (2500
			// kbps)". An unset bitrate of -1 shows as "0 kbps".
			if (height > 0) {
				return height
						+ "p ("
						+
						(bitrate / 1000)
						+
						" kbps)";
			}
			return (bitrate / 1000) + " kbps";
		}
	}

	@Override
	public final int compareTo(Object other) {
		final TrackFormat otherFormat = (TrackFormat) other;
		if (this.isAuto()) {
			return otherFormat.isAuto() ? 0 : 1;
		}
		if (otherFormat.isAuto()) {
			return -1;
		}
		return Integer.compare(this.bitrate, otherFormat.bitrate);
	}

	@Override
	public final int describeContents() {
		return 0;
	}

	@Override
	public final void writeToParcel(Parcel dest, int flags) {
		// The parcel holds one string, which createFromParcel reads with readString and parses as
		// JSON.
		dest.writeString(br.j_2.b(this).toString());
	}

}
