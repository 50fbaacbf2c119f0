/*
 * Describes a snackbar by its message and design-system type, with the display duration taken from
 * the type and no action label or dismiss action.
 */
package app.ui8

import androidx.compose.material3.SnackbarDuration
import androidx.compose.material3.SnackbarVisuals
import com.cymedor.android.designsystem.lib.compose.components.CymedorSnackBar.Type

class CymedorSnackbarVisuals(override val message: String, val type: Type) : SnackbarVisuals {
    /**
     * Duration is taken from the type, so two visuals with equal message and type also have equal
     * duration in equals.
     */
    override val duration: SnackbarDuration = type.duration

    override val actionLabel: String? = null
    override val withDismissAction = false

    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is CymedorSnackbarVisuals) return false

        if (message != other.message) return false
        if (type != other.type) return false
        if (duration != other.duration) return false

        return true
    }

    override fun hashCode(): Int {
        var result = message.hashCode()
        result = 31 * result + type.hashCode()
        result = 31 * result + duration.hashCode()
        // actionLabel and withDismissAction are fixed for every instance, so these two steps add
        // the same amount to every hash; objects equal by message, type and duration still hash
        // alike.
        result = 31 * result + 31 * actionLabel.hashCode()
        result = 31 * result + false.hashCode()
        return result
    }

    override fun toString(): String {
        return "CymedorSnackbarVisuals(message=$message, type=$type, duration=$duration, actionLabel=$actionLabel, withDismissAction=$withDismissAction)"
    }
}
