package com.cymedor.android.features.letter.activities

import android.os.Bundle
import android.widget.Toast
import androidx.activity.compose.setContent
import androidx.activity.viewModels
import androidx.appcompat.app.AppCompatActivity
import androidx.appcompat.widget.AppTheme
import androidx.navigation.NavHostController
import app.analytics2.FirebaseEventSender
import app.letter.navigation.LetterAction
import app.letter.navigation.LetterNavigator
import com.google.android.material.snackbar.BaseTransientBottomBar
import com.cymedor.android.R
import com.cymedor.android.common.address.model.AddressBookContact
import com.cymedor.android.common.letter.model.LetterDraftUser
import com.cymedor.android.core_library.views.snackbar.CymedorSnackbar
import com.cymedor.android.features.letter.viewmodels.LetterRecipientViewModel
import dagger.hilt.android.AndroidEntryPoint
import inappmessage.InAppMessageManager
import javax.inject.Inject

/**
 * First step of the letter flow: the recipient is picked from the address book (or added to it
 * there), stored on the draft, and the flow moves on to the message.
 */
@AndroidEntryPoint(AppCompatActivity::class)
class LetterRecipientActivity : Hilt_LetterRecipientActivity() {

    @Inject
    lateinit var inAppMessageManager: InAppMessageManager

    @Inject
    lateinit var eventLogger: FirebaseEventSender

    @Inject
    lateinit var letterNavigator: LetterNavigator

    val viewModel by viewModels<LetterRecipientViewModel>()

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContent {
            AppTheme(false) {
                LetterRecipientAddressBookContent(this)
            }
        }
    }

    override fun onStart() {
        super.onStart()
        inAppMessageManager.register()
    }

    override fun onStop() {
        super.onStop()
        inAppMessageManager.unregister()
    }

    /**
     * The snackbar stays until dismissed and offers a shortcut to the app's system settings, since
     * a refused permission may no longer be requested through the dialog.
     */
    fun showContactPermissionSnackbar() {
        CymedorSnackbar.create(
            window.decorView.rootView,
            getString(R.string.contact_permission_denied),
            BaseTransientBottomBar.LENGTH_INDEFINITE,
            OpenAppSettingsListener(this),
            getString(R.string.settings),
            CymedorSnackbar.Style.WARNING,
        )?.show()
    }

    /**
     * The picked contact becomes the draft's recipient; on success the message step opens, on
     * error its message is shown as a toast.
     */
    fun onAddressBookContactClicked(contact: AddressBookContact) {
        viewModel.setLetterRecipient(
            LetterDraftUser.createFromContact(contact),
            onSuccess = { letterNavigator.navigate(this, LetterAction.letterMessage, null) },
            onError = { message -> Toast.makeText(this, message, Toast.LENGTH_SHORT).show() },
        )
    }

    /**
     * Navigation state of the address book graph: back pops the graph, and closes the screen from
     * its first page.
     */
    class AddressBookNavigator(
        val navController: NavHostController,
        private val activity: LetterRecipientActivity,
    ) {
        fun onBack() {
            if (!navController.popBackStack()) {
                activity.finish()
            }
        }
    }

    companion object {
        @JvmField
        val defaultValue = 0
    }
}
