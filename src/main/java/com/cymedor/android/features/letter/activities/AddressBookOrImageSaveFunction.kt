/*
 * Builds the screen for choosing a letter recipient from the address book. A navigation
 * controller, a navigator tied to the activity and a Hilt-provided view model are handed to an
 * AddressBookSelectionHandler, which fills the NavHost graph. A separate two-argument function
 * passes a bitmap and its file to the details view model to save and upload.
 */
package com.cymedor.android.features.letter.activities

import android.graphics.Bitmap
import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import androidx.hilt.navigation.compose.hiltViewModel
import androidx.navigation.compose.NavHost
import androidx.navigation.compose.rememberNavController
import com.cymedor.android.features.elrador.addressbook.AddressBookViewModel
import com.cymedor.android.elrador.ui.viewmodels.ElraDorDetailsViewModel
import java.io.File

/** Hosts the address book navigation graph used to pick a letter recipient. */
@Composable
internal fun LetterRecipientAddressBookContent(activity: LetterRecipientActivity) {
    val navController = rememberNavController()
    val navigationState = LetterRecipientActivity.AddressBookNavigator(navController, activity)
    val addressBookViewModel: AddressBookViewModel = hiltViewModel()
    // Keyed on all three inputs, so the graph builder is rebuilt whenever any of them differs
    // between recompositions.
    val builder = remember(activity, navigationState, addressBookViewModel) {
        AddressBookSelectionHandler(activity, navigationState, addressBookViewModel)
    }
    // The start destination must be a route that the builder's graph registers, or NavHost cannot
    // start the graph.
    NavHost(
        navController = navController,
        startDestination = "address_book_navigation",
        builder = builder,
    )
}

private class AddressBookOrImageSaveFunction(
    private val viewModel: ElraDorDetailsViewModel,
) : Function2<Bitmap, File, Unit> {
    override fun invoke(bitmap: Bitmap, file: File) {
        viewModel.saveAndUploadImage(bitmap, file)
    }
}
