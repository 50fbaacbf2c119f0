package community

import androidx.compose.animation.AnimatedContentScope
import androidx.compose.runtime.Composer
import androidx.navigation.NavBackStackEntry
import androidx.navigation.NavController
import androidx.navigation.toRoute
import com.cymedor.android.community.ui.CommunityDestinations

/**
 * Destination body for the community web view. The access token is taken from the typed route
 * arguments.
 */
class WebViewRoute(
    @JvmField val navigator: NavController
) : Function4<AnimatedContentScope, NavBackStackEntry, Composer, Int, Unit> {
    override fun invoke(scope: AnimatedContentScope, backStackEntry: NavBackStackEntry, composer: Composer, changed: Int) {
        val accessToken = backStackEntry.toRoute<CommunityDestinations.WebViewScreen>().accessToken

        // The token is appended unchanged after the query key.
        val url = "https://community.forum.example/session/cookies?access_token=".plus(accessToken)
        val navController = navigator
        val navigateChanged = composer.changedInstance(navController)
        // Remembered so the up callback keeps its identity until the controller changes.
        var onNavigateUp = composer.rememberedValue()
        if (navigateChanged || onNavigateUp === Composer.Empty) {
            onNavigateUp = NavigateUpAction(navController)
            composer.updateRememberedValue(onNavigateUp)
        }
        CommunityWebViewScreen(url, onNavigateUp as () -> Unit, composer, 0)
    }
}
