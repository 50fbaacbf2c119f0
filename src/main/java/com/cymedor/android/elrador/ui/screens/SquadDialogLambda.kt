/*
 * Builds a composable action button that runs the given leave callback, with a localized label in
 * the alert color.
 */
package com.cymedor.android.elrador.ui.screens

import androidx.compose.runtime.Composable
import androidx.compose.ui.res.stringResource
import com.cymedor.android.R
import com.cymedor.android.designsystem.lib.compose.theme.v1.CymedorColor

internal fun leaveSquadButton(onLeaveSquad: () -> Unit): @Composable () -> Unit = {
    SquadActionButton(
        stringResource(R.string.leave_squad),
        onLeaveSquad,
        CymedorColor.Alert.getColor()
    )
}
