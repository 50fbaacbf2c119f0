/*
 * Wraps a NavHostController so callers navigate by a NamedEntity's path with caller-supplied nav
 * options and pop the back stack through one shared controller.
 */
package app.attribution

import androidx.navigation.NavHostController
import androidx.navigation.NavOptionsBuilder

internal interface DocumentRepository {
    val navigator: AppNavigator
    val navHostController: NavHostController
    /**
     * Navigates to the entity's path, not its name.
     */
    fun navigateTo(entity: NamedEntity, block: (NavOptionsBuilder) -> Unit) {
        return navHostController.navigate(entity.path, block)
    }
    fun popBackStack() {
        navHostController.popBackStack()
    }
}
