// Stand-in for the Google Places SDK's model classes (the SDK is not served here): only the
// members that the sender address form calls.
package com.google.android.libraries.places.api.model

import android.text.SpannableString
import android.text.style.CharacterStyle
import java.util.UUID

class AutocompleteSessionToken private constructor(val id: String) {
    companion object {
        @JvmStatic
        fun newInstance() = AutocompleteSessionToken(UUID.randomUUID().toString())
    }
}

class AutocompletePrediction(val placeId: String, private val fullText: String) {
    fun getFullText(style: CharacterStyle?) = SpannableString(fullText)
}

class AddressComponent(val name: String, val shortName: String?, val types: List<String>)

class Place(val id: String?, val address: String?, val addressComponents: List<AddressComponent>?) {
    enum class Field { FORMATTED_ADDRESS, ADDRESS_COMPONENTS }
}
