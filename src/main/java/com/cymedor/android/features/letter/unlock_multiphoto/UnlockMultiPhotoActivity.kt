/*
 * Hosts the multi-photo unlock screen in Compose under the app theme and turns its two callbacks
 * into the activity's outcome. An unlock sets RESULT_OK and finishes. A dismissal only finishes.
 * The injected event sender is handed to the screen as its navigator.
 */
package com.cymedor.android.features.letter.unlock_multiphoto

import android.app.Activity
import android.os.Bundle

import androidx.activity.compose.setContent
import androidx.appcompat.app.AppCompatActivity
import androidx.appcompat.widget.AppTheme
import androidx.compose.runtime.Composable

import app.analytics2.FirebaseEventSender
import dagger.hilt.android.AndroidEntryPoint
import javax.inject.Inject

@AndroidEntryPoint(AppCompatActivity::class)
class UnlockMultiPhotoActivity : Hilt_UnlockMultiPhotoActivity() {

    @Inject
    lateinit var eventLogger: FirebaseEventSender

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContent {
            UnlockMultiPhotoView(onUnlocked = ::closeWithResult, onClose = ::close)
        }
    }

    /** The unlock screen under the app's theme, logging through this activity's event logger. */
    @Composable
    private fun UnlockMultiPhotoView(onUnlocked: () -> Unit, onClose: () -> Unit) {
        AppTheme(false) {
            UnlockMultiPhotoScreen(navigator = eventLogger, onUnlock = onUnlocked, onDismiss = onClose)
        }
    }

    /**
     * RESULT_OK lets the launching activity tell a finished unlock apart from a dismissal.
     */
    private fun closeWithResult() {
        setResult(Activity.RESULT_OK)
        finish()
    }

    /**
     * Finishing without setResult leaves the caller with the default RESULT_CANCELED.
     */
    private fun close() {
        finish()
    }
}
