/*
 * Describes a toggleable control as an element. create builds a ToggleableNode and then sets its
 * checked flag, and update pushes a newer element's fields into an existing node. equals and
 * hashCode cover all seven fields, and equals compares onCheckedChange by reference.
 */
package app.toggle

import app.core2.p1_2
import f3.g0_2
import h0.l_2

internal class ToggleableElement(
    val checked: Boolean,
    val interactionSource: l_2?,
    val indication: p1_2?,
    val enabled: Boolean,
    val role: Boolean,
    val label: n3.l_2?,
    val onCheckedChange: () -> Unit
) : g0_2<ToggleableNode>() {
    override fun create(): ToggleableNode =
        ToggleableNode(interactionSource, indication, enabled, role, null, label, onCheckedChange).also {
            it.checked = checked
        }

    override fun update(node: ToggleableNode) {
        // A changed checked state needs fresh semantics
        if (node.checked != checked) {
            node.checked = checked
            f3.i_2.f(node).d0()
        }
        node.o2(
            interactionSource,
            indication,
            enabled,
            role,
            null,
            label,
            onCheckedChange
        )
    }

    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is ToggleableElement) return false

        if (checked != other.checked) return false
        if (interactionSource != other.interactionSource) return false
        if (indication != other.indication) return false
        if (enabled != other.enabled) return false
        if (role != other.role) return false
        if (label != other.label) return false
        if (onCheckedChange !== other.onCheckedChange) return false

        return true
    }

    override fun hashCode(): Int {
        var result = checked.hashCode()
        result = 31 * result + (interactionSource?.hashCode() ?: 0)
        result = 31 * result + (indication?.hashCode() ?: 0)
        result = 31 * result + enabled.hashCode()
        // Each step multiplies by 31 and adds the field's hash, with 0 for null. For example,
        // checked true gives 1231, and a null interactionSource then gives 31 * 1231 + 0 = 38161.
        result = 31 * result + role.hashCode()
        result = 31 * result + (label?.hashCode() ?: 0)
        result = 31 * result + onCheckedChange.hashCode()
        return result
    }
}
