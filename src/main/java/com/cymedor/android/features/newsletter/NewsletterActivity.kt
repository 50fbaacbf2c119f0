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
import app.newsletter.hilt.NewsletterHiltActivity

@AndroidEntryPoint
class NewsletterActivity : NewsletterHiltActivity() {

    @Inject
    lateinit var viewModelFactory: AppNavigator

    @Inject
    lateinit var navigationHandler: FirebaseEventSender

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        // Read once per onCreate. A missing "newsletter_handle" extra gives null, so no navigation
        // happens and the start destination stays shown.
        val route = intent.getStringExtra("newsletter_handle")

        setContent {
            val navController = rememberNavController()
            // Opens the detail screen of the newsletter passed in the intent, if any
            LaunchedEffect(route) {
                if (route != null) {
                    // Navigating here rather than in the composable body stops recomposition from
                    // pushing Detail again. The effect reruns only when route changes.
                    navController.navigate(NewsletterDestinations.Detail(route))
                }
            }
            NewsletterContent(navController)
        }
    }
}
