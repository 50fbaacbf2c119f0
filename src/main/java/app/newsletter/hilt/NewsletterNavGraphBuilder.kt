package app.newsletter.hilt

import app.checklist.compose.NewsletterNavigationAction
import app.newsletter.checkout.NewsletterGraph
import com.google.android.libraries.places.internal.fy_2
import com.cymedor.android.features.newsletter.NewsletterActivity
import com.cymedor.android.store.ui.navigation.NewsletterDestinations
import app.navigation2.w0_2
import app.navigation2.z0_2

/**
 * Used as a graph-builder function. Each invoke registers the newsletter graph on p1.
 */
class NewsletterNavGraphBuilder(
    private val navController: z0_2,
    private val activity: NewsletterActivity
) : (w0_2) -> Unit {

    override fun invoke(p1: w0_2) {
        with(activity) {
            // One instance per invoke, shared by every address-book destination through the lambda
            // below.
            val addressBookContent = NewsletterAddressBookContent(this@with)
            // Nested graph for the newsletter route, starting at the browse destination
            fy_2.a(
                p1,
                NewsletterDestinations.NewsletterRoute::class,
                NewsletterDestinations.Browse::class,
                NewsletterGraph(
                    navController,
                    Color2(this@with),
                    { onShowLoadingScreen, addressBookDestination, onAuthorizeUser ->
                        addressBookContent(onShowLoadingScreen, addressBookDestination, onAuthorizeUser)
                    },
                    NewsletterNavigationAction(this@with)
                )
            )
        }
    }
}
