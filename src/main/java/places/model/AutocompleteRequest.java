/*
 * Describes an autocomplete query (text, location bias or restriction, origin, countries, type
 * filters, result cap, region and a pure service-area-business flag) through abstract getters, and
 * assembles it through a builder. newBuilder presets both lists to empty ArrayLists, the flag to
 * false and setFieldsMask to 1, so build can succeed without any further setters. build then
 * replaces the lists with immutable copies and passes the builder's fields to an
 * AutocompleteRequestImpl. When a required value is missing, build reports the gap and returns
 * null instead.
 */
package places.model;

import androidx.annotation.RecentlyNonNull;
import androidx.annotation.RecentlyNullable;

import com.google.android.gms.maps.model.LatLng;
import com.google.android.libraries.places.internal.gn0;
import com.google.common.collect.ImmutableList;

import places.FilterRequest;
import places.LocationBias;
import places.LocationRestriction;

import errors.ErrorReporter;

import logging.Logger;

import java.util.ArrayList;
import java.util.List;

public abstract class AutocompleteRequest implements gn0 {

    public static abstract class Builder {
        // Copies both lists into immutable ones and reports any required property that is still unset.
        @RecentlyNonNull
        public final AutocompleteRequestImpl build() {
            // The cast means build works only on AutocompleteRequestBuilder instances; any other
            // subclass throws ClassCastException here.
            AutocompleteRequestBuilder builder = (AutocompleteRequestBuilder) this;
            List countries = builder.countries;
            if (countries != null) {
                // ImmutableList.copyOf throws NullPointerException on a null element, so a null
                // entry in countries fails here instead of being logged. The copy also keeps later
                // edits to the builder's list out of the request.
                ImmutableList countriesCopy = ImmutableList.copyOf(countries);
                if (countriesCopy != null) {
                    builder.countries = countriesCopy;
                    List typesFilter = builder.typesFilter;
                    if (typesFilter != null) {
                        ImmutableList typesFilterCopy = ImmutableList.copyOf(typesFilter);
                        if (typesFilterCopy != null) {
                            builder.typesFilter = typesFilterCopy;
                            // A mask of exactly 1 is the only value that leads to a request;
                            // newBuilder sets it, so a builder from newBuilder reaches this
                            // return.
                            if (builder.setFieldsMask == 1) {
                                List copiedCountries = builder.countries;
                                if (copiedCountries != null) {
                                    // copiedCountries is read back from the field assigned just
                                    // above, so it is the immutable copy as well.
                                    return new AutocompleteRequestImpl(builder.query, builder.locationBias,
                                            builder.locationRestriction, builder.location, copiedCountries,
                                            builder.maxResultCount, typesFilterCopy, builder.filterRequest,
                                            builder.cancellationToken, builder.pureServiceAreaBusinessesIncluded,
                                            builder.regionCode);
                                }
                            }
                            // Reached only when the mask is not 1; both lists were just given
                            // non-null copies, so only the mask check can add a name. For example,
                            // mask 0 logs "Missing required properties:
                            // pureServiceAreaBusinessesIncluded", while mask 2 logs the prefix
                            // alone.
                            StringBuilder missing = new StringBuilder();
                            if (builder.countries == null) {
                                missing.append(" countries");
                            }
                            if (builder.typesFilter == null) {
                                missing.append(" typesFilter");
                            }
                            if (builder.setFieldsMask == 0) {
                                missing.append(" pureServiceAreaBusinessesIncluded");
                            }
                            Logger.error("Missing required properties:".concat(missing.toString()));
                        } else {
                            ErrorReporter.report("Null typesFilter");
                        }
                    } else {
                        Logger.error("Property \"typesFilter\" has not been set");
                    }
                } else {
                    ErrorReporter.report("Null countries");
                }
            } else {
                Logger.error("Property \"countries\" has not been set");
            }
            // Every failure branch falls through to here if its reporting call returns, so callers
            // can receive null from build.
            return null;
        }
    }

    @RecentlyNullable
    public abstract Integer getMaxResultCount();

    @RecentlyNullable
    public abstract LatLng getLocation();

    @RecentlyNullable
    public abstract LocationBias getLocationBias();

    @RecentlyNullable
    public abstract LocationRestriction getLocationRestriction();

    @RecentlyNonNull
    public abstract List<String> getCountries();

    @RecentlyNullable
    public abstract String getQuery();

    @RecentlyNullable
    public abstract String getRegionCode();

    @RecentlyNullable
    public abstract FilterRequest getFilterRequest();

    @RecentlyNonNull
    public abstract List<String> getTypesFilter();

    public abstract boolean isPureServiceAreaBusinessesIncluded();

    @RecentlyNonNull
    public static AutocompleteRequestBuilder newBuilder() {
        AutocompleteRequestBuilder autocompleteRequestBuilder = new AutocompleteRequestBuilder();
        autocompleteRequestBuilder.countries = new ArrayList();
        autocompleteRequestBuilder.typesFilter = new ArrayList();
        autocompleteRequestBuilder.pureServiceAreaBusinessesIncluded = false;
        autocompleteRequestBuilder.setFieldsMask = 1;
        return autocompleteRequestBuilder;
    }
}
