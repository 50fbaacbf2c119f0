/*
 * Three composable lambdas held as properties of an object, so each slot is created once and the
 * same instance is handed out on every use. Each slot reads its string resource when composed, and
 * two of them also read a theme colour.
 */
package app.ui8

import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.filled.Phone
import androidx.compose.material3.Icon
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.res.stringResource
import com.cymedor.android.R
import com.cymedor.android.designsystem.lib.compose.theme.v1.CymedorColor

/** The fixed slots of PhoneInputField: its label, placeholder and trailing icon. */
object PhoneInputComposables {
    val label: @Composable () -> Unit = { Text(stringResource(R.string.phone_input_label)) }
    val placeholder: @Composable () -> Unit = {
        Text(stringResource(R.string.phone_input_placeholder), color = CymedorColor.TextHint.getColor())
    }
    /**
     * With a null contentDescription, accessibility services skip the icon and announce only the
     * field's label.
     */
    val trailingIcon: @Composable () -> Unit = {
        Icon(Icons.Filled.Phone, contentDescription = null, tint = CymedorColor.TextCaption.getColor())
    }
}
