/*
 * Pairs a device contact with a relationship, which may be null when none applies.
 */
package app.invite.contacts

import com.cymedor.android.feature_onboarding.rest.model.SystemDeviceContact
import com.cymedor.android.feature_onboarding.ui.invite_supporters.adapter.DeviceContactsRelationshipAdapter.Relationship

data class DeviceContactRelationshipWrapper(
  val contact: SystemDeviceContact,
  val relationship: Relationship?
) {
  /**
   * Replaces the data class's generated string, printing a fixed class label ahead of both fields.
   */
  override fun toString(): String =
    "CymedorDeviceContactRelationshipWrapper(contact=$contact, relationship=$relationship)"
}
