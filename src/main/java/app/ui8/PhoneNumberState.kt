/*
 * Holds one phone number entry along with its detected country and validity.
 */
package app.ui8

import country.CountryCode

data class PhoneNumberState(
    val fullInput: String,
    val detectedCountry: CountryCode,
    val nationalNumber: String,
    val isValid: Boolean,
)
