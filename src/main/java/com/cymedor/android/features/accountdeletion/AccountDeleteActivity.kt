/*
 * Hosts the account deletion flow in Compose. The activity sets a themed content tree containing a
 * navigation host that opens at the start destination. The graph comes from
 * AccountDeleteNavLambda, which is given the nav controller and this activity.
 */
package com.cymedor.android.features.accountdeletion

import app.accountdeletion.AccountDeleteNavLambda
import app.analytics2.FirebaseEventSender
import android.os.Bundle
import androidx.activity.compose.setContent
import androidx.appcompat.app.AppCompatActivity
import androidx.appcompat.widget.AppTheme
import androidx.navigation.compose.NavHost
import androidx.navigation.compose.rememberNavController
import dagger.hilt.android.AndroidEntryPoint
import javax.inject.Inject

@AndroidEntryPoint(AppCompatActivity::class)
class AccountDeleteActivity : Hilt_AccountDeleteActivity() {
    @Inject
    lateinit var eventLogger: FirebaseEventSender

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContent {
            AppTheme(false) {
                // rememberNavController keeps the same controller across recompositions, so the
                // back stack is not lost when the content redraws.
                val navController = rememberNavController()
                NavHost(
                    navController,
                    AccountDeleteDestinations.AccountDeleteStartScreen,
                    builder = AccountDeleteNavLambda(navController, this)
                )
            }
        }
    }
}
