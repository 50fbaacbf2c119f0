/*
 * Turns NavController.navigateUp into a no-argument callback, which WebViewRoute passes as the up
 * action.
 */
package community

import androidx.navigation.NavController

class NavigateUpAction(
        private val receiver: NavController
) : Function0<Unit> {
        override fun invoke() {
                receiver.navigateUp()
        }
}
