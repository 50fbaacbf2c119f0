/*
 * Adapts navController.i() into a function value usable where () -> Unit is expected.
 */
package app.squad.ui

import app.navigation2.f0_2

class FunctionReferenceCall(private val navController: f0_2) : () -> Unit {
    override fun invoke() {
        navController.i()
    }
}
