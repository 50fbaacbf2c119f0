/*
 * Registers six type-keyed destinations of the newsletter flow on a NavGraphBuilder. Each gets
 * four transition functions and a screen that shares one NavController. closeAction reaches Browse
 * and OrderComplete, analytics reaches only OrderComplete, and sheetContent reaches only
 * SelectRecipient. The Detail, SelectRecipient, Cart and Checkout transitions from this package
 * slide toward the start edge on forward navigation and toward the end edge on back navigation.
 */
package app.newsletter.checkout

import androidx.compose.runtime.Composable
import androidx.navigation.NavController
import androidx.navigation.NavGraphBuilder
import androidx.navigation.compose.composable
import app.checklist.compose.NewsletterNavigationAction
import app.newsletter.hilt.CloseNewsletterAction
import com.cymedor.android.common.address.model.AddressBookContact
import com.cymedor.android.store.ui.navigation.NewsletterDestinations

/**
 * Implements (NavGraphBuilder) -> Unit, so an instance can be passed wherever a graph-building
 * function is expected.
 */
public class NewsletterNavGraphBuilder(
  private val navController: NavController,
  private val closeAction: CloseNewsletterAction,
  private val sheetContent: @Composable ((AddressBookContact) -> Unit, () -> Unit, @Composable (AddressBookContact) -> String?) -> Unit,
  private val analytics: NewsletterNavigationAction,
) : (NavGraphBuilder) -> Unit {
  /**
   * Each content lambda builds its screen object again on every composition and calls it at once,
   * passing the back stack entry.
   */
  override fun invoke(navGraphBuilder: NavGraphBuilder) {
    navGraphBuilder.composable<NewsletterDestinations.Browse>(enterTransition = ContentFadeIn, exitTransition = ContentSlideOutWide, popEnterTransition = ContentFadeOutWide, popExitTransition = ContentSlideInAlt) {
        BrowseScreenContent(navController, closeAction)(this, it)
      }
    navGraphBuilder.composable<NewsletterDestinations.Detail>(enterTransition = EnterSlideSpec, exitTransition = DetailEnterTransition, popEnterTransition = DetailExitTransition, popExitTransition = CartEnterTransition) {
        NewsletterDetailScreen(navController)(it)
      }
    navGraphBuilder.composable<NewsletterDestinations.SelectRecipient>(enterTransition = SelectRecipientExitTransition, exitTransition = SelectRecipientEnterTransition, popEnterTransition = SelectRecipientPopExitTransition, popExitTransition = SelectRecipientPopEnterTransition) {
        // SelectRecipient is the only destination that gets sheetContent.
        NewsletterSheetHost(navController, sheetContent)(it)
      }
    // Cart enters and is covered moving toward the start edge, and returns and leaves moving
    // toward the end edge.
    navGraphBuilder.composable<NewsletterDestinations.Cart>(enterTransition = CartExitTransition, exitTransition = CartPopEnterTransition, popEnterTransition = CartPopExitTransition, popExitTransition = CheckoutEnterTransition) {
        NewsletterCartScreen(navController)(it)
      }
    // Checkout is called as a function with the entry, rather than built and then invoked like the
    // screens above.
    navGraphBuilder.composable<NewsletterDestinations.Checkout>(enterTransition = CheckoutExitTransition, exitTransition = CheckoutPopEnterTransition, popEnterTransition = OrderCompleteExitTransition, popExitTransition = ContentSlideIn) {
        CheckoutScreen(navController, it)
      }
    navGraphBuilder.composable<NewsletterDestinations.OrderComplete>(enterTransition = ContentFadeOut, exitTransition = ContentSlideOut, popEnterTransition = ContentFadeInWide, popExitTransition = ContentSlideInWide) {
        OrderConfirmationScreen(navController, closeAction, analytics, it)
      }
  }
}
