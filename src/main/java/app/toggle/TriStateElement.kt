/*
 * Describes a tri-state control. create builds a TriStateNode and sets its state, and update
 * writes a newer element's values into an existing node. The third argument to the constructor and
 * to o2 is always false and enabled fills the fourth, which is why hashCode includes a fixed
 * false.
 */
package app.toggle

import app.core2.p1_2
import f3.g0_2
import h0.l_2

internal class TriStateElement(
    val state: p3.a_2,
    val interactionSource: l_2?,
    val indication: p1_2?,
    val enabled: Boolean,
    val role: n3.l_2?,
    val onClick: () -> Unit
) : g0_2<TriStateNode>() {
    override fun create(): TriStateNode =
        TriStateNode(interactionSource, indication, false, enabled, null, role, onClick).also {
            it.state = state
        }

    override fun update(node: TriStateNode) {
        // A changed state needs fresh semantics
        if (node.state != state) {
            node.state = state
            f3.i_2.f(node).d0()
        }
        node.o2(
            interactionSource,
            indication,
            false,
            enabled,
            null,
            role,
            onClick
        )
    }

    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is TriStateElement) return false

        if (state != other.state) return false
        if (interactionSource != other.interactionSource) return false
        if (indication != other.indication) return false
        if (enabled != other.enabled) return false
        if (role != other.role) return false
        if (onClick !== other.onClick) return false

        return true
    }

    override fun hashCode(): Int {
        var result = state.hashCode()
        result = 31 * result + (interactionSource?.hashCode() ?: 0)
        result = 31 * result + (indication?.hashCode() ?: 0)
        // This step always adds 1237, the hash of false. equals has no matching check because the
        // value never differs.
        result = 31 * result + false.hashCode()
        result = 31 * result + enabled.hashCode()
        result = 31 * result + (role?.hashCode() ?: 0)
        result = 31 * result + onClick.hashCode()
        return result
    }
}
