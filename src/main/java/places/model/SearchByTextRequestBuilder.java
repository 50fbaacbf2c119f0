/*
 * Mutable public fields staging every SearchByTextRequest value. SearchByTextRequest.toBuilder
 * fills them from an existing request, sharing its list instances rather than copying them.
 */
package places.model;

import com.google.android.gms.tasks.CancellationToken;

import java.util.List;

import places.LocationBias;
import places.LocationRestriction;

public final class SearchByTextRequestBuilder extends SearchByTextRequestBase.Builder {
    public CancellationToken cancellationToken;
    public String includedType;
    public LocationBias locationBias;
    public LocationRestriction locationRestriction;
    public Integer maxResultCount;
    public Double minRating;
    public boolean openNow;
    public List placeFields;
    public List priceLevels;
    public int rankPreference;
    public String regionCode;
    public boolean routingSummariesIncluded;
    /**
     * toBuilder stores 63 here (binary 111111), setting the six lowest bits.
     */
    public byte setFieldsMask;
    public boolean pureServiceAreaBusinessesIncluded;
    public boolean searchUriIncluded;
    public String pageToken;
    public int requestPageIndex;
    public boolean strictTypeFiltering;
    public String textQuery;
}
