/*
 * Mutable public fields collecting an is-open request's place, id, time and a byte of set-field
 * flags.
 */
package places.model;

import places.Place;

public final class IsOpenRequestBuilder extends IsOpenRequestBase.Builder {
    public Place place;
    public String placeId;
    public long utcTimeMillis;
    public byte setFieldsMask;
}
