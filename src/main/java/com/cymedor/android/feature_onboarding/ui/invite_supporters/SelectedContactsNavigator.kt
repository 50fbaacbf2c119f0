/*
 * Navigates from the invite screen to the relationships screen. It packs the chosen contacts as a
 * Parcelable array under selectedContacts, the key that
 * FragmentAddSupportersRelationshipsArgs.fromBundle needs. An empty selection still navigates, and
 * the next screen then shows no contacts.
 */
package com.cymedor.android.feature_onboarding.ui.invite_supporters

import android.os.Bundle
import androidx.navigation.fragment.findNavController
import com.cymedor.android.R.id as ViewIds
import com.cymedor.android.feature_onboarding.rest.model.SystemDeviceContact

class SelectedContactsNavigator(
    private val fragment: FragmentInviteSupporters,
) : (List<SystemDeviceContact>) -> Unit {
    override fun invoke(contacts: List<SystemDeviceContact>) {
        fragment.findNavController()
            .navigate(
                ViewIds.action_fragmentInviteSupporters_to_fragmentAddSupportersRelationships,
                Bundle().apply {
                    putParcelableArray(
                        "selectedContacts",
                        contacts.toTypedArray()
                    )
                }
            )
    }
}
