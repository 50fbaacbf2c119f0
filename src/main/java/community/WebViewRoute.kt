/*
 * Opens the community web view. The route reads the access token from the typed route and appends
 * it to a fixed session URL string. It then passes that URL and a navigate-up callback to
 * webViewScreen.
 */
package community

import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import androidx.navigation.NavBackStackEntry
import androidx.navigation.NavHostController
import androidx.navigation.toRoute
import com.cymedor.android.community.ui.CommunityDestinations

@Composable
fun WebViewRoute(navController: NavHostController, backStackEntry: NavBackStackEntry) {
    val accessToken = backStackEntry.toRoute<CommunityDestinations.WebViewScreen>().accessToken

    val url = "https://community.forum.example/session/cookies?access_token=".plus(accessToken)
    val onNavigateUp = remember(navController) { NavigateUpAction(navController) }
    webViewScreen(url, onNavigateUp)
}
