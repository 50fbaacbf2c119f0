package startup

import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import androidx.compose.ui.Modifier
import androidx.navigation.NavHostController
import androidx.navigation.compose.NavHost
import com.cymedor.android.features.startup.MainActivity
import com.cymedor.android.features.startup.navigation.StartupDestinations
import com.cymedor.android.features.startup.startupGraph

/**
 * Shows the navigation host starting at the splash screen, with a route builder remembered across
 * passes.
 */
@Composable
fun SplashContentLambda(navigator: NavHostController, activity: MainActivity) {
    val screen = StartupDestinations.SplashScreen
    // Reuse the remembered builder unless one of its inputs changed.
    val builder = remember(navigator, activity) { startupGraph(navigator, activity) }
    NavHost(
        navigator,
        screen,
        Modifier,
        builder = builder
    )
}
