/*
 * Shows the browse screen of the newsletter flow. It finds the shared view model, reads its
 * product and cart streams, and works out loading, error and cart-count values. It passes these,
 * with click callbacks, to browseList. An item click logs the selection and then opens Detail, the
 * cart button opens Cart, and retry fetches the products again.
 */
package app.newsletter.checkout

import androidx.compose.animation.AnimatedContentScope
import androidx.compose.runtime.Composable
import androidx.compose.runtime.getValue
import androidx.compose.runtime.remember
import androidx.hilt.navigation.compose.hiltViewModel
import androidx.lifecycle.compose.collectAsStateWithLifecycle
import androidx.navigation.NavBackStackEntry
import androidx.navigation.NavController
import app.newsletter.browseList
import app.newsletter.hilt.CloseNewsletterAction
import com.cymedor.android.store.ui.navigation.NewsletterDestinations
import com.cymedor.android.common.data.network.NetRequestStatus
import com.cymedor.android.store.data.models.NewsletterProduct
import com.cymedor.android.common.data.network.isPending
import com.cymedor.android.store.ui.viewmodels.NewsletterSharedViewModel

public class BrowseScreenContent(
  private val navController: NavController,
  private val closeAction: CloseNewsletterAction,
) {
  @Composable
  operator fun invoke(scope: AnimatedContentScope, entry: NavBackStackEntry) {
    // The shared view model is scoped to the parent graph's entry when there is one
    val owner = entry.destination.parent?.route
    // With no parent route, hiltViewModel uses the nearest ViewModelStoreOwner, normally this
    // entry, so the model is then not shared with the other screens.
    val model: NewsletterSharedViewModel = if (owner == null) {
      hiltViewModel<NewsletterSharedViewModel>()
    } else {
      // Keyed on entry so the lookup runs once per entry; getBackStackEntry throws if the parent
      // route is not on the back stack.
      val routeEntry = remember(entry) { navController.getBackStackEntry(owner) }
      hiltViewModel<NewsletterSharedViewModel>(routeEntry)
    }
    val products by model.productsState.collectAsStateWithLifecycle()
    val cart by model.cart.collectAsStateWithLifecycle()
    val sections = model.sections()
    val feedOrNull = products.value
    // Loading is true only while nothing has loaded yet, so a pending refresh over existing data
    // gives false.
    val isLoading = if (feedOrNull == null) products.isPending() else false
    // An error message is only shown while there is no data to display
    val err = products as? NetRequestStatus.Error
    val errorMsg = if (err != null && products.value == null) err.error?.message else null
    val spinner = products.value == null && products.isPending()
    // A null cart or a null item list counts as 0.
    val cartCount = cart?.items?.size ?: 0
    // Remembered so the callback keeps the same identity across recompositions; the selection is
    // logged before the navigation to Detail.
    val onSelectEvent = remember(model, navController) {
      { handle: String ->
        model.logSelectItem(handle)
        navController.navigate(NewsletterDestinations.Detail(handle))
      }
    }
    browseList(
      items = sections,
      isLoading = isLoading,
      errorMessage = errorMsg,
      showRetry = spinner,
      cartCount = cartCount,
      onItemClick = onSelectEvent,
      onCartClick = remember(navController) { { navController.navigate(NewsletterDestinations.Cart) } },
      onRetry = remember(model) { { model.fetchProducts() } },
      closeAction = closeAction
    )
  }
}
