package app.newsletter.checkout

import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.getValue
import androidx.compose.runtime.remember
import androidx.lifecycle.compose.collectAsStateWithLifecycle
import androidx.navigation.NavBackStackEntry
import androidx.navigation.NavController
import app.newsletter.CartContent
import com.cymedor.android.store.data.models.NewsletterCartItem
import com.cymedor.android.store.ui.navigation.NewsletterDestinations

/**
 * The cart screen reads the cart, the fetching flag and the removing ids from the shared view
 * model. It hands these to CartContent along with its callbacks.
 */
class NewsletterCartScreen(
    private val navController: NavController,
) {
    @Composable
    operator fun invoke(entry: NavBackStackEntry) {
        // Scope the view model to the parent graph's back stack entry when there is one.
        val model = newsletterViewModel(navController, entry)
        val cart by model.cart.collectAsStateWithLifecycle()
        val isFetching by model.isFetchingCart.collectAsStateWithLifecycle()
        val removingIds by model.removingLineItemIds.collectAsStateWithLifecycle()
        // The log effect object is rebuilt only when model changes. It goes along with Unit, so a
        // plain recomposition reuses it.
        val viewLogEffect = remember(model) { CartViewLogEffect(model) }
        LaunchedEffect(Unit) { viewLogEffect(this) }
        // The recipient and remove handlers depend only on model, so a navController change does
        // not rebuild them.
        CartContent(
            // A null cart is passed on as null.
            cart,
            isFetching,
            // These are the ids of line items being removed, and CartContent receives them as its
            // loading set.
            removingIds,
            remember(model) { { item: NewsletterCartItem -> model.recipientName(item) } },
            remember(model) { { item: NewsletterCartItem -> model.recipientAddressLine(item) } },
            remember(model) { { lineItemId: String -> model.removeLineItem(lineItemId) } },
            // Picking another recipient for a line item needs both model and navController.
            remember(model, navController) {
                { lineItemId: String ->
                    // The change is started before navigation begins.
                    model.startRecipientChangeForLineItem(lineItemId)
                    navController.navigate(NewsletterDestinations.SelectRecipient)
                }
            },
            // The remaining handlers depend only on navController.
            remember(navController) { { navController.navigate(NewsletterDestinations.Checkout) } },
            remember(navController) { { navController.popBackStack(NewsletterDestinations.Browse, false); Unit } },
            remember(navController) { { navController.popBackStack(); Unit } },
        )
    }
}
