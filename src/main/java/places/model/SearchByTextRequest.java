/*
 * Immutable text-search request carrying the query, an optional included type, a location bias or
 * restriction, a result cap, a minimum rating, price levels, a rank preference, a region, a page
 * token and index, several boolean flags, and a cancellation token returned by a(). The
 * constructor stores everything as given, and the getters return those same references. toBuilder
 * turns a request back into a mutable SearchByTextRequestBuilder so a caller can edit values such
 * as pageToken. equals and hashCode cover every field, and toString prints each one into a
 * presized StringBuilder.
 */
package places.model;

import com.google.android.gms.tasks.CancellationToken;

import java.util.List;

import places.LocationBias;
import places.LocationRestriction;
import places.Place;

import text.StringAppender;

public final class SearchByTextRequest extends SearchByTextRequestBase {
    public final CancellationToken cancellationToken;
    public final String includedType;
    public final LocationBias locationBias;
    public final LocationRestriction locationRestriction;
    public final Integer maxResultCount;
    public final Double minRating;
    public final boolean openNow;
    /**
     * Raw list, typed as Place.PlaceField only by the getter's cast. It must be non-null because
     * equals, hashCode and toString call it directly.
     */
    public final List placeFields;
    /**
     * Raw list returned as List<Integer>; like placeFields, it must be non-null for equals,
     * hashCode and toString.
     */
    public final List priceLevels;
    /**
     * Zero means no preference throughout: equals and hashCode skip the helper calls for 0, and
     * toString prints 1 as DISTANCE, 2 as RELEVANCE and any other value as null.
     */
    public final int rankPreference;
    public final String regionCode;
    public final boolean routingSummariesIncluded;
    public final boolean pureServiceAreaBusinessesIncluded;
    public final boolean searchUriIncluded;
    /**
     * Nullable; equals treats two null tokens as matching and hashCode adds 0 for null.
     */
    public final String pageToken;
    public final int requestPageIndex;
    public final boolean strictTypeFiltering;
    /**
     * Must be non-null, because equals, hashCode and toString use it without a check.
     */
    public final String textQuery;

    /**
     * Arguments are positional, and their order differs from the field order: strictTypeFiltering
     * and textQuery come before routingSummariesIncluded, so swapping adjacent booleans still
     * compiles. Values are stored as given, lists included, with no copying or validation.
     */
    public SearchByTextRequest(CancellationToken cancellationToken, String includedType, LocationBias locationBias, LocationRestriction locationRestriction, Integer maxResultCount, Double minRating, boolean openNow, List placeFields, List priceLevels, int rankPreference, String regionCode, boolean strictTypeFiltering, String textQuery, boolean routingSummariesIncluded, boolean pureServiceAreaBusinessesIncluded, boolean searchUriIncluded, String pageToken, int requestPageIndex) {
        this.cancellationToken = cancellationToken;
        this.includedType = includedType;
        this.locationBias = locationBias;
        this.locationRestriction = locationRestriction;
        this.maxResultCount = maxResultCount;
        this.minRating = minRating;
        this.openNow = openNow;
        this.placeFields = placeFields;
        this.priceLevels = priceLevels;
        this.rankPreference = rankPreference;
        this.regionCode = regionCode;
        this.strictTypeFiltering = strictTypeFiltering;
        this.textQuery = textQuery;
        this.routingSummariesIncluded = routingSummariesIncluded;
        this.pureServiceAreaBusinessesIncluded = pureServiceAreaBusinessesIncluded;
        this.searchUriIncluded = searchUriIncluded;
        this.pageToken = pageToken;
        this.requestPageIndex = requestPageIndex;
    }

    @Override
    public final CancellationToken a() {
        return this.cancellationToken;
    }

    @Override
    public final String getIncludedType() {
        return this.includedType;
    }

    @Override
    public final LocationBias getLocationBias() {
        return this.locationBias;
    }

    @Override
    public final LocationRestriction getLocationRestriction() {
        return this.locationRestriction;
    }

    @Override
    public final Integer getMaxResultCount() {
        return this.maxResultCount;
    }

    @Override
    public final Double getMinRating() {
        return this.minRating;
    }

    /**
     * Returns the stored raw list cast to List<Place.PlaceField>. A builder made by toBuilder
     * holds the same instance, so a change through either reference shows in both.
     */
    @Override
    public final List<Place.PlaceField> getPlaceFields() {
        return this.placeFields;
    }

    @Override
    public final List<Integer> getPriceLevels() {
        return this.priceLevels;
    }

    @Override
    public final int getRankPreference() {
        return this.rankPreference;
    }

    @Override
    public final String getRegionCode() {
        return this.regionCode;
    }

    @Override
    public final String getTextQuery() {
        return this.textQuery;
    }

    @Override
    public final boolean isOpenNow() {
        return this.openNow;
    }

    @Override
    public final boolean isPureServiceAreaBusinessesIncluded() {
        return this.pureServiceAreaBusinessesIncluded;
    }

    @Override
    public final boolean isRoutingSummariesIncluded() {
        return this.routingSummariesIncluded;
    }

    @Override
    public final boolean isSearchUriIncluded() {
        return this.searchUriIncluded;
    }

    @Override
    public final boolean isStrictTypeFiltering() {
        return this.strictTypeFiltering;
    }

    @Override
    public final String getPageToken() {
        return this.pageToken;
    }

    @Override
    public final int getRequestPageIndex() {
        return this.requestPageIndex;
    }

    /**
     * Copies every field reference into a fresh builder, so list instances are shared rather than
     * duplicated. It also stores 63 (binary 111111) in setFieldsMask, setting its six lowest bits.
     */
    @Override
    public final SearchByTextRequestBuilder toBuilder() {
        SearchByTextRequestBuilder builder = new SearchByTextRequestBuilder();
        builder.cancellationToken = this.cancellationToken;
        builder.includedType = this.includedType;
        builder.locationBias = this.locationBias;
        builder.locationRestriction = this.locationRestriction;
        builder.maxResultCount = this.maxResultCount;
        builder.minRating = this.minRating;
        builder.openNow = this.openNow;
        builder.placeFields = this.placeFields;
        builder.priceLevels = this.priceLevels;
        builder.rankPreference = this.rankPreference;
        builder.regionCode = this.regionCode;
        builder.strictTypeFiltering = this.strictTypeFiltering;
        builder.textQuery = this.textQuery;
        builder.routingSummariesIncluded = this.routingSummariesIncluded;
        builder.pureServiceAreaBusinessesIncluded = this.pureServiceAreaBusinessesIncluded;
        builder.searchUriIncluded = this.searchUriIncluded;
        builder.pageToken = this.pageToken;
        builder.requestPageIndex = this.requestPageIndex;
        builder.setFieldsMask = 63;
        return builder;
    }

    @Override
    public final boolean equals(Object obj) {
        if (obj == this) {
            return true;
        }
        // Accepts any SearchByTextRequestBase and checks fields in declaration order, returning
        // false at the first difference. Nullable fields match only when both are null or both are
        // equal.
        if (obj instanceof SearchByTextRequestBase) {
            SearchByTextRequestBase searchByTextRequestBase = (SearchByTextRequestBase) obj;
            CancellationToken cancellationToken = this.cancellationToken;
            if (cancellationToken == null) {
                if (((SearchByTextRequest) searchByTextRequestBase).cancellationToken != null) {
                    return false;
                }
            } else if (!cancellationToken.equals(((SearchByTextRequest) searchByTextRequestBase).cancellationToken)) {
                return false;
            }
            String text = this.includedType;
            if (text == null) {
                if (searchByTextRequestBase.getIncludedType() != null) {
                    return false;
                }
            } else if (!text.equals(searchByTextRequestBase.getIncludedType())) {
                return false;
            }
            LocationBias locationBias = this.locationBias;
            if (locationBias == null) {
                if (searchByTextRequestBase.getLocationBias() != null) {
                    return false;
                }
            } else if (!locationBias.equals(searchByTextRequestBase.getLocationBias())) {
                return false;
            }
            LocationRestriction locationRestriction = this.locationRestriction;
            if (locationRestriction == null) {
                if (searchByTextRequestBase.getLocationRestriction() != null) {
                    return false;
                }
            } else if (!locationRestriction.equals(searchByTextRequestBase.getLocationRestriction())) {
                return false;
            }
            Integer maxResultCount = this.maxResultCount;
            if (maxResultCount == null) {
                if (searchByTextRequestBase.getMaxResultCount() != null) {
                    return false;
                }
            } else if (!maxResultCount.equals(searchByTextRequestBase.getMaxResultCount())) {
                return false;
            }
            Double minRating = this.minRating;
            if (minRating == null) {
                if (searchByTextRequestBase.getMinRating() != null) {
                    return false;
                }
            } else if (!minRating.equals(searchByTextRequestBase.getMinRating())) {
                return false;
            }
            // Booleans compare directly, and both lists use List.equals, so order matters: price
            // levels [1, 2] and [2, 1] are unequal.
            if (this.openNow != searchByTextRequestBase.isOpenNow() || !this.placeFields.equals(searchByTextRequestBase.getPlaceFields()) || !this.priceLevels.equals(searchByTextRequestBase.getPriceLevels())) {
                return false;
            }
            int rankPreference = this.rankPreference;
            // A preference of 0 matches only 0; any other value is compared through v_2.a.
            if (rankPreference == 0) {
                if (searchByTextRequestBase.getRankPreference() != 0) {
                    return false;
                }
            } else if (!androidx.datastore.preferences.protobuf.v_2.a(rankPreference, searchByTextRequestBase.getRankPreference())) {
                return false;
            }
            text = this.regionCode;
            if (text == null) {
                if (searchByTextRequestBase.getRegionCode() != null) {
                    return false;
                }
            } else if (!text.equals(searchByTextRequestBase.getRegionCode())) {
                return false;
            }
            // This step needs a non-null textQuery on this request, because it is dereferenced
            // before the comparison.
            if (this.strictTypeFiltering != searchByTextRequestBase.isStrictTypeFiltering() || !this.textQuery.equals(searchByTextRequestBase.getTextQuery()) || this.routingSummariesIncluded != searchByTextRequestBase.isRoutingSummariesIncluded()) {
                return false;
            }
            if (this.pureServiceAreaBusinessesIncluded != searchByTextRequestBase.isPureServiceAreaBusinessesIncluded() || this.searchUriIncluded != searchByTextRequestBase.isSearchUriIncluded()) {
                return false;
            }
            String pageToken = this.pageToken;
            if (pageToken == null) {
                if (searchByTextRequestBase.getPageToken() != null) {
                    return false;
                }
            } else if (!pageToken.equals(searchByTextRequestBase.getPageToken())) {
                return false;
            }
            // requestPageIndex is the last check, so requests for different pages of the same
            // search are unequal.
            return this.requestPageIndex == searchByTextRequestBase.getRequestPageIndex();
        } else {
            return false;
        }
    }

    @Override
    public final int hashCode() {
        CancellationToken cancellationToken = this.cancellationToken;
        int partial = 0;
        // Folds fields in the same order equals checks them, XORing each hash and multiplying by
        // 1000003. Null references contribute 0, and booleans use 1231 for true and 1237 for
        // false, matching Boolean.hashCode.
        int hash = ((cancellationToken == null ? 0 : cancellationToken.hashCode()) ^ 1000003) * 1000003;
        String includedType = this.includedType;
        int result = (hash ^ (includedType == null ? 0 : includedType.hashCode())) * 1000003;
        LocationBias locationBias = this.locationBias;
        result = (result ^ (locationBias == null ? 0 : locationBias.hashCode())) * 1000003;
        LocationRestriction locationRestriction = this.locationRestriction;
        result = (result ^ (locationRestriction == null ? 0 : locationRestriction.hashCode())) * 1000003;
        Integer maxResultCount = this.maxResultCount;
        result = (result ^ (maxResultCount == null ? 0 : maxResultCount.hashCode())) * 1000003;
        Double minRating = this.minRating;
        result = ((((result ^ (minRating == null ? 0 : minRating.hashCode())) * 1000003) ^ (this.openNow ? 1231 : 1237)) * 1000003) ^ this.placeFields.hashCode();
        hash = (result * 1000003) ^ this.priceLevels.hashCode();
        int rankPreference = this.rankPreference;
        // Mirrors equals: a preference of 0 adds 0 without calling v_2.b.
        hash = (hash * 1000003) ^ (rankPreference == 0 ? 0 : androidx.datastore.preferences.protobuf.v_2.b(rankPreference));
        result = hash * 1000003;
        String regionCode = this.regionCode;
        if (regionCode != null) {
            partial = regionCode.hashCode();
        }
        result ^= partial;
        hash = (this.strictTypeFiltering ? 1231 : 1237);
        partial = (((result * 1000003) ^ hash) * 1000003) ^ this.textQuery.hashCode();
        // This one step multiplies by 1525764945 rather than 1000003, before the routing,
        // service-area and search-URI booleans are folded in.
        result = 1525764945;
        result = (((((partial * result) ^ (this.routingSummariesIncluded ? 1231 : 1237)) * 1000003) ^ (this.pureServiceAreaBusinessesIncluded ? 1231 : 1237)) * 1000003) ^ (this.searchUriIncluded ? 1231 : 1237);
        String pageToken = this.pageToken;
        // requestPageIndex is XORed in last without a multiply, so pages 0 and 1 of otherwise
        // equal requests differ only in the lowest bit.
        return (((result * 1000003) ^ (pageToken == null ? 0 : pageToken.hashCode())) * 1000003) ^ this.requestPageIndex;
    }

    @Override
    public final String toString() {
        String tokenText = String.valueOf(this.cancellationToken);
        String locationBiasText = String.valueOf(this.locationBias);
        String locationRestrictionText = String.valueOf(this.locationRestriction);
        String placeFieldsText = this.placeFields.toString();
        String priceLevelsText = this.priceLevels.toString();
        int rankPreference = this.rankPreference;
        // Preference 1 prints as DISTANCE and 2 as RELEVANCE; 0 and every other value print as the
        // text null.
        String rankPreferenceText = "DISTANCE";
        if (rankPreference != 1) {
            int relevance = 2;
            rankPreferenceText = rankPreference != relevance ? "null" : "RELEVANCE";
        }
        int capacity = androidx.appcompat.widget.d_2.a(tokenText.length() + 53 + String.valueOf(this.includedType).length() + 15
                + locationBiasText.length() + 22 + locationRestrictionText.length() + 17
                + String.valueOf(this.maxResultCount).length() + 12 + String.valueOf(this.minRating).length() + 10
                + String.valueOf(this.openNow).length() + 14 + placeFieldsText.length() + 14 + priceLevelsText.length()
                + 17 + rankPreferenceText.length() + 13 + String.valueOf(this.regionCode).length(), 22,
                String.valueOf(this.strictTypeFiltering).length(), 12);
        // 106 is the length of the fixed literal appended just before routingSummariesIncluded,
        // which already contains the three null option labels. The 22 and 12 above are the lengths
        // of ", strictTypeFiltering=" and ", textQuery=".
        capacity = String.valueOf(this.routingSummariesIncluded).length() + (this.textQuery.length() + capacity + 106);
        // 36, 20 and 12 are the lengths of ", pureServiceAreaBusinessesIncluded=", ",
        // searchUriIncluded=" and ", pageToken=", each added to its value's text length.
        capacity = String.valueOf(this.pageToken).length() + (capacity + 36
                + String.valueOf(this.pureServiceAreaBusinessesIncluded).length() + 20
                + String.valueOf(this.searchUriIncluded).length() + 12);
        // 19 covers ", requestPageIndex=", and the +1 below is for the closing brace.
        capacity = String.valueOf(this.requestPageIndex).length() + (capacity + 19);
        StringBuilder stringBuilder = new StringBuilder(capacity + 1);
        // Labels and values are appended in declaration order. The sequence should stay in step
        // with the capacity arithmetic above, though a short estimate only makes the StringBuilder
        // grow.
        StringAppender.appendAll(stringBuilder, "SearchByTextRequest{cancellationToken=", tokenText, ", includedType=", this.includedType);
        StringAppender.appendAll(stringBuilder, ", locationBias=", locationBiasText, ", locationRestriction=", locationRestrictionText);
        stringBuilder.append(", maxResultCount=");
        stringBuilder.append(this.maxResultCount);
        stringBuilder.append(", minRating=");
        stringBuilder.append(this.minRating);
        stringBuilder.append(", openNow=");
        stringBuilder.append(this.openNow);
        stringBuilder.append(", placeFields=");
        stringBuilder.append(placeFieldsText);
        StringAppender.appendAll(stringBuilder, ", priceLevels=", priceLevelsText, ", rankPreference=", rankPreferenceText);
        stringBuilder.append(", regionCode=");
        stringBuilder.append(this.regionCode);
        stringBuilder.append(", strictTypeFiltering=");
        stringBuilder.append(this.strictTypeFiltering);
        stringBuilder.append(", textQuery=");
        stringBuilder.append(this.textQuery);
        // The three option labels are printed with fixed null text; this class has no fields for
        // them.
        stringBuilder.append(", evSearchOptions=null, routingParameters=null, searchAlongRouteParameters=null, routingSummariesIncluded=");
        stringBuilder.append(this.routingSummariesIncluded);
        stringBuilder.append(", pureServiceAreaBusinessesIncluded=");
        stringBuilder.append(this.pureServiceAreaBusinessesIncluded);
        stringBuilder.append(", searchUriIncluded=");
        stringBuilder.append(this.searchUriIncluded);
        com.google.android.gms.common.a_2.a(this.requestPageIndex, ", pageToken=", this.pageToken, ", requestPageIndex=", stringBuilder);
        stringBuilder.append("}");
        return stringBuilder.toString();
    }
}
