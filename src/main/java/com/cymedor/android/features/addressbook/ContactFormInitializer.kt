/*
 * Fills the edit form's recipient model from one of two sources: the activity view model's squad
 * details when isElraDor reports true, otherwise the passed contact plus two line-error strings
 * from the launching intent.
 */
package com.cymedor.android.features.addressbook

import com.cymedor.android.common.address.model.AddressBookContact
import com.cymedor.android.feature_onboarding.ui.newrecipient.viewmodels.RecipientViewModel

class ContactFormInitializer(
    private val activity: EditContactActivity,
    private val model: RecipientViewModel,
    private val contact: AddressBookContact?,
) {
    fun initialise() {
        if (activity.viewModel.isElraDor()) {
            activity.viewModel.initialiseFormForElraDor()
            model.setSquadRecipient(activity.viewModel.getElraDorDetails())
        } else {
            // The contact must be non-null on this branch, or the !! throws; the line-error extras
            // may each be null.
            model.setEditContact(contact!!)
            model.applyAddressViolations(
                activity.intent.getStringExtra("lineError1"),
                activity.intent.getStringExtra("lineError2")
            )
        }
    }
}
