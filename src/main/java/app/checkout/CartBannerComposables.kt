/*
 * Shows a cart banner in a Scaffold, taking its top bar from CartComposableSingletons and routing
 * the dispatcher into both the onBack lambda passed to x_2.c and the bottom bar.
 */
package app.checkout

import androidx.compose.material3.Scaffold
import androidx.compose.runtime.Composable
import app.valvorix.nav.ActionDispatcher0
import com.google.android.recaptcha.internal.x_2

internal object CartBannerComposables {
    @Composable
    fun showCartBanner(count: Int, title: String, message: String, dispatcher: ActionDispatcher0) {
        x_2.c(onBack = { bannerBackAction(dispatcher) })
        Scaffold(
            topBar = CartComposableSingletons.cartItemContent,
            bottomBar = { bannerBottomBar(dispatcher) }
        ) { bannerContent(message, count, title) }
    }
}
