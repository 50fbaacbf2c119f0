package app.valvorix.nav

import androidx.navigation.NavGraphBuilder
import androidx.navigation.NavHostController
import androidx.navigation.compose.composable
import androidx.navigation.navigation
import com.cymedor.android.valvorix.ui.ValvoRixActivity
import com.cymedor.android.valvorix.ui.ValvoRixDestinations

/**
 * Registers the memory book graph under MemBookRoute, entered at the cart: cart, checkout, the
 * shipping address editor and the order confirmation. Its destinations share one
 * ValvoRixSharedViewModel, scoped to the graph's entry.
 */
class ValvoRixGraphBuilder(
    private val navController: NavHostController,
    private val activity: ValvoRixActivity
) : (NavGraphBuilder) -> Unit {
    override fun invoke(builder: NavGraphBuilder) {
        val navigator = ValvoRixNavigator(activity)
        builder.navigation<ValvoRixDestinations.MemBookRoute>(ValvoRixDestinations.Cart::class) {
            composable<ValvoRixDestinations.Cart> { ScreenRouteContent(navController, navigator, 0)(this, it) }
            composable<ValvoRixDestinations.Checkout>(enterTransition = PaddingModifierFactory) { CheckoutScreenContent(navController)(this, it) }
            composable<ValvoRixDestinations.EditAddress>(enterTransition = PaddingModifierFactory) { ShippingAddressScreenContent(navController)(this, it) }
            composable<ValvoRixDestinations.OrderComplete> { OrderCompleteScreenContent(navigator)(this, it) }
        }
    }
}

/** What the memory book screens ask of the activity: leaving the store. */
class ValvoRixNavigator(private val activity: ValvoRixActivity) {
    fun close() {
        activity.finish()
    }
}
