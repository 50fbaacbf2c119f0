/*
 * Hosts the newsletter feature in a Compose navigation host and can open straight onto one
 * newsletter's detail screen when the launching intent carries a "newsletter_handle" extra.
 * onCreate reads that extra and then sets the content. A single remembered NavController is shared
 * by the LaunchedEffect, which navigates to Detail, and by NewsletterContent, which builds the
 * graph for it with NewsletterNavGraphBuilder.
 */
package com.cymedor.android.features.newsletter

import app.analytics2.FirebaseEventSender
import android.os.Bundle
import androidx.activity.compose.setContent
import androidx.compose.runtime.LaunchedEffect
import androidx.navigation.compose.rememberNavController
import app.attribution.AppNavigator
import com.cymedor.android.store.ui.navigation.NewsletterDestinations
import dagger.hilt.android.AndroidEntryPoint
import javax.inject.Inject
import androidx.appcompat.app.AppCompatActivity
import androidx.appcompat.widget.AppTheme
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import androidx.compose.ui.Modifier
import androidx.navigation.NavHostController
import androidx.navigation.compose.NavHost
import app.newsletter.hilt.NewsletterNavGraphBuilder

@AndroidEntryPoint(AppCompatActivity::class)
class NewsletterActivity : Hilt_NewsletterActivity() {

    @Inject
    lateinit var cymedorNavigationProvider: AppNavigator

    @Inject
    lateinit var eventLogger: FirebaseEventSender

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        // This is null when the extra is absent, and the host then stays at its start destination.
        val route = intent.getStringExtra("newsletter_handle")

        setContent {
            val navController = rememberNavController()
            // Opens the detail screen of the newsletter passed in the intent, if any
            LaunchedEffect(route) {
                // Navigation happens only on a fresh creation, because a recreated activity gets
                // its back stack restored by the saveable NavController, and navigating again
                // would push a second Detail entry.
                if (route != null && savedInstanceState == null) {
                    navController.navigate(NewsletterDestinations.Detail(route))
                }
            }
            NewsletterContent(navController)
        }
    }

    /** The store's nav host under the app theme: the newsletter graph, entered at Browse. */
    @Composable
    private fun NewsletterContent(navController: NavHostController) {
        AppTheme(false) {
            // The builder is keyed on the controller, so it is rebuilt only if a different
            // controller is passed in.
            val builder = remember(navController) { NewsletterNavGraphBuilder(navController, this@NewsletterActivity) }
            NavHost(navController, NewsletterDestinations.NewsletterRoute, Modifier.fillMaxSize(), builder = builder)
        }
    }
}
