package com.cymedor.android.valvorix.ui

import android.os.Bundle
import androidx.activity.compose.setContent
import app.valvorix.nav.ValvoRixContent
import app.attribution.AppNavigator
import javax.inject.Inject
import app.valvorix.nav.GeneratedComponentActivity

class ValvoRixActivity : GeneratedComponentActivity() {

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        // Create composable content for the Activity
        setContent {
            ValvoRixContent(this)
        }
    }

    /**
     * Filled by field injection; reading it before injection throws
     * UninitializedPropertyAccessException.
     */
    @Inject
    lateinit var appDependencies: AppNavigator

}
