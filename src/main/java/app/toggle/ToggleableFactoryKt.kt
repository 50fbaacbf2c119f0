/*
 * Builds ToggleableElement modifiers. Depending on the indication's runtime type, the indication
 * goes straight into the element, is left out, or is first paired with an interaction source.
 */
package app.toggle

import app.core2.l1_2
import app.core2.p1_2
import app.compose3.r2_2

fun f2.j_2.toggleable(
    value: Boolean,
    interactionSource: h0.l_2?,
    indication: androidx.compose.material3.d_2?,
    enabled: Boolean,
    role: n3.l_2?,
    onValueChange: () -> Unit
): f2.j_2 = i(
    if (indication is p1_2) {
        ToggleableElement(value, interactionSource, indication, false, enabled, role, onValueChange)
    } else if (indication == null) {
        ToggleableElement(value, interactionSource, null, false, enabled, role, onValueChange)
    } else {
        // An interaction source from the caller is shared by the indication and the element.
        // Without one, ToggleableLambda keeps its own.
        if (interactionSource != null) {
            l1_2.a(f2.j_2.a_2.b, interactionSource, indication)
                .i(ToggleableElement(value, interactionSource, null, false, enabled, role, onValueChange))
        } else {
            f2.i_2.a(
                f2.j_2.a_2.b,
                r2_2.a_5,
                ToggleableLambda(indication, value, enabled, role, onValueChange)
            )
        }
    }
)

/**
 * This overload uses no source, indication or label, and sets both Boolean fields to true.
 */
fun f2.j_2.toggleable(
    value: Boolean,
    onValueChange: () -> Unit
): f2.j_2 = i(
    ToggleableElement(
        checked = value,
        interactionSource = null,
        indication = null,
        enabled = true,
        role = true,
        label = null,
        onCheckedChange = onValueChange
    )
)
