/*
 * Shows the subscription management screen and routes contact editing through an activity-result
 * round trip. The recipientState holder is shared by two objects: EditContactLauncher starts the
 * edit, and AddressBookResultHandler receives the result. Both get the same viewModel, which
 * viewModels() scopes to the activity so it survives configuration changes.
 */
package com.cymedor.android.features.newsletter.management

import android.os.Bundle
import androidx.activity.compose.rememberLauncherForActivityResult
import androidx.activity.compose.setContent
import androidx.activity.result.contract.ActivityResultContracts
import androidx.activity.viewModels
import androidx.appcompat.app.AppCompatActivity
import androidx.appcompat.widget.AppTheme
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import app.newsletter.callbacks.AddressBookResultHandler
import app.newsletter.callbacks.EditContactLauncher
import dagger.hilt.android.AndroidEntryPoint

@AndroidEntryPoint(AppCompatActivity::class)
class NewsletterManagementActivity : Hilt_NewsletterManagementActivity() {

    private val viewModel: NewsletterManagementViewModel by viewModels()

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        // The Elvis yields Unit when there is no action bar, so the call is harmless in that case.
        supportActionBar?.hide() ?: Unit
        setContent {
            AppTheme(false) {
                // The subscription whose recipient is being edited, read back when the result returns.
                val recipientState = remember { mutableStateOf<Long?>(null) }
                // The launcher is registered during composition and kept across recompositions,
                // and its result callback reads the same recipientState the launcher wrote.
                val launcher = rememberLauncherForActivityResult(
                    ActivityResultContracts.StartActivityForResult(),
                    AddressBookResultHandler(viewModel, recipientState)
                )
                // The back action simply finishes this activity.
                NewsletterManagementScreen(
                    onBack = this::finish,
                    onEditContact = EditContactLauncher(this, launcher, recipientState),
                    viewModel = viewModel
                )
            }
        }
    }
}
