/*
 * Shows the order confirmation screen. It decodes the typed OrderComplete route from the back
 * stack entry's arguments and passes its displayId, updatedAt and imageUrl, together with the
 * navigator, to OrderCompleteScreen.
 */
package app.valvorix.nav

import androidx.compose.animation.AnimatedContentScope
import androidx.compose.runtime.Composable
import androidx.navigation.NavBackStackEntry
import androidx.navigation.toRoute

import app.checkout.OrderCompleteScreen

import com.cymedor.android.valvorix.ui.ValvoRixDestinations

/**
 * Order confirmation destination; its details come from the route's arguments.
 */
class OrderCompleteScreenContent(
    private val navigator: ValvoRixNavigator
) {
    @Composable
    operator fun invoke(
        scope: AnimatedContentScope,
        entry: NavBackStackEntry
    ) {
        // toRoute rebuilds the destination object from the entry's saved arguments, so these
        // values are exactly the ones given when this destination was navigated to.
        val route = entry.toRoute<ValvoRixDestinations.OrderComplete>()
        OrderCompleteScreen(
            displayId = route.displayId,
            updatedAt = route.updatedAt,
            imageUrl = route.imageUrl,
            cartNav = navigator
        )
    }
}
