/*
 * Collects pop-up settings that buildNavBackStackEntry later copies into builder: a target given
 * as route, route object or id, plus the inclusive, save-state, single-top and restore-state
 * flags.
 */
package app.navigation2

import cd0.Log2
import xb0.s_2

class NavBuilder {
    val builder = NavBackStackEntry.NavOptionsBuilder().apply {
        popUpToId = -1
        enterAnim = -1
        exitAnim = -1
    }
    var routeObject: Any? = null
    var route: String? = null
    @JvmField
    var popUpTo: Int = -1
    var inclusive: Boolean = false
    var saveState: Boolean = false
    var singleTop: Boolean = false
    var restoreState: Boolean = false

    fun setPopUpToRoute(route: String) {
        if (!s_2.K(route)) {
            this.route = route
            // Both setters reset inclusive, so inclusive must be set after the target is chosen.
            inclusive = false
            return
        }
        Log2.fail("Cannot pop up to an empty route")
    }

    fun setPopUpTo(id: Int) {
        popUpTo = id
        inclusive = false
    }
}
