/*
 * Reads a checkout-completed flag from Compose State and, when it is set, clears it through the
 * model and moves to the order-complete screen.
 */
package com.cymedor.android.store.ui.navigation

import androidx.compose.runtime.State
import androidx.navigation.NavController
import com.cymedor.android.store.ui.viewmodels.NewsletterSharedViewModel

/**
 * LaunchedEffect: when checkout has completed, reset the flag and navigate
 * to OrderComplete.
 */
class ResetCheckoutEffect(
    private val model: NewsletterSharedViewModel,
    private val navController: NavController,
    private val checkoutCompleteState: State<Boolean>,
) {
    suspend operator fun invoke() {
        // When the flag is false, invoke does nothing.
        if (checkoutCompleteState.value) {
            model.resetCheckoutComplete()
            // Popping up to Checkout inclusively removes it from the back stack, so Back from
            // OrderComplete does not return to checkout.
            navController.navigate(
                route = NewsletterDestinations.OrderComplete,
                builder = {
                    popUpTo(NewsletterDestinations.Checkout) { inclusive = true }
                },
            )
        }
    }
}
