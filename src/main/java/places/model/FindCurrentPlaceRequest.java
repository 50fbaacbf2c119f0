/*
 * Immutable value holding the place fields a current-place lookup should return, plus an optional
 * cancellation token exposed through a(). equals, hashCode and toString cover exactly these two
 * values. The token may be null, but the field list must be non-null because all three methods
 * call it directly.
 */
package places.model;

import com.google.android.gms.tasks.CancellationToken;

import places.Place;

import text.StringAppender;

import java.util.List;

public final class FindCurrentPlaceRequest extends FindCurrentPlaceBase {
    public final CancellationToken cancellationToken;
    public final List<Place.PlaceField> placeFields;

    /**
     * Stores both references as given, with no copying or null check.
     */
    public FindCurrentPlaceRequest(List<Place.PlaceField> placeFields, CancellationToken cancellationToken) {
        this.placeFields = placeFields;
        this.cancellationToken = cancellationToken;
    }

    @Override
    public final List<Place.PlaceField> getPlaceFields() {
        return this.placeFields;
    }

    @Override
    public final CancellationToken a() {
        return this.cancellationToken;
    }

    /**
     * Two requests match when their field lists are equal and their tokens are both null or equal.
     * Field order matters because List.equals compares element by element.
     */
    @Override
    public final boolean equals(Object obj) {
        if (obj == this) {
            return true;
        }
        if (obj instanceof FindCurrentPlaceBase) {
            FindCurrentPlaceBase findCurrentPlaceBase = (FindCurrentPlaceBase) obj;
            if (this.placeFields.equals(findCurrentPlaceBase.getPlaceFields())) {
                CancellationToken cancellationToken = this.cancellationToken;
                if (cancellationToken == null) {
                    if (((FindCurrentPlaceRequest) findCurrentPlaceBase).cancellationToken == null) {
                        return true;
                    }
                } else if (cancellationToken.equals(((FindCurrentPlaceRequest) findCurrentPlaceBase).cancellationToken)) {
                    return true;
                }
                return false;
            }
        }
        return false;
    }

    @Override
    public final int hashCode() {
        // An empty list hashes to 1, so the first step gives 1 ^ 1000003 = 1000002 before the
        // multiply by 1000003 (which wraps in int). A null token then adds 0 through the final
        // XOR.
        int hashCode = this.placeFields.hashCode();
        CancellationToken cancellationToken = this.cancellationToken;
        return (hashCode ^ 1000003) * 1000003 ^ (cancellationToken == null ? 0 : cancellationToken.hashCode());
    }

    @Override
    public final String toString() {
        String placeFieldsText = this.placeFields.toString();
        String tokenText = String.valueOf(this.cancellationToken);
        // The capacity is exact: 56 is the combined length of the two labels (36 for
        // "FindCurrentPlaceRequest{placeFields=" plus 20 for ", cancellationToken="), and the
        // extra 1 covers the closing brace.
        StringBuilder stringBuilder = new StringBuilder(((placeFieldsText.length() + 56) + tokenText.length()) + 1);
        StringAppender.appendAll(stringBuilder, "FindCurrentPlaceRequest{placeFields=", placeFieldsText, ", cancellationToken=", tokenText);
        stringBuilder.append("}");
        return stringBuilder.toString();
    }
}
