/*
 * Defines the snackbar styles as enum constants, each bundling the container color, content color
 * and Material3 display duration that a snackbar of that kind uses.
 */
package com.cymedor.android.designsystem.lib.compose.components

import androidx.compose.material3.SnackbarDuration
import com.cymedor.android.designsystem.lib.compose.theme.v1.CymedorColor

class CymedorSnackBar {
    enum class Type(
        val containerColor: CymedorColor,
        val contentColor: CymedorColor,
        val duration: SnackbarDuration,
    ) {
        Success(
            containerColor = CymedorColor.ColorSnackbarSuccessBackground,
            contentColor = CymedorColor.ColorSnackbarSuccessTint,
            duration = SnackbarDuration.Long,
        ),
        Info(
            containerColor = CymedorColor.ColorSnackbarInfoBackground,
            contentColor = CymedorColor.ColorSnackbarInfoTint,
            duration = SnackbarDuration.Long,
        ),
        Warning(
            containerColor = CymedorColor.ColorSnackbarWarningBackground,
            contentColor = CymedorColor.ColorSnackbarWarningTint,
            duration = SnackbarDuration.Long,
        ),
        /**
         * Uses the same colors as Warning and differs only in its Short duration, which makes it
         * the only constant that does not use SnackbarDuration.Long.
         */
        ShortWarning(
            containerColor = CymedorColor.ColorSnackbarWarningBackground,
            contentColor = CymedorColor.ColorSnackbarWarningTint,
            duration = SnackbarDuration.Short,
        )
    }

}
