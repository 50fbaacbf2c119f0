/*
 * Builds the checkout step of the cart flow from a shared ValvoRixSharedViewModel, which is taken
 * from the enclosing navigation graph's back stack entry when there is one. The view model's flows
 * are collected as lifecycle-aware state, and their current values are passed to CheckoutScreen
 * together with callbacks that call back into the view model or the NavController. A
 * LaunchedEffect keyed on the completion value hands off to OrderCompleteEffect. Payment selection
 * starts PaymentMethodSelectActivity for a result, and the card it returns is fed back through
 * updateCard.
 */
package app.valvorix.nav

import android.content.Intent
import androidx.activity.compose.rememberLauncherForActivityResult
import androidx.activity.result.contract.ActivityResultContracts
import androidx.compose.animation.AnimatedContentScope
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.remember
import androidx.compose.ui.platform.LocalContext
import androidx.hilt.navigation.compose.hiltViewModel
import androidx.lifecycle.compose.collectAsStateWithLifecycle
import androidx.navigation.NavBackStackEntry
import androidx.navigation.NavController

import app.checkout.CheckoutScreen

import com.cymedor.android.common.user.network.model.PaymentMethod
import com.cymedor.android.common.user.network.model.PaymentType
import com.cymedor.android.feature_payment.ui.PaymentMethodSelectActivity
import com.cymedor.android.valvorix.ui.OrderCompleteEffect
import com.cymedor.android.valvorix.ui.ValvoRixDestinations
import com.cymedor.android.valvorix.ui.viewmodels.ValvoRixSharedViewModel

/**
 * Checkout destination content for the memory book cart.
 */
class CheckoutScreenContent(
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
            // remember(entry) keeps getBackStackEntry from being called again on every
            // recomposition. getBackStackEntry throws IllegalArgumentException if no entry with
            // that route is on the back stack.
            val parentEntry = remember(entry) { backStackEntryProvider.getBackStackEntry(route) }
            // Scoping to the parent entry gives every destination in the same graph the same view
            // model instance, so this screen sees the cart that the cart and address screens
            // changed.
            hiltViewModel(parentEntry)
        }
        // collectAsStateWithLifecycle only collects while the lifecycle is at least STARTED, so
        // these values stop updating while the screen is in the background.
        val cartState = viewModel.cart.collectAsStateWithLifecycle()
        val shippingOptionState = viewModel.shippingOptions.collectAsStateWithLifecycle()
        val cartCompleteState = viewModel.cartComplete.collectAsStateWithLifecycle()
        val cartCompleteInProgressState =
            viewModel.completeInProgress.collectAsStateWithLifecycle()
        val discountCodeState = viewModel.discountCode.collectAsStateWithLifecycle()
        val cartComplete = cartCompleteState.value
        // The effect runs on the first composition and restarts whenever the completion value
        // changes. It receives the State holders rather than plain values, so the effect reads the
        // values current at the moment it runs.
        LaunchedEffect(cartComplete) {
            // Once the cart has been completed, move on to the order confirmation
            OrderCompleteEffect(cartCompleteState, cartState, backStackEntryProvider).execute()
        }

        val paymentMethodState = viewModel.paymentMethod.collectAsStateWithLifecycle()

        val context = LocalContext.current
        // The launcher keeps the same result callback across recompositions. The callback runs
        // when PaymentMethodSelectActivity finishes, including when it returns no data.
        val paymentLauncher = rememberLauncherForActivityResult(ActivityResultContracts.StartActivityForResult()) { result ->
            // Only a Braintree payment method carries a card to apply; no data leaves the card as
            // it is.
            val paymentMethod = result.data?.getParcelableExtra<PaymentMethod>("payment_method")
            val card = paymentMethod?.card
            // The card is applied only when both checks pass. A non-Braintree type, a null card or
            // a missing extra leaves the current payment method in place.
            if (paymentMethod?.type == PaymentType.BRAINTREE && card != null) viewModel.updateCard(card)
        }

        CheckoutScreen(
            cartStatus = cartState.value,
            isSubmitting = cartCompleteInProgressState.value,
            successfulBraintreeCard = paymentMethodState.value,
            shippingOptionsStatus = shippingOptionState.value,
            onDeliveryCancelled = {},
            onDeliveryConfirmed = remember(viewModel) { { viewModel.completeCheckout() } },
            onDismissDeliveryError = {},
            onDeliveryOptionSelected = remember(viewModel, shippingOptionState) {
                { index ->
                    shippingOptionState.value.value?.getOrNull(index)?.let { viewModel.updateShippingOption(it.id) }
                }
            },
            onBack = remember(backStackEntryProvider) {
                { backStackEntryProvider.popBackStack() }
            },
            onCheckout = remember(viewModel) { { viewModel.fetchCardsAndShippingOptions() } },
            addressTitle = "",
            onAddressSelected = remember(backStackEntryProvider, cartState) {
                {
                    // Nothing is navigated to while the cart has no loaded value or its id is
                    // null, so the address editor always gets a concrete cart id.
                    cartState.value.value?.id?.let {
                        backStackEntryProvider.navigate(ValvoRixDestinations.EditAddress(it))
                    }
                }
            },
            onPaymentSelected = remember(paymentLauncher, context) {
                {
                    val intent = Intent(context, PaymentMethodSelectActivity::class.java)
                    // The extra is set explicitly to false under HIDE_ADD_METHOD_KEY.
                    intent.putExtra(PaymentMethodSelectActivity.HIDE_ADD_METHOD_KEY, false)
                    // The result comes back through the callback registered with
                    // rememberLauncherForActivityResult above.
                    paymentLauncher.launch(intent)
                }
            },
            onTitleReceived = {}
        )
    }
}
