/*
 * Shows the order that the shared newsletter view model marks as completed, passing its cart,
 * display id and placement time to cartPreview. Back closes the whole newsletter flow, and the
 * action button runs the injected navigation action.
 */
package app.newsletter.checkout

import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import androidx.hilt.navigation.compose.hiltViewModel
import androidx.lifecycle.compose.collectAsStateWithLifecycle
import androidx.navigation.NavBackStackEntry
import androidx.navigation.NavController
import com.cymedor.android.store.ui.viewmodels.NewsletterSharedViewModel
import app.checklist.compose.NewsletterNavigationAction
import app.newsletter.cartPreview
import app.newsletter.hilt.CloseNewsletterAction

@Composable
fun OrderConfirmationScreen(
  navigator: NavController,
  closeNewsletter: CloseNewsletterAction,
  actionProvider: NewsletterNavigationAction,
  backStackEntry: NavBackStackEntry,
) {
  val parentRoute = backStackEntry.destination.parent?.route
  val viewModel: NewsletterSharedViewModel = if (parentRoute != null) {
    // Keyed on this entry, so the parent lookup runs once per entry rather than on every
    // recomposition; the parent-scoped view model is the instance the checkout filled in.
    val parentBackStackEntry = remember(backStackEntry) {
      navigator.getBackStackEntry(parentRoute)
    }
    hiltViewModel(parentBackStackEntry)
  } else {
    hiltViewModel()
  }
  val completedOrder = viewModel.completedOrder.collectAsStateWithLifecycle()

  // Until an order is completed there is nothing to show.
  val cart = completedOrder.value?.cart ?: return
  val orderNumber = completedOrder.value?.displayId
  val orderDate = completedOrder.value?.placedAt

  cartPreview(
    cart = cart,
    orderId = orderNumber,
    orderDate = orderDate,
    itemTitle = { item -> listOfNotNull(item.productTitle, item.subtitle, viewModel.recipientName(item)).joinToString(" · ") },
    onBack = { closeNewsletter.invoke() },
    onAction = { actionProvider.invoke() }
  )
}
