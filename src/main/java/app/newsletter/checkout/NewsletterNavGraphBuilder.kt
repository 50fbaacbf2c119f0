package app.newsletter.checkout

import androidx.navigation.NavController
import androidx.navigation.NavGraphBuilder
import androidx.navigation.compose.composable
import app.checklist.compose.NewsletterNavigationAction
import app.newsletter.hilt.CloseNewsletterAction
import com.cymedor.android.store.ui.navigation.NewsletterDestinations

/**
 * Registers the six newsletter destinations, each keyed by its route class. Each one has its own
 * enter, exit, pop-enter and pop-exit transitions.
 */
public class NewsletterNavGraphBuilder(
  private val navController: NavController,
  private val repository: CloseNewsletterAction,
  private val sharedState: y1.h_2,
  private val analytics: NewsletterNavigationAction,
) : (NavGraphBuilder) -> Unit {
  override fun invoke(project: NavGraphBuilder) {
    // Browse and OrderComplete use shared Content* instances. The screens between them use the
    // single-purpose transition objects in this package.
    project.composable(NewsletterDestinations.Browse::class, enterTransition = ContentFadeIn.instance, exitTransition = ContentSlideOutWide.instance, popEnterTransition = ContentFadeOutWide.instance, popExitTransition = ContentSlideInAlt.instance) {
        BrowseScreenContent(navController, repository)(this, it)
      }
    // Enter and pop-enter slots need EnterTransition builders, and exit and pop-exit slots need
    // ExitTransition builders. Swapping them across slots will not compile.
    project.composable(NewsletterDestinations.Detail::class, enterTransition = EnterSlideSpec, exitTransition = DetailEnterTransition, popEnterTransition = DetailExitTransition, popExitTransition = CartEnterTransition) {
        NewsletterDetailScreen(navController)(it)
      }
    project.composable(NewsletterDestinations.SelectRecipient::class, enterTransition = SelectRecipientExitTransition, exitTransition = SelectRecipientEnterTransition, popEnterTransition = SelectRecipientPopExitTransition, popExitTransition = SelectRecipientPopEnterTransition) {
        // SelectRecipient is the only destination that gets sharedState.
        NewsletterSheetHost(navController, sharedState)(it)
      }
    project.composable(NewsletterDestinations.Cart::class, enterTransition = CartExitTransition, exitTransition = CartPopEnterTransition, popEnterTransition = CartPopExitTransition, popExitTransition = CheckoutEnterTransition) {
        NewsletterCartScreen(navController)(it)
      }
    project.composable(NewsletterDestinations.Checkout::class, enterTransition = CheckoutExitTransition, exitTransition = CheckoutPopEnterTransition, popEnterTransition = OrderCompleteExitTransition, popExitTransition = ContentSlideIn.instance) {
        CheckoutScreen(navController)(it)
      }
    project.composable(NewsletterDestinations.OrderComplete::class, enterTransition = ContentFadeOut.instance, exitTransition = ContentSlideOut.instance, popEnterTransition = ContentFadeInWide.instance, popExitTransition = ContentSlideInWide.instance) {
        // Browse and OrderComplete receive the same CloseNewsletterAction instance.
        OrderConfirmationScreen(navController, repository, analytics)(it)
      }
  }
}
