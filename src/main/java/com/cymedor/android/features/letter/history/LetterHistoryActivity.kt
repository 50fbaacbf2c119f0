/*
 * Hosts the letter-history screens in a Compose navigation graph. Hilt injects the activity's
 * dependencies, and its content is an AppTheme holding a NavHost. The NavHost starts at the Graph
 * destination, and LetterHistoryNavHostLambda builds its routes from the nav controller and this
 * activity.
 */
package com.cymedor.android.features.letter.history

import app.analytics2.FirebaseEventSender
import android.os.Bundle
import androidx.activity.compose.setContent
import androidx.appcompat.app.AppCompatActivity
import androidx.appcompat.widget.AppTheme
import androidx.navigation.compose.NavHost
import androidx.navigation.compose.rememberNavController
import app.misc.LetterHistoryNavHostLambda
import dagger.hilt.android.AndroidEntryPoint
import javax.inject.Inject

@AndroidEntryPoint(AppCompatActivity::class)
class LetterHistoryActivity : Hilt_LetterHistoryActivity() {

    @Inject
    lateinit var eventLogger: FirebaseEventSender

    override fun onCreate(savedInstanceState: Bundle?) {
        // Must run first, because Hilt performs field injection inside super.onCreate, so
        // eventLogger is not set before it.
        super.onCreate(savedInstanceState)
        setContent {
            AppTheme(false) {
                // The remembered controller survives recomposition, so the back stack is not
                // reset.
                val navController = rememberNavController()
                // The builder must register Graph, or the NavHost fails at startup.
                NavHost(
                    navController,
                    startDestination = LetterHistoryDestinations.Graph,
                    builder = LetterHistoryNavHostLambda(navController, this),
                )
            }
        }
    }
}
