/*
 * Supplies the graph builder that NavHost calls for the recipient address book. It registers the
 * address book flow in write-letter mode with the activity's event logger.
 */
package com.cymedor.android.features.letter.activities

import addressbook.AddressBookFlowNavigation
import androidx.navigation.NavGraphBuilder
import com.cymedor.android.features.elrador.addressbook.AddressBookFlow
import com.cymedor.android.features.elrador.addressbook.AddressBookViewModel

internal class AddressBookSelectionHandler(
    private val activity: LetterRecipientActivity,
    private val navigationState: LetterRecipientActivity.AddressBookNavigator,
    private val addressBookViewModel: AddressBookViewModel,
) : Function1<NavGraphBuilder, Unit> {
    /**
     * Contact clicks and missing-permission cases come back into the activity through the two
     * method references, so the activity handles the result.
     */
    override fun invoke(navigation: NavGraphBuilder) {
        AddressBookFlowNavigation.show(
            navigation,
            navigationState,
            addressBookViewModel,
            eventLogger = activity.eventLogger,
            flow = AddressBookFlow.WRITE_LETTER,
            onMissingContactPermission = activity::showContactPermissionSnackbar,
            onContactClicked = activity::onAddressBookContactClicked,
        )
    }
}
