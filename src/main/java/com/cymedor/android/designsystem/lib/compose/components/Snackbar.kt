/*
 * Renders a colored snackbar with an icon and a message, whose background, icon and tint come from
 * a severity type, and asks the caller to dismiss it after a fixed delay. SimpleSnackbarData pairs
 * a Type with the text, and Simple reads the type's three values to lay out the icon and the text
 * in a row inside a Material 3 Snackbar. Simple never hides itself: it only calls onDismiss, so
 * the caller must drop it from the composition.
 */
package com.cymedor.android.designsystem.lib.compose.components

import androidx.annotation.DrawableRes
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.padding
import androidx.compose.material3.Icon
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.dimensionResource
import androidx.compose.ui.res.painterResource
import com.cymedor.android.R
import com.cymedor.android.designsystem.lib.compose.theme.v1.CymedorColor
import kotlinx.coroutines.delay

object Snackbar {

    data class SimpleSnackbarData(
        val type: Type,
        val text: String
    )

    /**
     * Each constant bundles a background color, a drawable icon and one tint that colors both the
     * icon and the text.
     */
    enum class Type(
        val color: CymedorColor,
        @DrawableRes val icon: Int,
        val textColor: CymedorColor
    ) {
        Info(
            CymedorColor.ColorSnackbarInfoBackground,
            R.drawable.ic_info,
            CymedorColor.ColorSnackbarInfoTint
        ),
        Warning(
            CymedorColor.ColorSnackbarWarningBackground,
            R.drawable.ic_warning,
            CymedorColor.ColorSnackbarWarningTint
        ),
        Success(
            CymedorColor.ColorSnackbarSuccessBackground,
            R.drawable.ic_checkmark_circle_hollow,
            CymedorColor.ColorSnackbarSuccessTint
        )
    }

    @Composable
    fun Simple(data: SimpleSnackbarData, modifier: Modifier, onDismiss: () -> Unit) {
        // Dismiss automatically after two seconds
        LaunchedEffect(Unit) {
            // The Unit key stops recomposition from restarting the timer, so new data shown in the
            // same place does not extend the two seconds. If the snackbar leaves the composition
            // first, the delay is cancelled and onDismiss is not called.
            delay(2_000)
            onDismiss()
        }
        // The caller's modifier gets 8dp of padding around the snackbar itself, not inside it.
        androidx.compose.material3.Snackbar(
            modifier = modifier.padding(dimensionResource(R.dimen.dp_8)),
            containerColor = data.type.color.getColor()
        ) {
            Row {
                // The icon has no content description because the text next to it carries the
                // message.
                Icon(
                    painter = painterResource(data.type.icon),
                    contentDescription = null,
                    tint = data.type.textColor.getColor()
                )
                Text(text = data.text, color = data.type.textColor.getColor())
            }
        }
    }
}
