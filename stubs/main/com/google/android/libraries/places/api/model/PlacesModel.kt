// Stand-in for the Google Places SDK's model classes (the SDK is not served here): only the
// members that the sender address form calls. Its predictions are the tree's places.AutocompletePrediction;
// the tree's places.Place lacks the SDK's model classes (AccessibilityOptions, AddressComponents,
// OpeningHours, ...), so Place is here with the two fields the form reads.
package com.google.android.libraries.places.api.model

import java.util.UUID

class AutocompleteSessionToken private constructor(val id: String) {
    companion object {
        @JvmStatic
        fun newInstance() = AutocompleteSessionToken(UUID.randomUUID().toString())
    }
}

class AddressComponent(val name: String, val shortName: String?, val types: List<String>)

class Place(val id: String?, val address: String?, val addressComponents: List<AddressComponent>?) {
    enum class Field { FORMATTED_ADDRESS, ADDRESS_COMPONENTS }
}
