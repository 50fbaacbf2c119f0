/*
 * Builds switch and tri-state elements and chains them onto a modifier through i. triStateElement
 * chooses how to wire the indication from its runtime type.
 */
package app.toggle

import app.compose3.r2_2
import app.core2.p1_2

/**
 * The caller's enabled flag fills the element's clickable field, and the element's enabled field
 * is false here.
 */
fun f2.j_2.switchElement(
    checked: Boolean,
    interactionSource: h0.l_2?,
    enabled: Boolean,
    role: n3.l_2?,
    onCheckedChange: (Boolean) -> Unit
): f2.j_2 = i(SwitchElement(checked, interactionSource, false, enabled, role, onCheckedChange))

fun f2.j_2.switchElement(
    checked: Boolean,
    role: n3.l_2?,
    onCheckedChange: (Boolean) -> Unit
): f2.j_2 = i(SwitchElement(checked, null, true, true, role, onCheckedChange))

/**
 * The element gets no interaction source, and an indication node factory is passed as given.
 */
fun triStateElement(
    state: p3.a_2,
    indication: androidx.compose.material3.d_2?,
    enabled: Boolean,
    role: n3.l_2?,
    onClick: () -> Unit
): f2.j_2 =
    if (indication is p1_2) {
        TriStateElement(state, null, indication, enabled, role, onClick)
    } else if (indication == null) {
        TriStateElement(state, null, null, enabled, role, onClick)
    } else {
        // Any other indication type goes through SwitchLambda, which keeps an interaction source
        // of its own.
        f2.i_2.a(f2.j_2.a_2.b, r2_2.a_5, SwitchLambda(indication, state, enabled, role, onClick))
    }
