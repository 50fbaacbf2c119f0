// Stand-in for the Google Places SDK's client and requests (the SDK is not served here): only the
// members that the sender address form calls. Nothing in the app creates a client, so no search runs.
package com.google.android.libraries.places.api.net

import com.google.android.gms.tasks.Task
import com.google.android.libraries.places.api.model.AutocompleteSessionToken
import com.google.android.libraries.places.api.model.Place
import places.AutocompletePrediction

interface PlacesClient {
    fun findAutocompletePredictions(request: FindAutocompletePredictionsRequest): Task<FindAutocompletePredictionsResponse>
    fun fetchPlace(request: FetchPlaceRequest): Task<FetchPlaceResponse>
}

class FindAutocompletePredictionsRequest(val query: String?, val sessionToken: AutocompleteSessionToken?) {
    class Builder {
        private var query: String? = null
        private var sessionToken: AutocompleteSessionToken? = null
        fun setQuery(query: String?) = apply { this.query = query }
        fun setSessionToken(token: AutocompleteSessionToken?) = apply { sessionToken = token }
        fun build() = FindAutocompletePredictionsRequest(query, sessionToken)
    }

    companion object {
        @JvmStatic
        fun builder() = Builder()
    }
}

/**
 * The SDK's response lists its own api.model AutocompletePrediction; this one lists the tree's
 * places.AutocompletePrediction.
 */
class FindAutocompletePredictionsResponse(val autocompletePredictions: List<AutocompletePrediction>)

class FetchPlaceRequest(val placeId: String, val placeFields: List<Place.Field>, val sessionToken: AutocompleteSessionToken?) {
    class Builder(private val placeId: String, private val placeFields: List<Place.Field>) {
        private var sessionToken: AutocompleteSessionToken? = null
        fun setSessionToken(token: AutocompleteSessionToken?) = apply { sessionToken = token }
        fun build() = FetchPlaceRequest(placeId, placeFields, sessionToken)
    }

    companion object {
        @JvmStatic
        fun builder(placeId: String, placeFields: List<Place.Field>) = Builder(placeId, placeFields)
    }
}

class FetchPlaceResponse(val place: Place)
