/*
 * Concrete prediction that writes its fields to a parcel in a fixed order, encoding the nullable
 * distance as a flag int followed by the value when one is present. PredictionCreator is the
 * registered reader, and the constructor passes every field unchanged to PredictionBase.
 */
package places;

import android.os.Parcel;
import android.os.Parcelable;

import java.util.List;

public final class PredictionValue extends PredictionBase {
	public static final Parcelable.Creator<PredictionValue> CREATOR = new PredictionCreator();

	@Override
	public final int describeContents() {
		return 0;
	}

	@Override
	public final void writeToParcel(Parcel out, int flags) {
		out.writeString(placeId);

		// 1 marks a missing distance, 0 is followed by the value
		if (distanceMeters == null) {
			out.writeInt(1);
		} else {
			out.writeInt(0);
			out.writeInt(distanceMeters);
		}
		// Parcel reads are positional, so whatever reads this parcel must take the fields in
		// exactly this order; inserting a field here shifts every later read.
		out.writeList(types);
		out.writeString(primaryText);
		out.writeString(secondaryText);
		out.writeString(fullText);
		out.writeList(matchedSubstrings);
		out.writeList(primaryTextMatches);
		out.writeList(secondaryTextMatches);

	}

	public PredictionValue(String placeId, Integer distanceMeters, List types, String primaryText, String secondaryText,
						   String fullText, List matchedSubstrings, List primaryTextMatches, List secondaryTextMatches) {
		super(placeId, distanceMeters, types, primaryText, secondaryText, fullText, matchedSubstrings, primaryTextMatches, secondaryTextMatches);
	}
}
