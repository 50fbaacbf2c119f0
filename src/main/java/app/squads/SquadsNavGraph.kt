package app.squads

import androidx.navigation.NavGraphBuilder
import androidx.navigation.NavHostController
import androidx.navigation.compose.composable
import androidx.navigation.compose.navigation
import app.squad.ui.ElraDorListRoute
import com.cymedor.android.elrador.ui.navigation.ElraDorDestinations

/** The squads routes, as SquadsFragment hosts them. */
internal fun NavGraphBuilder.squadsGraph(navController: NavHostController, fragment: SquadsFragment) {
    navigation<ElraDorDestinations.ElraDorRoute>(startDestination = ElraDorDestinations.List) {
        composable<ElraDorDestinations.List> { ElraDorListRoute(navController) }
    }
}
