package app.valvorix.nav

import androidx.activity.compose.rememberLauncherForActivityResult
import androidx.compose.animation.AnimatedContentScope
import androidx.compose.runtime.Composer
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.remember
import androidx.compose.ui.platform.LocalContext
import androidx.hilt.navigation.compose.hiltViewModel
import androidx.lifecycle.compose.collectAsStateWithLifecycle
import androidx.navigation.NavBackStackEntry
import androidx.navigation.NavController

import app.checkout.CheckoutScreen

import com.cymedor.android.valvorix.ui.ValvoRixDestinations
import com.cymedor.android.valvorix.ui.viewmodels.ValvoRixSharedViewModel

import j.g_2

/**
 * Checkout destination content for the memory book cart.
 */
class CheckoutScreenContent(
    private val backStackEntryProvider: NavController
) : Function4<AnimatedContentScope, NavBackStackEntry, Composer, Int, Unit> {
    override fun invoke(
        scope: AnimatedContentScope,
        entry: NavBackStackEntry,
        composer: Composer,
        slotKey: Int
    ) {
        // The view model belongs to the enclosing graph's entry when there is one
        val route = entry.destination.parent?.route
        val viewModel: ValvoRixSharedViewModel = if (route == null) {
            hiltViewModel()
        } else {
            // Keyed on the entry so the parent lookup runs once per entry; getBackStackEntry
            // throws if the route is not on the back stack.
            val parentEntry = remember(entry) { backStackEntryProvider.getBackStackEntry(route) }
            hiltViewModel(parentEntry)
        }
        val cartState = viewModel.cart.collectAsStateWithLifecycle()
        val shippingOptionState = viewModel.shippingOptions.collectAsStateWithLifecycle()
        val cartCompleteState = viewModel.cartComplete.collectAsStateWithLifecycle()
        val cartCompleteInProgressState =
            viewModel.completeInProgress.collectAsStateWithLifecycle()
        val discountCodeState = viewModel.discountCode.collectAsStateWithLifecycle()
        val cartComplete = cartCompleteState.value
        // Keyed on the completion value, so the effect starts again each time it changes; both
        // states are read inside so current values are used.
        LaunchedEffect(cartComplete) {
            // Once the cart has been completed, move on to the order confirmation
            if (cartCompleteState.value.value == null) return@LaunchedEffect
            // The confirmation route's arguments come from the cart, so without a loaded cart no
            // navigation happens.
            val cart = cartState.value.value ?: return@LaunchedEffect
            backStackEntryProvider.navigate(
                ValvoRixDestinations.OrderComplete(cart.displayId, cart.updatedAt, cart.imageUrl)
            )
        }

        val paymentMethodState = viewModel.paymentMethod.collectAsStateWithLifecycle()

        val context = LocalContext.current
        // The result of the payment activity goes back to the shared view model, which updates the
        // payment method state.
        val paymentLauncher = rememberLauncherForActivityResult(g_2()) {
            viewModel.onPaymentResult(it)
        }

        CheckoutScreen(
            modifier = null,
            cart = cartState.value,
            cartCompleteInProgress = cartCompleteInProgressState.value,
            paymentMethod = paymentMethodState.value,
            shippingOption = shippingOptionState.value,
            onBack = remember(backStackEntryProvider) {
                { backStackEntryProvider.popBackStack() }
            },
            onUpdateAddress = remember(backStackEntryProvider, cartState) {
                {
                    // The address screen edits the cart's address, so the tap is ignored until a
                    // cart has loaded.
                    if (cartState.value.value != null) {
                        backStackEntryProvider.navigate(ValvoRixDestinations.ShippingAddress)
                    }
                }
            },
            onEditPaymentMethod = remember(paymentLauncher, context) {
                { paymentLauncher.launch(context) }
            },
            onSelectShippingOption = remember(viewModel) { { viewModel.select(it) } },
            onPlaceOrder = remember(viewModel) { { viewModel.completeCheckout() } },
            onRetry = remember(viewModel) { { viewModel.fetchCardsAndShippingOptions() } },
            discountCode = discountCodeState.value,
            onDiscountCodeChange = remember(viewModel) { { viewModel.onDiscountCodeChange(it) } },
            onApplyDiscountCode = remember(viewModel) { { viewModel.applyDiscountCode() } },
            onRemoveDiscountCode = remember(viewModel) { { viewModel.removeDiscountCode() } }
        )
    }
}
