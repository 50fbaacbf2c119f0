/*
 * Function object that calls navigateUp on the given navigation controller.
 */
package app.squad.ui

import androidx.navigation.NavController

internal class NavigateUpRefCopy(private val receiver: NavController) : () -> Unit {
    override fun invoke() { receiver.`navigateUp`() }
}
