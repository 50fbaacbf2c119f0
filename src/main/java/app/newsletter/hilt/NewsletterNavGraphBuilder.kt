/*
 * Registers the newsletter section as a nested navigation graph keyed by NewsletterRoute that
 * starts at Browse. The destinations themselves come from the checkout graph builder. That builder
 * receives the nav controller, a close action, a navigation action and a lambda that renders the
 * address book through NewsletterAddressBookContent.
 */
package app.newsletter.hilt

import androidx.navigation.NavGraphBuilder
import androidx.navigation.NavHostController
import androidx.navigation.navigation
import app.checklist.compose.NewsletterNavigationAction
import app.newsletter.checkout.NewsletterNavGraphBuilder as NewsletterGraph
import com.cymedor.android.features.newsletter.NewsletterActivity
import com.cymedor.android.store.ui.navigation.NewsletterDestinations

/**
 * Used as a graph-builder function. Each invoke registers the newsletter graph on the given builder.
 */
class NewsletterNavGraphBuilder(
    private val navController: NavHostController,
    private val activity: NewsletterActivity
) : (NavGraphBuilder) -> Unit {

    override fun invoke(navGraphBuilder: NavGraphBuilder) {
        with(activity) {
            // Created once per invoke and shared by every call of the address book lambda below.
            val addressBookContent = NewsletterAddressBookContent(this@with)
            // Nested graph for the newsletter route, starting at the browse destination
            navGraphBuilder.navigation<NewsletterDestinations.NewsletterRoute>(
                NewsletterDestinations.Browse::class,
                builder = NewsletterGraph(
                    navController,
                    CloseNewsletterAction(this@with),
                    { addContact, onClose, contactLabel ->
                        addressBookContent(addContact, onClose, contactLabel)
                    },
                    NewsletterNavigationAction(this@with, 1)
                )
            )
        }
    }
}
