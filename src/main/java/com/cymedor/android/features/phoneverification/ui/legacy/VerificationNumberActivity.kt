/*
 * Hosts the phone verification flow as Compose content inside an AppCompat activity whose
 * navigation provider and analytics sender are injected by Hilt. onCreate sets the Compose
 * content, passing the activity itself as the navigator, and then hides the action bar and title.
 * The activity finishes itself whenever an activity it launched returns RESULT_OK. The nested
 * holder pairs a NavHostController with the activity's injected navigation provider so both can be
 * handed out as one DocumentRepository.
 */
package com.cymedor.android.features.phoneverification.ui.legacy

import android.app.Activity
import android.content.Intent
import android.os.Bundle
import app.analytics2.FirebaseEventSender
import app.attribution.AppNavigator
import app.attribution.DocumentRepository
import androidx.activity.compose.setContent
import androidx.appcompat.app.AppCompatActivity
import androidx.navigation.NavHostController
import app.verification.injection.VerificationContent
import dagger.hilt.android.AndroidEntryPoint
import javax.inject.Inject

@AndroidEntryPoint(AppCompatActivity::class)
class VerificationNumberActivity : Hilt_VerificationNumberActivity() {

    class ActivityNavigationHolder(
        private val navController: NavHostController,
        activity: VerificationNumberActivity
    ) : DocumentRepository {

        /**
         * Reading the lateinit provider here means the holder must be built only after Hilt has
         * injected the activity, or Kotlin throws UninitializedPropertyAccessException.
         */
        private val navigationProvider = activity.cymedorNavigationProvider

        override val navigator: AppNavigator
            get() = navigationProvider

        override val navHostController: NavHostController
            get() = navController
    }

    @Inject
    lateinit var cymedorNavigationProvider: AppNavigator

    @Inject
    lateinit var analyticsHelper: FirebaseEventSender

    @Override
    override fun onActivityResult(
        requestCode: Int,
        resultCode: Int,
        data: Intent?
    ) {
        super.onActivityResult(requestCode, resultCode, data)
        // Any other result code, including RESULT_CANCELED, leaves the user on this activity.
        if (resultCode == Activity.RESULT_OK) {
            finish()
        }
    }

    @Override
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContent { VerificationContent(navigator = this) }

        // The action bar is hidden after setContent, so the Compose content provides the only
        // visible header.
        supportActionBar?.hide()
        title = null
    }
}
