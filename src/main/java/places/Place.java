/*
 * Defines the abstract read-only view of a place, plus its enums and builder. newBuilder creates a
 * PlaceBuilderImpl with each tri-state field set to UNKNOWN. After the caller fills in fields,
 * Builder.build calls autoBuild for a draft and checks the draft's attributions, price level,
 * rating and user ratings total. It then writes immutable copies of five list fields back into the
 * builder and calls autoBuild again for the result. TriState, BusinessStatus and PlaceField each
 * parcel themselves by writing their constant name, and point to a separate creator for reading.
 */
package places;

import android.net.Uri;
import android.os.Parcelable;
import android.text.TextUtils;

import androidx.annotation.RecentlyNonNull;
import androidx.annotation.RecentlyNullable;

import com.google.android.gms.maps.model.LatLng;
import com.google.android.gms.maps.model.LatLngBounds;
import com.google.common.base.Preconditions;
import com.google.common.collect.ImmutableList;
import com.google.common.collect.Range;

import java.util.List;

/**
 * Represents a place.
 */
public abstract class Place implements Parcelable {

	/** Possible TriState (UNKNOWN, TRUE or FALSE). */
	public enum TriState implements Parcelable {
		/**
		 * newBuilder gives every tri-state field this starting value, which is kept apart from
		 * FALSE so that an unset field does not read as a negative answer.
		 */
		UNKNOWN,
		TRUE,
		FALSE;

		@Override
		public final int describeContents() {
			// No special-object flags are needed, since the parcel written below holds only a
			// string and no file descriptors.
			return 0;
		}

		@Override
		public final void writeToParcel(@androidx.annotation.RecentlyNonNull android.os.Parcel parcel, int flags) {
			// Writes the constant's name rather than its ordinal, so renaming a constant changes
			// the parcel form while reordering constants does not.
			parcel.writeString(name());
		}

		/**
		 * Android looks up this static CREATOR field to rebuild the enum from a parcel;
		 * TriStateCreator holds the reading logic.
		 */
		@androidx.annotation.RecentlyNonNull
		public static final android.os.Parcelable.Creator<Place.TriState> CREATOR = new TriStateCreator();
	}

	/**
	 * Builder for {@link Place}. Building validates attributions, price level, rating and user ratings
	 * total, then builds again with immutable copies of the list fields.
	 */
	public abstract static class Builder {
		/**
		 * Validation runs on a first draft from autoBuild, so a bad value throws
		 * IllegalArgumentException from Preconditions before any list copy is written back. That
		 * draft is then discarded. Writing the copies casts this builder to PlaceBuilderImpl, so
		 * the method only works on that subclass.
		 */
		@RecentlyNonNull
		public final PlaceImpl build() {
			// This one boxed zero is the lower bound for both the price level range and the user
			// ratings total check.
			Integer zero = 0;
			BasePlaceImpl place = autoBuild();
			List attributions = place.attributions;
			// A null attributions list is allowed, and only entries of a present list are checked.
			// TextUtils.isEmpty is true for null and for "", so a list such as ["A", ""] fails.
			if (attributions != null) {
				for (String attribution : (List<String>) attributions) {
					Preconditions.checkArgument(!TextUtils.isEmpty(attribution),
							"Attributions must not contain null or empty values.");
				}
			}
			Integer priceLevel = place.priceLevel;
			if (priceLevel != null) {
				// Range.closed includes both ends, so levels 0 through 4 pass. A level of 5 fails
				// with "Price Level must not be out-of-range: 0 to 4, but was: 5."
				Integer maxPriceLevel = 4;
				Preconditions.checkArgument(Range.closed(zero, maxPriceLevel).contains(priceLevel),
						"Price Level must not be out-of-range: %s to %s, but was: %s.", zero, maxPriceLevel, priceLevel);
			}
			Double rating = place.rating;
			if (rating != null) {
				// Ratings must lie within 1.0 to 5.0 inclusive, so 0.0 is rejected and a place
				// without a rating has to leave this field null rather than zero.
				Double minRating = 1.0;
				Double maxRating = 5.0;
				Preconditions.checkArgument(Range.closed(minRating, maxRating).contains(rating),
						"Rating must not be out-of-range: %s to %s, but was: %s.", minRating, maxRating, rating);
			}
			Integer userRatingsTotal = place.userRatingsTotal;
			if (userRatingsTotal != null) {
				// Range.atLeast(0) accepts 0 and every larger value; a total of -1 throws.
				Preconditions.checkArgument(Range.atLeast(zero).contains(userRatingsTotal),
						"User Ratings Total must not be < 0, but was: %s.", userRatingsTotal);
			}
			// The copies go into the builder rather than the draft, so the second autoBuild picks
			// them up. ImmutableList.copyOf throws NullPointerException if a list holds a null
			// element.
			if (attributions != null) {
				((PlaceBuilderImpl) this).attributions = ImmutableList.copyOf(attributions);
			}
			List currentSecondaryOpeningHours = place.currentSecondaryOpeningHours;
			if (currentSecondaryOpeningHours != null) {
				((PlaceBuilderImpl) this).currentSecondaryOpeningHours = ImmutableList.copyOf(currentSecondaryOpeningHours);
			}
			List placeTypes = place.placeTypes;
			if (placeTypes != null) {
				((PlaceBuilderImpl) this).placeTypes = ImmutableList.copyOf(placeTypes);
			}
			List reviews = place.reviews;
			if (reviews != null) {
				((PlaceBuilderImpl) this).reviews = ImmutableList.copyOf(reviews);
			}
			List photoMetadatas = place.photoMetadatas;
			if (photoMetadatas != null) {
				((PlaceBuilderImpl) this).photoMetadatas = ImmutableList.copyOf(photoMetadatas);
			}
			// The second build reads the same builder, which now holds immutable copies in place
			// of the caller's lists. A later change to one of the caller's original lists
			// therefore does not reach these builder fields.
			return autoBuild();
		}

		/**
		 * Builds a place straight from the current builder fields, without checks. build calls it
		 * twice, so it must leave the builder state as it found it.
		 */
		public abstract PlaceImpl autoBuild();
	}

	/** Represents a business status for a place. */
	public enum BusinessStatus implements Parcelable {
		OPERATIONAL,
		CLOSED_TEMPORARILY,
		CLOSED_PERMANENTLY;

		@Override
		public final int describeContents() {
			return 0;
		}

		@Override
		public final void writeToParcel(@androidx.annotation.RecentlyNonNull android.os.Parcel parcel, int flags) {
			// As with TriState, name() is what goes into the parcel, so these constant names are
			// part of the written form.
			parcel.writeString(name());
		}

		@androidx.annotation.RecentlyNonNull
		public static final android.os.Parcelable.Creator<Place.BusinessStatus> CREATOR = new BusinessStatusCreator();
	}

	/**
	 * Place fields used to request place data.
	 */
	public enum PlaceField implements Parcelable {
		/**
		 * The constants are alphabetical except PRICE_RANGE at the end. Because writeToParcel
		 * writes names, moving a constant changes ordinal() and values() order but not the parcel
		 * form.
		 */
		ACCESSIBILITY_OPTIONS,
		ADDRESS_COMPONENTS,
		ADR_FORMAT_ADDRESS,
		ALLOWS_DOGS,
		BUSINESS_STATUS,
		CONSUMER_ALERT,
		CURBSIDE_PICKUP,
		CURRENT_OPENING_HOURS,
		CURRENT_SECONDARY_OPENING_HOURS,
		DELIVERY,
		DINE_IN,
		DISPLAY_NAME,
		EDITORIAL_SUMMARY,
		EV_CHARGE_AMENITY_SUMMARY,
		EV_CHARGE_OPTIONS,
		FORMATTED_ADDRESS,
		FUEL_OPTIONS,
		GENERATIVE_SUMMARY,
		GOOD_FOR_CHILDREN,
		GOOD_FOR_GROUPS,
		GOOD_FOR_WATCHING_SPORTS,
		GOOGLE_MAPS_LINKS,
		GOOGLE_MAPS_URI,
		ICON_BACKGROUND_COLOR,
		ICON_MASK_URL,
		ID,
		INTERNATIONAL_PHONE_NUMBER,
		LIVE_MUSIC,
		LOCATION,
		MENU_FOR_CHILDREN,
		NATIONAL_PHONE_NUMBER,
		NEIGHBORHOOD_SUMMARY,
		OPENING_HOURS,
		OUTDOOR_SEATING,
		PARKING_OPTIONS,
		PAYMENT_OPTIONS,
		PHOTO_METADATAS,
		PLUS_CODE,
		PRICE_LEVEL,
		PRIMARY_TYPE,
		PRIMARY_TYPE_DISPLAY_NAME,
		PURE_SERVICE_AREA_BUSINESS,
		RATING,
		RESERVABLE,
		RESOURCE_NAME,
		RESTROOM,
		REVIEWS,
		REVIEW_SUMMARY,
		SECONDARY_OPENING_HOURS,
		SERVES_BEER,
		SERVES_BREAKFAST,
		SERVES_BRUNCH,
		SERVES_COCKTAILS,
		SERVES_COFFEE,
		SERVES_DESSERT,
		SERVES_DINNER,
		SERVES_LUNCH,
		SERVES_VEGETARIAN_FOOD,
		SERVES_WINE,
		SHORT_FORMATTED_ADDRESS,
		SUB_DESTINATIONS,
		TAKEOUT,
		TYPES,
		USER_RATING_COUNT,
		UTC_OFFSET,
		VIEWPORT,
		WEBSITE_URI,
		PRICE_RANGE;

		@Override
		public final int describeContents() {
			return 0;
		}

		@Override
		public final void writeToParcel(@androidx.annotation.RecentlyNonNull android.os.Parcel parcel, int flags) {
			parcel.writeString(name());
		}

		@androidx.annotation.RecentlyNonNull
		public static final android.os.Parcelable.Creator<Place.PlaceField> CREATOR = new PlaceFieldCreator();

	}

	/**
	 * Returns a new builder for {@link Place} with every tri-state field set to
	 * {@link TriState#UNKNOWN}.
	 */
	@RecentlyNonNull
	public static PlaceBuilderImpl newBuilder() {
		// Each of the 24 tri-state fields starts at UNKNOWN, so it has a value before the caller
		// sets any, matching the non-null tri-state getters. A tri-state field added to the
		// builder needs a line here too, or it starts without UNKNOWN.
		PlaceBuilderImpl builder = new PlaceBuilderImpl();
		TriState unknown = TriState.UNKNOWN;
		builder.allowsDogs = unknown;
		builder.curbsidePickup = unknown;
		builder.delivery = unknown;
		builder.dineIn = unknown;
		builder.goodForChildren = unknown;
		builder.goodForGroups = unknown;
		builder.goodForWatchingSports = unknown;
		builder.liveMusic = unknown;
		builder.menuForChildren = unknown;
		builder.outdoorSeating = unknown;
		builder.pureServiceAreaBusiness = unknown;
		builder.reservable = unknown;
		builder.restroom = unknown;
		builder.servesBeer = unknown;
		builder.servesBreakfast = unknown;
		builder.servesBrunch = unknown;
		builder.servesCocktails = unknown;
		builder.servesCoffee = unknown;
		builder.servesDessert = unknown;
		builder.servesDinner = unknown;
		builder.servesLunch = unknown;
		builder.servesVegetarianFood = unknown;
		builder.servesWine = unknown;
		builder.takeout = unknown;
		return builder;
	}

	/**
	 * Apart from getPriceRange, which carries no nullness mark, each getter below is either
	 * RecentlyNullable or a RecentlyNonNull tri-state getter.
	 */
	@RecentlyNullable
	public abstract AccessibilityOptions getAccessibilityOptions();

	@RecentlyNullable
	public abstract AddressComponents getAddressComponents();

	@RecentlyNullable
	public abstract String getAdrFormatAddress();

	/**
	 * Tri-state getters never hand back null; a missing answer is expressed as UNKNOWN.
	 */
	@RecentlyNonNull
	public abstract TriState getAllowsDogs();

	@RecentlyNullable
	public abstract List<String> getAttributions();

	@RecentlyNullable
	public abstract BusinessStatus getBusinessStatus();

	@RecentlyNullable
	public abstract ConsumerAlert getConsumerAlert();

	@RecentlyNonNull
	public abstract TriState getCurbsidePickup();

	@RecentlyNullable
	public abstract OpeningHours getCurrentOpeningHours();

	@RecentlyNullable
	public abstract List<OpeningHours> getCurrentSecondaryOpeningHours();

	@RecentlyNonNull
	public abstract TriState getDelivery();

	@RecentlyNonNull
	public abstract TriState getDineIn();

	@RecentlyNullable
	public abstract String getDisplayName();

	@RecentlyNullable
	public abstract String getDisplayNameLanguageCode();

	@RecentlyNullable
	public abstract String getEditorialSummary();

	@RecentlyNullable
	public abstract String getEditorialSummaryLanguageCode();

	@RecentlyNullable
	public abstract EvChargeAmenitySummary getEvChargeAmenitySummary();

	@RecentlyNullable
	public abstract EvChargeOptions getEvChargeOptions();

	@RecentlyNullable
	public abstract String getFormattedAddress();

	@RecentlyNullable
	public abstract FuelOptions getFuelOptions();

	@RecentlyNullable
	public abstract GenerativeSummary getGenerativeSummary();

	@RecentlyNonNull
	public abstract TriState getGoodForChildren();

	@RecentlyNonNull
	public abstract TriState getGoodForGroups();

	@RecentlyNonNull
	public abstract TriState getGoodForWatchingSports();

	@RecentlyNullable
	public abstract GoogleMapsLinks getGoogleMapsLinks();

	@RecentlyNullable
	public abstract Uri getGoogleMapsUri();

	@RecentlyNullable
	public abstract Integer getIconBackgroundColor();

	@RecentlyNullable
	public abstract String getIconMaskUrl();

	@RecentlyNullable
	public abstract String getId();

	@RecentlyNullable
	public abstract String getInternationalPhoneNumber();

	@RecentlyNonNull
	public abstract TriState getLiveMusic();

	@RecentlyNullable
	public abstract LatLng getLocation();

	@RecentlyNonNull
	public abstract TriState getMenuForChildren();

	@RecentlyNullable
	public abstract String getNationalPhoneNumber();

	@RecentlyNullable
	public abstract NeighborhoodSummary getNeighborhoodSummary();

	@RecentlyNullable
	public abstract OpeningHours getOpeningHours();

	@RecentlyNonNull
	public abstract TriState getOutdoorSeating();

	@RecentlyNullable
	public abstract ParkingOptions getParkingOptions();

	@RecentlyNullable
	public abstract PaymentOptions getPaymentOptions();

	@RecentlyNullable
	public abstract List<PhotoMetadata> getPhotoMetadatas();

	@RecentlyNullable
	public abstract List<String> getPlaceTypes();

	@RecentlyNullable
	public abstract PlusCode getPlusCode();

	@RecentlyNullable
	public abstract Integer getPriceLevel();

	@RecentlyNullable
	public abstract String getPrimaryType();

	@RecentlyNullable
	public abstract String getPrimaryTypeDisplayName();

	@RecentlyNullable
	public abstract String getPrimaryTypeDisplayNameLanguageCode();

	@RecentlyNonNull
	public abstract TriState getPureServiceAreaBusiness();

	@RecentlyNullable
	public abstract Double getRating();

	@RecentlyNonNull
	public abstract TriState getReservable();

	@RecentlyNullable
	public abstract String getResourceName();

	@RecentlyNonNull
	public abstract TriState getRestroom();

	@RecentlyNullable
	public abstract ReviewSummary getReviewSummary();

	@RecentlyNullable
	public abstract List<Review> getReviews();

	@RecentlyNullable
	public abstract List<OpeningHours> getSecondaryOpeningHours();

	@RecentlyNonNull
	public abstract TriState getServesBeer();

	@RecentlyNonNull
	public abstract TriState getServesBreakfast();

	@RecentlyNonNull
	public abstract TriState getServesBrunch();

	@RecentlyNonNull
	public abstract TriState getServesCocktails();

	@RecentlyNonNull
	public abstract TriState getServesCoffee();

	@RecentlyNonNull
	public abstract TriState getServesDessert();

	@RecentlyNonNull
	public abstract TriState getServesDinner();

	@RecentlyNonNull
	public abstract TriState getServesLunch();

	@RecentlyNonNull
	public abstract TriState getServesVegetarianFood();

	@RecentlyNonNull
	public abstract TriState getServesWine();

	@RecentlyNullable
	public abstract String getShortFormattedAddress();

	@RecentlyNullable
	public abstract List<SubDestination> getSubDestinations();

	@RecentlyNonNull
	public abstract TriState getTakeout();

	@RecentlyNullable
	public abstract Integer getUserRatingCount();

	@RecentlyNullable
	public abstract Integer getUtcOffsetMinutes();

	@RecentlyNullable
	public abstract LatLngBounds getViewport();

	@RecentlyNullable
	public abstract Uri getWebsiteUri();

	/**
	 * Unlike every other getter here it has no nullness annotation, so callers get no hint about
	 * whether null can come back.
	 */
	public abstract PriceRange getPriceRange();
}
