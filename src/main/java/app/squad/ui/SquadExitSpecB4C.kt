/*
 * Stateless function object whose expression is identical to SquadExitSpecB4, passing 4 to
 * scope.`e` and returning Any.
 */
package app.squad.ui

import androidx.compose.animation.AnimatedContentTransitionScope
import androidx.navigation.NavBackStackEntry

internal object SquadExitSpecB4C : (AnimatedContentTransitionScope<NavBackStackEntry>) -> Any {
    override fun invoke(scope: AnimatedContentTransitionScope<NavBackStackEntry>): Any = a0.o1_2.`f`(b0.n_2.`d`(300, 0, null, 6), 2).`b`(scope.`e`(4, b0.n_2.`d`(300, 0, b0.f0_2.`b`, 2), a0.t_2.`a`))
}
