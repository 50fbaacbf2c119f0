/*
 * Stateless function object whose expression is identical to SquadEnterSpecA4, passing 4 to
 * scope.`f` and returning Any.
 */
package app.squad.ui

import androidx.compose.animation.AnimatedContentTransitionScope
import androidx.navigation.NavBackStackEntry

internal object SquadEnterSpecA4F : (AnimatedContentTransitionScope<NavBackStackEntry>) -> Any {
    override fun invoke(scope: AnimatedContentTransitionScope<NavBackStackEntry>): Any = a0.o1_2.`g`(b0.n_2.`d`(300, 0, null, 6), 2).`b`(scope.`f`(4, b0.n_2.`d`(300, 0, b0.f0_2.`a`, 2), a0.u_2.`a`))
}
