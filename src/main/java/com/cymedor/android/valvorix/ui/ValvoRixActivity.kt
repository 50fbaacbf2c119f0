/*
 * Hosts the ValvoRixContent composable tree and hands it this activity. Hilt fills the
 * AppNavigator field through the generated base class.
 */
package com.cymedor.android.valvorix.ui

import android.os.Bundle
import androidx.activity.compose.setContent
import androidx.appcompat.app.AppCompatActivity
import app.valvorix.nav.ValvoRixContent
import app.attribution.AppNavigator
import dagger.hilt.android.AndroidEntryPoint
import javax.inject.Inject

@AndroidEntryPoint(AppCompatActivity::class)
class ValvoRixActivity : Hilt_ValvoRixActivity() {

    override fun onCreate(savedInstanceState: Bundle?) {
        // Runs before setContent so that Hilt injection and activity setup are done before the
        // composables start.
        super.onCreate(savedInstanceState)

        // Create composable content for the Activity
        setContent {
            ValvoRixContent(this)
        }
    }

    @Inject
    lateinit var appDependencies: AppNavigator

}
