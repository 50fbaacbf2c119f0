/*
 * Immutable value describing an is-open query: a Place, a place id, the instant to test in UTC
 * milliseconds, and an optional cancellation token returned by a(). The getters hand back the
 * stored values. equals and hashCode cover all four values, treating a null place, id or token as
 * equal only to null. toString prints the four values in declaration order.
 */
package places.model;

import com.google.android.gms.tasks.CancellationToken;

import places.Place;

import strings.StringBuilders;
import text.StringAppender;

public final class IsOpenRequest extends IsOpenRequestBase {
    public final CancellationToken cancellationToken;
    public final Place place;
    public final String placeId;
    public final long utcTimeMillis;

    /**
     * Stores the arguments with no checks, so any reference may be null and utcTimeMillis may be
     * any long, including zero or a negative value.
     */
    public IsOpenRequest(Place place, String placeId, long utcTimeMillis, CancellationToken cancellationToken) {
        this.place = place;
        this.placeId = placeId;
        this.utcTimeMillis = utcTimeMillis;
        this.cancellationToken = cancellationToken;
    }

    @Override
    public final Place getPlace() {
        return this.place;
    }

    @Override
    public final String getPlaceId() {
        return this.placeId;
    }

    @Override
    public final long getUtcTimeMillis() {
        return this.utcTimeMillis;
    }

    @Override
    public final CancellationToken a() {
        return this.cancellationToken;
    }

    @Override
    public final boolean equals(Object obj) {
        if (obj == this) {
            return true;
        }
        // Accepts any IsOpenRequestBase and compares place, placeId, time and token in that order,
        // returning false at the first mismatch.
        if (obj instanceof IsOpenRequestBase) {
            IsOpenRequestBase isOpenRequestBase = (IsOpenRequestBase) obj;
            Place place = this.place;
            if (place == null) {
                if (isOpenRequestBase.getPlace() != null) {
                    return false;
                }
            } else if (!place.equals(isOpenRequestBase.getPlace())) {
                return false;
            }
            String placeId = this.placeId;
            if (placeId == null) {
                if (isOpenRequestBase.getPlaceId() != null) {
                    return false;
                }
            } else if (!placeId.equals(isOpenRequestBase.getPlaceId())) {
                return false;
            }
            // Compares raw millisecond values, so two instants one millisecond apart are unequal.
            if (this.utcTimeMillis != isOpenRequestBase.getUtcTimeMillis()) {
                return false;
            }
            CancellationToken cancellationToken = this.cancellationToken;
            if (cancellationToken == null) {
                IsOpenRequest isOpenRequest = (IsOpenRequest) isOpenRequestBase;
                if (isOpenRequest.cancellationToken != null) {
                    return false;
                }
            } else if (!cancellationToken.equals(((IsOpenRequest) isOpenRequestBase).cancellationToken)) {
                return false;
            }
            return true;
        }
        return false;
    }

    @Override
    public final int hashCode() {
        Place place = this.place;
        int placeIdHash = 0;
        // Each step XORs in one field's hash and multiplies by 1000003, with null fields
        // contributing 0. For example, a null place starts result at 1000003 * 1000003, wrapped to
        // int.
        int result = ((place == null ? 0 : place.hashCode()) ^ 1000003) * 1000003;
        String placeId = this.placeId;
        if (placeId != null) {
            placeIdHash = placeId.hashCode();
        }
        long utcTimeMillis = this.utcTimeMillis;
        // The long time is folded into an int the way Long.hashCode does, by XORing its high 32
        // bits into its low 32 bits. For 5000 the high half is 0, so the fold contributes 5000.
        result = (((result ^ placeIdHash) * 1000003) ^ ((int) (utcTimeMillis ^ (utcTimeMillis >>> 32)))) * 1000003;
        CancellationToken cancellationToken = this.cancellationToken;
        return result ^ (cancellationToken == null ? 0 : cancellationToken.hashCode());
    }

    @Override
    public final String toString() {
        String placeText = String.valueOf(this.place);
        String tokenText = String.valueOf(this.cancellationToken);
        int length = placeText.length();
        String placeId = this.placeId;
        int placeIdLength = String.valueOf(placeId).length();
        long utcTimeMillis = this.utcTimeMillis;
        // The constants 30, 16 and 20 equal the lengths of "IsOpenRequest{place=" plus ",
        // placeId=", then ", utcTimeMillis=", then ", cancellationToken=". They sit beside each
        // value's text length, and the +1 below leaves room for the closing brace.
        int capacity = com.google.android.gms.ads.internal.util.client.c_2.a(length, 30, placeIdLength, 16,
                String.valueOf(utcTimeMillis).length(), 20, tokenText.length());
        StringBuilder stringBuilder = new StringBuilder(capacity + 1);
        StringAppender.appendAll(stringBuilder, "IsOpenRequest{place=", placeText, ", placeId=", placeId);
        androidx.appcompat.widget.d_2.c(stringBuilder, ", utcTimeMillis=", utcTimeMillis, ", cancellationToken=");
        return StringBuilders.appendAndToString(stringBuilder, tokenText, "}");
    }
}
