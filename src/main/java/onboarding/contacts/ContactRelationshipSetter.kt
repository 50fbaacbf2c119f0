/*
 * Callable that records the relationship chosen for one contact in a shared Compose state map,
 * keyed by contact id and holding the relationship's enum ordinal. Each call builds a new map and
 * assigns it to the state rather than changing the current map in place, so readers of the state
 * see a new value.
 */
package onboarding.contacts

import com.cymedor.android.feature_onboarding.rest.model.SystemDeviceContact
import com.cymedor.android.feature_onboarding.ui.invite_supporters.adapter.DeviceContactsRelationshipAdapter
import androidx.compose.runtime.MutableState

class ContactRelationshipSetter(
    private val contact: SystemDeviceContact,
    private val contactsRelationship: MutableState<Map<Long, Int>>,
) : Function1<DeviceContactsRelationshipAdapter.Relationship, Unit> {
    override fun invoke(relationship: DeviceContactsRelationshipAdapter.Relationship) {
        val current = this.contactsRelationship.value
        // An empty map becomes a one-entry immutable map. Otherwise the entries are copied into a
        // LinkedHashMap, which keeps insertion order, and this contact's entry is added or
        // overwritten. For example, {5→0} followed by choosing ordinal 2 for id 7 gives {5→0,
        // 7→2}, and choosing again for id 5 replaces its value in place.
        val next =
            if (current.isEmpty()) java.util.Collections.singletonMap(
                contact.id,
                relationship.ordinal
            ) else LinkedHashMap(current).apply {
                put(contact.id, relationship.ordinal)
            }
        contactsRelationship.value = next
    }
}
