/*
 * Title bar and field for renaming a squad. The field keeps no state: the caller owns the value,
 * takes every edit through onValueChange, and receives onDone from either the keyboard or the save
 * button.
 */
package com.cymedor.android.elrador.ui.screens

import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.text.KeyboardActions
import androidx.compose.foundation.text.KeyboardOptions
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.input.ImeAction
import androidx.compose.ui.unit.dp
import app.ui8.ButtonComponents
import app.ui8.CymedorInputs
import app.ui8.ThemedComponents
import com.cymedor.android.R

/** The squad name editor's title bar. */
@Composable
fun SquadTopBar(onNavigateBack: () -> Unit) {
    ThemedComponents.Banner(text = stringResource(R.string.update_squad_name), onBack = onNavigateBack)
}

/** The squad's name; done on the keyboard or save sends it. */
@Composable
fun SquadNameField(value: String, onValueChange: (String) -> Unit, onDone: () -> Unit, modifier: Modifier) {
    Column(modifier.padding(16.dp)) {
        // The Done key calls onDone only when the value is not blank. This matches the button's
        // enabled rule, so both ways of submitting follow the same check.
        CymedorInputs.LabeledTextField(
            value,
            onValueChange,
            Modifier.fillMaxWidth(),
            stringResource(R.string.support_squad_name),
            keyboardOptions = KeyboardOptions(imeAction = ImeAction.Done),
            keyboardActions = KeyboardActions(onDone = { if (value.isNotBlank()) onDone() }),
        )
        // The button calls onDone directly, relying on its disabled state to block a blank name.
        ButtonComponents.SecondaryButton(
            stringResource(R.string.save),
            Modifier.fillMaxWidth().padding(top = 24.dp),
            isEnabled = value.isNotBlank(),
            onClick = onDone
        )
    }
}
