/*
 * Builds a modifier for a toggleable whose indication needs an interaction source. It follows the
 * same steps and key as SwitchLambda but ends in a ToggleableElement that carries checked.
 */
package app.toggle

import app.core2.i1_2
import app.core2.l1_2
import h0.m
import app.ui7.p_2

class ToggleableLambda(
    val indication: i1_2,
    val checked: Boolean,
    val enabled: Boolean,
    val role: n3.l_2?,
    val onClick: () -> Unit
) : (f2.j_2, p_2, Int) -> f2.j_2 {
    override fun invoke(modifier: f2.j_2, composer: p_2, flags: Int): f2.j_2 {
        composer.O(-1525724089)
        // Remembers one interaction source across recompositions
        var interactionSource = composer.z()
        // A new m() is passed to s() only when z() returns p_2.a_2.a. Otherwise the stored object
        // is cast and reused.
        if (interactionSource === p_2.a_2.a) {
            interactionSource = m()
            composer.s(interactionSource)
        }
        interactionSource as h0.l_2

        val result = l1_2.a(f2.j_2.a_2.b, interactionSource, indication)
            .i(ToggleableElement(checked, interactionSource, null, false, enabled, role, onClick))
        composer.I()
        return result
    }
}
