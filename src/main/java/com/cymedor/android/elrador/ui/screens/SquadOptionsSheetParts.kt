/*
 * Title bar and body of the squad options sheet. The body takes eight positional callbacks, so
 * their order matters: 1–3 edit the name, photo and address, 4–6 manage members, invite supporters
 * and share the invite, 7 deletes, and 8 leaves.
 */
package com.cymedor.android.elrador.ui.screens

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.padding
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.dp
import app.ui8.ThemedComponents
import com.cymedor.android.R
import com.cymedor.android.designsystem.lib.compose.theme.v1.CymedorColor

/** The squad options sheet's title bar; back dismisses the sheet. */
@Composable
internal fun OptionsSheetTopBar(onDismiss: () -> Unit) {
    ThemedComponents.Banner(text = stringResource(R.string.squad_settings), onBack = onDismiss)
}

/**
 * The squad options, in the order of the sheet's callbacks: the admin's squad and membership
 * options while [visible], and leaving the squad.
 */
@Composable
internal fun OptionsSheetContent(
    visible: Boolean,
    onOption1: () -> Unit,
    onOption2: () -> Unit,
    onOption3: () -> Unit,
    onOption4: () -> Unit,
    onOption5: () -> Unit,
    onOption6: () -> Unit,
    onOption7: () -> Unit,
    onOption8: () -> Unit,
) {
    Column(Modifier.padding(start = 16.dp, end = 16.dp), verticalArrangement = Arrangement.spacedBy(8.dp)) {
        // When visible is false, all three groups are skipped together, leaving only the leave
        // group.
        if (visible) {
            ContentColumn {
                ClickableText(stringResource(R.string.update_squad_name), onOption1)
                // Dividers sit only between rows, never after the last one in a group.
                SecondaryDivider()
                ClickableText(stringResource(R.string.update_squad_photo), onOption2)
                SecondaryDivider()
                ClickableText(stringResource(R.string.update_squad_address), onOption3)
            }
            ContentColumn {
                ClickableText(stringResource(R.string.manage_members), onOption4)
                SecondaryDivider()
                ClickableText(stringResource(R.string.invite_supporters), onOption5)
                SecondaryDivider()
                ClickableText(stringResource(R.string.share_invite), onOption6)
            }
            ContentColumn {
                // Delete and leave are the two options drawn in the TextError colour.
                ClickableText(stringResource(R.string.delete_support_squad), onOption7, CymedorColor.TextError.getColor())
            }
        }
        // Leave sits outside the visible check, so it shows in every case.
        ContentColumn {
            ClickableText(stringResource(R.string.leave_squad), onOption8, CymedorColor.TextError.getColor())
        }
    }
}
