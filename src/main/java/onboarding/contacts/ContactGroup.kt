/*
 * Immutable value pairing a letter string with a list of device contacts.
 */
package onboarding.contacts

import com.cymedor.android.feature_onboarding.rest.model.SystemDeviceContact

data class ContactGroup(
    val letter: String,
    val contacts: List<SystemDeviceContact>
)
