/*
 * Builds the nested navigation graph for the muster screens as a function object, so a host can
 * pass it wherever a NavGraphBuilder lambda is expected. Each call to invoke reads the host's view
 * model and creates a new navigation provider. It then registers six screens under the route
 * "muster_navigation", and the graph opens on MusterHome.
 */
package app.accountdeletion

import androidx.navigation.NavGraphBuilder
import androidx.navigation.NavHostController
import androidx.navigation.navigation
import com.cymedor.android.muster.lib.navigation.MusterNavigator
import app.letter.LetterFragment
import musterscreens.ChecklistHomeScreen
import musterscreens.ChecklistSectionScreen
import musterscreens.MusterHomeScreen
import musterscreens.MusterMagicLinkScreen
import musterscreens.RecruitProfileScreen
import musterscreens.SeeAllRecruitsScreen
import routing.composableScreen

/**
 * Adds the "muster_navigation" nested graph, which opens on MusterHome.
 */
class MusterNavLambda(
    private val navController: NavHostController,
    private val host: LetterFragment
) : (NavGraphBuilder) -> Unit {
    /**
     * This runs when the graph is built, so host.viewModel must already be readable at that point.
     */
    override fun invoke(builder: NavGraphBuilder) {
        // All six screens share this one view model and one actions object, built once per graph
        // build.
        val viewModel = host.viewModel
        val actions = LetterFragment.LetterNavigationProvider(navController, host)
        // The start destination has to be one of the paths registered below; navigating to
        // "muster_navigation" from outside lands on MusterHome.
        builder.navigation(
            startDestination = MusterNavigator.Screen.MusterHome.path,
            route = "muster_navigation"
        ) {
            // Each screen's lambda captures the same viewModel and actions, so all six screens
            // share their state.
            composableScreen(MusterNavigator.Screen.MusterHome) { MusterHomeScreen(viewModel, actions) }
            composableScreen(MusterNavigator.Screen.ChecklistHome) { ChecklistHomeScreen(viewModel, actions) }
            composableScreen(MusterNavigator.Screen.ChecklistSection) { ChecklistSectionScreen(viewModel, actions) }
            composableScreen(MusterNavigator.Screen.RecruitProfile) { RecruitProfileScreen(viewModel, actions) }
            composableScreen(MusterNavigator.Screen.SeeAllRecruits) { SeeAllRecruitsScreen(viewModel, actions) }
            composableScreen(MusterNavigator.Screen.MusterMagicLink) { MusterMagicLinkScreen(viewModel, actions) }
        }
    }
}
