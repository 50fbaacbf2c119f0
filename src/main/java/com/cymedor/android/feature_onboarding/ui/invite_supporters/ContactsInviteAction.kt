/*
 * Checks that every contact picked for invitation has a relationship, then logs analytics events
 * and passes the list to the relationships view model. It is handed to the contacts screen as its
 * invite callback. When it is invoked, it reads the owning fragment's view, event logger and view
 * model.
 */
package com.cymedor.android.feature_onboarding.ui.invite_supporters

import app.analytics2.AnalyticsEvent
import app.analytics2.EventRequest
import app.analytics2.FunnelEvents
import com.cymedor.android.core_library.views.snackbar.CymedorSnackbar
import app.invite.contacts.DeviceContactRelationshipWrapper

class ContactsInviteAction(
    private val fragment: FragmentAddSupportersRelationships,
): (List<DeviceContactRelationshipWrapper>) -> Unit {
    override fun invoke(contacts: List<DeviceContactRelationshipWrapper>) {
        contacts.forEach {
            @Suppress("NAME_SHADOWING")
            val contact: DeviceContactRelationshipWrapper = it
            // The return exits invoke itself, because forEach is inline. So one contact without a
            // relationship stops everything: nothing is logged or invited. If the fragment has no
            // view, the warning is skipped but the return still happens.
            if (contact.relationship == null) {
                fragment.view?.let { fragmentView ->
                    CymedorSnackbar.createWarning(
                        fragmentView,
                        "Please select a relationship for all contacts"
                    )?.show()
                }
                return
            }
        }

        val events = arrayListOf(
            EventRequest(
                AnalyticsEvent.ContentEvent(screenName = "sign_up_esac_contacts_upload_start")
            )
        )
        // Funnel-specific event, only when the current origin has a prefix
        FunnelEvents.addressCardFunnelName(FunnelEvents.addressCardOrigin)?.let { prefix ->
            events.add(
                EventRequest(
                    AnalyticsEvent.ContentEvent(screenName = prefix + "_contacts_up_start")
                )
            )
        }
        fragment.eventLogger.logEvents(events)

        // The invite runs only after the start events have been logged.
        fragment.viewModel.inviteContacts(contacts)
    }
}
