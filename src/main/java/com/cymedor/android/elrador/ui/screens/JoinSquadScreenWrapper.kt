/*
 * Wraps the squad-name form in a scaffold: the top bar holds the create-squad button wired to
 * onCreate, and the body, padded by the scaffold's insets, passes squadName, onNameChange and
 * onContinue to SquadNameFieldContent.
 */
package com.cymedor.android.elrador.ui.screens

import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.padding
import androidx.compose.material3.Scaffold
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier

@Composable
fun JoinSquadScaffold(
    squadName: String,
    onNameChange: (String) -> Unit,
    onContinue: () -> Unit,
    onCreate: () -> Unit
) {
    Scaffold(
        topBar = {
            CreateSquadButtonContent(onCreate = onCreate)
        },
        content = { innerPadding ->
            Box(modifier = Modifier.padding(innerPadding)) {
                SquadNameFieldContent(squadName, onNameChange, onContinue)
            }
        }
    )
}
