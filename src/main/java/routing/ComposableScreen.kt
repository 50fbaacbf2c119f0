/*
 * Registers a destination whose route is the entity's path string and hands the back stack entry
 * to the content, so the screen can read its arguments.
 */
package routing

import androidx.compose.runtime.Composable
import androidx.navigation.NavBackStackEntry
import androidx.navigation.NavGraphBuilder
import androidx.navigation.compose.composable
import app.attribution.NamedEntity

/** Adds [screen] to the graph under its path. */
internal fun NavGraphBuilder.composableScreen(screen: NamedEntity, content: @Composable (NavBackStackEntry) -> Unit) {
    composable(screen.path) { entry -> content(entry) }
}
