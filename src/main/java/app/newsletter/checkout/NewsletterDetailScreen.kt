package app.newsletter.checkout

import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.getValue
import androidx.compose.runtime.remember
import androidx.hilt.navigation.compose.hiltViewModel
import androidx.lifecycle.compose.collectAsStateWithLifecycle
import androidx.navigation.NavBackStackEntry
import androidx.navigation.NavController
import androidx.navigation.toRoute
import app.newsletter.ProductContent
import app.ui8.LoadingDots
import com.cymedor.android.common.data.network.isPending
import com.cymedor.android.store.ui.navigation.DetailEnteredEffect
import com.cymedor.android.store.ui.navigation.NewsletterDestinations
import com.cymedor.android.store.ui.viewmodels.NewsletterSharedViewModel

/**
 * Shows one newsletter product picked by the NewsletterDestinations.Detail handle. When the
 * product is absent it shows loading dots or hands on an error effect instead.
 */
class NewsletterDetailScreen(
    private val navController: NavController,
) {
    @Composable
    operator fun invoke(entry: NavBackStackEntry) {
        // Scope the view model to the parent graph's back stack entry when there is one.
        // NewsletterCartScreen and NewsletterSheetHost request this same class the same way,
        // so all three resolve against one parent entry.
        val model = newsletterViewModel(navController, entry)
        val args = entry.toRoute<NewsletterDestinations.Detail>()
        val productsState by model.productsState.collectAsStateWithLifecycle()
        // When product is null, the pending state of productsState decides between the loading
        // dots and the error branch below.
        val product = model.product(args.handle)
        val weeks by model.selectedWeeks.collectAsStateWithLifecycle()
        val cart by model.cart.collectAsStateWithLifecycle()
        val isAddingToCart by model.isAddingToCart.collectAsStateWithLifecycle()
        val handle = args.handle
        // The effect object is rebuilt only when model or args change. It is handed on together
        // with handle.
        val enteredEffect = remember(model, args) { DetailEnteredEffect(model, args) }
        LaunchedEffect(handle) { enteredEffect() }
        if (product != null) {
            // model.pricing takes only the product, yet selectedWeeks is part of the change check.
            // So picking other weeks yields a fresh plan.
            val selectedPlan = remember(weeks, product) { model.pricing(product) }
            // The week options depend only on product, so changing the selection does not rebuild
            // them.
            val weekOptions = remember(product) { model.availableWeeks(product) }
            ProductContent(
                product,
                // The weeks shown as selected come from the resolved plan, not straight from
                // selectedWeeks.
                selectedPlan.weeks,
                weekOptions,
                selectedPlan,
                product.metadata?.features,
                model.selectedRecipientName,
                model.selectedRecipientAddressLine,
                model.selectedRecipientInitials,
                // This counts the entries in items, and a null cart or null items gives 0.
                cart?.items?.size ?: 0,
                isAddingToCart,
                remember(model) { { weeks: Int -> model.updateSelectedWeeks(weeks) } },
                // Rebuilt when model, args or navController change, so the stored callback never
                // holds old args.
                remember(model, args, navController) {
                    {
                        model.startRecipientSelectionForHandle(args.handle)
                        navController.navigate(NewsletterDestinations.SelectRecipient)
                    }
                },
                remember(model, product, navController) {
                    { model.addToCart(product) { navController.navigate(NewsletterDestinations.Cart) } }
                },
                remember(navController) { { navController.navigate(NewsletterDestinations.Cart) } },
                remember(navController) { { navController.popBackStack(); Unit } },
            )
        } else if (productsState.isPending()) {
            LoadingDots()
        } else {
            // Rebuilt only when navController changes. It is handed on together with Unit.
            val errorEffect = remember(navController) { DetailLoggingEffect(navController) }
            LaunchedEffect(Unit) { errorEffect(this) }
        }
    }
}

/**
 * The store's shared view model, scoped to the parent graph's back stack entry when there is one,
 * so every destination of the graph gets the same instance.
 */
@Composable
internal fun newsletterViewModel(navController: NavController, entry: NavBackStackEntry): NewsletterSharedViewModel {
    val parentRoute = entry.destination.parent?.route ?: return hiltViewModel()
    // The parent entry lookup is stored. It is repeated only when entry changes.
    val parentEntry = remember(entry) { navController.getBackStackEntry(parentRoute) }
    return hiltViewModel(parentEntry)
}
