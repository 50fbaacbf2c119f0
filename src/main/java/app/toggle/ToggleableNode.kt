/*
 * Node for a toggleable control whose only semantics is its checked flag, which is handed to
 * f0_2.h.
 */
package app.toggle

import app.core2.g0_2
import app.core2.p1_2
import h0.l_2
import app.comparators.f0_2
import app.comparators.i0_2

class ToggleableNode(
    interactionSource: l_2?,
    indication: p1_2?,
    enabled: Boolean,
    clickable: Boolean,
    onClickLabel: String?,
    role: n3.l_2?,
    onClick: () -> Unit
) : g0_2(interactionSource, indication, enabled, clickable, onClickLabel, role, onClick) {

    /**
     * Starts as false until ToggleableElement.create sets the real value right after construction.
     */
    var checked: Boolean = false

    override fun d2(scope: i0_2) {
        f0_2.h(scope, checked)
    }
}
