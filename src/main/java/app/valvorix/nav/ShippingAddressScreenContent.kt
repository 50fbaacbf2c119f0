/*
 * Hosts the shipping address editor for the cart. It resolves the same graph-scoped
 * ValvoRixSharedViewModel as the checkout screen and reads the cart's address once as the starting
 * value. It passes the profile address as an override and routes save and back actions to the view
 * model and the NavController.
 */
package app.valvorix.nav

import androidx.compose.animation.AnimatedContentScope
import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import androidx.hilt.navigation.compose.hiltViewModel
import androidx.lifecycle.compose.collectAsStateWithLifecycle
import androidx.navigation.NavBackStackEntry
import androidx.navigation.NavController

import app.checkout.EditShippingAddressScreen

import com.cymedor.android.valvorix.ui.viewmodels.ValvoRixSharedViewModel

/**
 * Shipping address editing destination for the memory book cart. The cart's
 * address is captured once, when the screen is first composed.
 */
class ShippingAddressScreenContent(
    private val backStackEntryProvider: NavController
) {
    @Composable
    operator fun invoke(
        scope: AnimatedContentScope,
        entry: NavBackStackEntry
    ) {
        // The view model belongs to the enclosing graph's entry when there is one
        val route = entry.destination.parent?.route
        val viewModel: ValvoRixSharedViewModel = if (route == null) {
            hiltViewModel()
        } else {
            // Looking up the parent entry once per entry keeps this screen on the same view model
            // instance as checkout.
            val parentEntry = remember(entry) { backStackEntryProvider.getBackStackEntry(route) }
            hiltViewModel(parentEntry)
        }
        val cartState = viewModel.cart.collectAsStateWithLifecycle()
        // remember has no keys, so this block runs only on the first composition. Later cart
        // updates, including the one caused by saving, don't change the address shown. The value
        // is null if the cart isn't loaded yet or has no address.
        val resolvedShippingAddress = remember {
            val cartStatus = cartState.value
            cartStatus.value?.shippingAddress
        }

        // This value is read as a plain property on each recomposition rather than collected or
        // remembered.
        val profileShippingAddress = viewModel.profileShippingAddress

        EditShippingAddressScreen(
            address = resolvedShippingAddress,
            addressOverride = profileShippingAddress,
            onBack = remember(backStackEntryProvider) {
                { backStackEntryProvider.popBackStack() }
            },
            onSave = remember(viewModel) { { viewModel.updateShippingAddress(it) } }
        )
    }
}
