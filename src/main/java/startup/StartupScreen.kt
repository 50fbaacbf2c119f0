/*
 * Composes the startup UI for a MainActivity: one remembered nav controller is shared by
 * StartupNavHost and by SplashContentLambda. StartupNavHost also gets the activity's view model,
 * onboarding tracker and a finish callback.
 */
package startup

import androidx.compose.runtime.Composable
import androidx.appcompat.widget.AppTheme
import androidx.compose.runtime.remember
import androidx.navigation.compose.rememberNavController
import com.cymedor.android.features.startup.MainActivity
import com.cymedor.android.features.startup.StartupNavHost

class StartupScreen(private val activity: MainActivity) {
    @Composable
    fun Content() {
        val navController = rememberNavController()
        val startupViewModel = activity.startupViewModel
        val eventLogger = activity.onboardingTracker

        // Remembered callback that finishes the activity; rebuilt only when the activity changes.
        val onFinish = remember(activity) { { activity.finish() } }
        StartupNavHost(
            activity,
            navController,
            startupViewModel,
            eventLogger,
            onFinish
        )

        // The theme, entered with false, wraps only the splash content and not the nav host
        // composed above it.
        AppTheme(false) {
            SplashContentLambda(navController, activity)
        }
    }
}
