package com.cymedor.android.features.newsletter.management

import android.os.Bundle
import androidx.activity.compose.setContent
import dagger.hilt.android.AndroidEntryPoint
import app.newsletter.callbacks.GeneratedComponentActivity

@AndroidEntryPoint
class NewsletterManagementActivity : GeneratedComponentActivity() {

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        // Skipped when the activity has no action bar.
        supportActionBar?.f() ?: Unit
        setContent {
            // Closing the screen ends this activity.
            NewsletterManagementScreen(onClose = this::finish)
        }
    }
}
