/*
 * Shows the join-squad form: a banner with back navigation, a subtitle, a code input with an
 * optional error, a join button and a cancel button. Code and error are local state seeded from
 * the parameters; typing replaces the code and clears the error, and the join button hands the
 * current code to onSubmit once it is exactly 8 characters long.
 */
package com.cymedor.android.elrador.ui.screens

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.imePadding
import androidx.compose.foundation.layout.padding
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.setValue
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.unit.dp
import com.cymedor.android.R
import com.cymedor.android.designsystem.lib.compose.theme.v1.CymedorColor
import com.cymedor.android.designsystem.lib.compose.theme.v1.CymedorColorsV2
import app.ui8.ButtonComponents
import app.ui8.CymedorInputs
import app.ui8.ThemedComponents

@Composable
fun JoinSquadContent(
    initialCode: String,
    initialError: String?,
    onCancel: () -> Unit,
    onSubmit: (String) -> Unit
) {
    // Keyed on initialCode, so a new initial code from the caller resets the typed code; otherwise
    // edits survive recomposition.
    var code by remember(initialCode) { mutableStateOf(initialCode) }
    // Keyed on initialError, so a different error string from the caller shows again even after
    // typing cleared the previous one.
    var error by remember(initialError) { mutableStateOf(initialError) }

    // imePadding keeps the form above the on-screen keyboard.
    Box(
        modifier = Modifier
            .imePadding()
            .fillMaxWidth()
    ) {
        Column(
            verticalArrangement = Arrangement.spacedBy(16.dp)
        ) {
            ThemedComponents.Banner(
                text = stringResource(R.string.join_squad_title),
                onBack = onCancel
            )
            Column(
                modifier = Modifier.padding(horizontal = 16.dp),
                verticalArrangement = Arrangement.spacedBy(8.dp)
            ) {
                Text(
                    stringResource(R.string.join_squad_subtitle),
                    style = MaterialTheme.typography.bodyMedium.copy(color = CymedorColor.TextCaption.getColor())
                )
            }
            Column(
                modifier = Modifier.fillMaxWidth().padding(horizontal = 16.dp),
                horizontalAlignment = Alignment.CenterHorizontally
            ) {
                // The 8 passed here matches the length the join button requires below.
                CymedorInputs.CodeInput(
                    code,
                    8,
                    {
                        // Every edit clears the shown error, so a message stays only until the
                        // user changes the code.
                        code = it
                        error = null
                    }
                )

                // The !! below is needed because a delegated var is not smart-cast after the null
                // check.
                if (error != null) {
                    Text(
                        error!!,
                        modifier = Modifier.padding(top = 8.dp),
                        style = MaterialTheme.typography.bodySmall.copy(
                            color = CymedorColorsV2.FeedbackError.getColor(),
                            fontWeight = FontWeight.Bold
                        )
                    )
                    Text(
                        stringResource(R.string.join_error_try_another),
                        style = MaterialTheme.typography.bodySmall.copy(color = CymedorColor.TextCaption.getColor())
                    )
                }
            }
            ButtonComponents.SecondaryButton(
                text = stringResource(R.string.join_squad),
                onClick = { onSubmit(code) },
                isEnabled = code.length == 8,
                modifier = Modifier.fillMaxWidth().padding(horizontal = 16.dp)
            )
            ButtonComponents.TextButton(
                stringResource(R.string.cancel),
                Modifier.fillMaxWidth().padding(horizontal = 16.dp).padding(bottom = 16.dp),
                onClick = onCancel
            )
        }
    }
}
