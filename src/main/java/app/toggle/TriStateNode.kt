/*
 * Tri-state node whose semantics come from its state, including a toggle autofill value.
 */
package app.toggle

import android.view.autofill.AutofillValue
import app.core2.g0_2
import app.core2.p1_2
import app.messaging.m0_2
import app.compose.autofill.o_2
import h0.l_2
import app.comparators.b0_2
import app.comparators.f0_2
import app.comparators.i0_2

class TriStateNode(
    interactionSource: l_2?,
    indication: p1_2?,
    enabled: Boolean,
    clickable: Boolean,
    onClickLabel: String?,
    role: n3.l_2?,
    onClick: () -> Unit
) : g0_2(interactionSource, indication, enabled, clickable, onClickLabel, role, onClick) {
    /**
     * Set by TriStateElement.create. Reading it before then throws
     * UninitializedPropertyAccessException.
     */
    lateinit var state: p3.a_2

    override fun d2(scope: i0_2) {
        f0_2.j(scope, state)

        scope.a(b0_2.r, o_2.a_2.b)

        // Autofill gets true only for On. Off and any other state give false.
        scope.a(b0_2.s, g2.g_2(AutofillValue.forToggle(state == p3.a_2.On)))

        f0_2.b(scope, m0_2(scope, 1))
    }
}
