/*
 * Switch node that holds a mutable checked state and callback and publishes them as semantics,
 * including a toggle autofill value.
 */
package app.toggle

import android.view.autofill.AutofillValue
import app.core2.g0_2
import app.compose.autofill.o_2
import app.ui6.p2_2
import app.comparators.b0_2
import app.comparators.f0_2
import app.comparators.i0_2

/**
 * The click lambda given to the base class captures the constructor arguments, so it keeps the
 * initial checked value until SwitchElement.update puts semanticsCallback in its place.
 */
class SwitchNode(
    checked: Boolean,
    interactionSource: h0.l_2?,
    enabled: Boolean,
    clickable: Boolean,
    role: n3.l_2?,
    onCheckedChange: (Boolean) -> Unit
) : g0_2(interactionSource, null, enabled, clickable, null, role, { onCheckedChange(!checked) }) {

    var checked = checked
    var onCheckedChange: (Boolean) -> Unit = onCheckedChange
    val semanticsCallback: () -> Unit = { this.onCheckedChange(!this.checked) }

    override fun d2(scope: i0_2) {
        f0_2.j(scope, if (checked) p3.a_2.On else p3.a_2.Off)
        scope.a(b0_2.r, o_2.a_2.b)
        scope.a(b0_2.s, g2.g_2(AutofillValue.forToggle(checked)))
        f0_2.b(scope, p2_2(scope, 1))
    }
}
