/*
 * Describes a two-state switch as an element. create builds a SwitchNode from the element's
 * fields, and update copies a newer element's fields into an existing node instead of rebuilding
 * it. equals and hashCode cover the same fields, so together they decide when two elements count
 * as the same.
 */
package app.toggle

import f3.g0_2
import h0.l_2

internal class SwitchElement(
    val checked: Boolean,
    val interactionSource: l_2?,
    val enabled: Boolean,
    val clickable: Boolean,
    val role: n3.l_2?,
    val onCheckedChange: (Boolean) -> Unit
) : g0_2<SwitchNode>() {

    override fun create(): SwitchNode =
        SwitchNode(checked, interactionSource, enabled, clickable, role, onCheckedChange)

    override fun update(node: SwitchNode) {
        // A changed checked state needs fresh semantics
        if (node.checked != checked) {
            node.checked = checked
            f3.i_2.f(node).d0()
        }
        node.onCheckedChange = onCheckedChange
        // The node's semanticsCallback takes the click slot, so a click reads the node's current
        // checked and onCheckedChange rather than the values captured at construction.
        node.o2(interactionSource, null, enabled, clickable, null, role, node.semanticsCallback)
    }

    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is SwitchElement) return false

        if (checked != other.checked) return false
        if (interactionSource != other.interactionSource) return false
        if (enabled != other.enabled) return false
        if (clickable != other.clickable) return false
        if (role != other.role) return false
        // The callback is compared by reference, so two distinct lambdas are unequal even if they
        // behave the same.
        if (onCheckedChange !== other.onCheckedChange) return false

        return true
    }

    override fun hashCode(): Int {
        var result = checked.hashCode()
        result = 31 * result + (interactionSource?.hashCode() ?: 0)
        // Slot of an indication that is always absent
        result = 31 * result
        result = 31 * result + enabled.hashCode()
        result = 31 * result + clickable.hashCode()
        result = 31 * result + (role?.hashCode() ?: 0)
        result = 31 * result + onCheckedChange.hashCode()
        return result
    }
}
