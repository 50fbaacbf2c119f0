/*
 * Places the squad name editor inside a Scaffold. SquadTopBar receives the back callback, and
 * SquadNameField edits the caller-held name, calls onSaveSquad on done and is inset by the
 * scaffold's content padding.
 */
package com.cymedor.android.elrador.ui.screens

import androidx.compose.foundation.layout.padding
import androidx.compose.material3.Scaffold
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier

@Composable
fun showElraDorScreen(
    squadName: String,
    onSquadNameChanged: (String) -> Unit,
    onSaveSquad: () -> Unit,
    onNavigateBack: () -> Unit,
) {
    Scaffold(
        topBar = { SquadTopBar(onNavigateBack = onNavigateBack) },
        content = { padding ->
            SquadNameField(
                value = squadName,
                onValueChange = onSquadNameChanged,
                onDone = onSaveSquad,
                modifier = Modifier.padding(padding)
            )
        }
    )
}
