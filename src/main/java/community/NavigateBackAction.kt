/*
 * Turns NavController.navigateUp into a no-argument callback, which ProfileFormRoute uses as
 * onNavigateBack.
 */
package community

import androidx.navigation.NavController

class NavigateBackAction(
        private val receiver: NavController
) : Function0<Unit> {
        override fun invoke() {
                receiver.navigateUp()
        }
}
