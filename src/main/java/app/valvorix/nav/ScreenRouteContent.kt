package app.valvorix.nav

import androidx.compose.animation.AnimatedContentScope
import androidx.compose.runtime.Composable
import androidx.compose.runtime.getValue
import androidx.compose.runtime.remember
import androidx.hilt.navigation.compose.hiltViewModel
import androidx.lifecycle.compose.collectAsStateWithLifecycle
import androidx.navigation.NavBackStackEntry
import androidx.navigation.NavController
import androidx.navigation.NavHostController

import app.checkout.CartScreen
import app.torlenia.nav.TorleNiaListener

import com.cymedor.android.valvorix.ui.ValvoRixDestinations
import com.cymedor.android.valvorix.ui.viewmodels.ValvoRixSharedViewModel
import weeklyupdateslist.ListScreenContent

/**
 * Destination content shared by the memory book cart screen ([roleKind] 0) and the
 * weekly updates list (any other [roleKind]); [navigator] is typed by the kind.
 */
class ScreenRouteContent(
    private val backStackEntryProvider: NavController,
    private val navigator: Any,
    private val roleKind: Int
) {
    @Composable
    operator fun invoke(
        scope: AnimatedContentScope,
        entry: NavBackStackEntry
    ) {
        when (roleKind) {
            0 -> {
                // Throws ClassCastException unless roleKind 0 is paired with a
                // ValvoRixNavigator.
                val cartNav = navigator as ValvoRixNavigator
                // The view model belongs to the enclosing graph's entry when there is one
                val route = entry.destination.parent?.route
                val viewModel: ValvoRixSharedViewModel = if (route == null) {
                    hiltViewModel()
                } else {
                    // Keyed on the entry so the lookup runs once per entry, not on every
                    // recomposition; getBackStackEntry throws if the parent route is not on the
                    // back stack.
                    val parentEntry = remember(entry) { backStackEntryProvider.getBackStackEntry(route) }
                    // Scoping to the parent entry lets destinations of the same graph share one
                    // view model instance.
                    hiltViewModel(parentEntry)
                }
                val cartState by viewModel.cart.collectAsStateWithLifecycle()
                CartScreen(
                    cartRes = cartState,
                    onCartClick = remember(viewModel, backStackEntryProvider) {
                        // The cart shows pending until checkout has loaded the cards and options.
                        {
                            viewModel.toPendingState()
                            backStackEntryProvider.navigate(ValvoRixDestinations.Checkout)
                        }
                    },
                    cartNav = cartNav,
                    onBack = remember(cartNav) { { cartNav.close() } },
                    onQuantityChange = remember(viewModel) { { viewModel.updateQuantity(it) } }
                )
            }
            else -> {
                // Throws ClassCastException unless every roleKind other than 0 is paired with a
                // TorleNiaListener.
                val torleNiaListener = navigator as TorleNiaListener
                ListScreenContent(backStackEntryProvider as NavHostController, torleNiaListener, entry)
            }
        }
    }
}
