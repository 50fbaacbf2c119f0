/*
 * Draws the persona picker in one of three exclusive states chosen from its inputs: loading, load
 * error, or the list. The screen is driven entirely by parameters and callbacks and keeps no state
 * of its own. The chosen persona is identified by its id string in selectedValue and reported back
 * by id through onSelect. The dropdown itself works with indices into options.
 */
package com.cymedor.android.features.settings.editProfile

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.padding
import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.automirrored.filled.ArrowBack
import androidx.compose.material3.CircularProgressIndicator
import androidx.compose.material3.Icon
import androidx.compose.material3.IconButton
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Scaffold
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp
import androidx.appcompat.widget.AppTheme
import app.ui8.ButtonComponents
import app.ui8.CymedorInputs
import com.cymedor.android.common.login.model.Persona
import com.cymedor.android.designsystem.lib.compose.theme.v1.CymedorColor

/**
 * The persona editor's screen: a back button and the title, then a spinner while loading, the load
 * error with a retry, or the dropdown of [options] (by display name; a pick reports the persona's
 * id). With nothing picked the field shows [placeholderText] and the validation text.
 */
@Composable
fun PersonaDropdownContent(
    title: String,
    personaDropdownLabel: String,
    isLoading: Boolean,
    options: List<Persona>,
    errorText: String?,
    retryLabel: String,
    placeholderText: String,
    selectedValue: String?,
    onBack: () -> Unit,
    onRetry: () -> Unit,
    onSelect: (String) -> Unit,
    saveErrorText: String?,
    validationError: String,
    requiredText: String,
) = AppTheme(false) {
    Scaffold(
        topBar = {
            IconButton(onClick = onBack) {
                Icon(Icons.AutoMirrored.Filled.ArrowBack, contentDescription = null)
            }
        },
        containerColor = CymedorColor.BackgroundSecondary.getColor(),
    ) { padding ->
        Column(
            Modifier.padding(padding).padding(16.dp).fillMaxSize(),
            verticalArrangement = Arrangement.spacedBy(12.dp),
        ) {
            Text(title, color = CymedorColor.TextDefault.getColor(), style = MaterialTheme.typography.headlineSmall)
            // Order matters here: isLoading wins over errorText. A retry that sets loading hides
            // the old error at once, even before the error is cleared.
            when {
                isLoading -> Box(Modifier.fillMaxSize(), contentAlignment = Alignment.Center) { CircularProgressIndicator() }
                errorText != null -> {
                    Text(errorText, color = CymedorColor.TextError.getColor())
                    ButtonComponents.SecondaryButton(retryLabel, onClick = onRetry)
                }
                else -> {
                    // Turns the id back into a position, giving -1 when no option's id equals
                    // selectedValue. For example, ids a, b, c with selectedValue b give 1. A null
                    // selectedValue matches the first option whose id is null.
                    val selectedIndex = options.indexOfFirst { it.id == selectedValue }
                    Text(requiredText, color = CymedorColor.TextCaption.getColor(), style = MaterialTheme.typography.labelMedium)
                    // Each label is the displayName, with null turned into an empty string, so the
                    // indices line up one to one with options. Picking a persona whose id is null
                    // calls nothing.
                    CymedorInputs.DropdownField(
                        label = personaDropdownLabel,
                        options = options.map { it.displayName.orEmpty() },
                        selectedIndex = selectedIndex,
                        onSelected = { options[it].id?.let(onSelect) },
                    )
                    // With no match, the placeholder and the validation text appear under the
                    // field. They disappear as soon as selectedValue matches an option.
                    if (selectedIndex < 0) {
                        Text(placeholderText, color = CymedorColor.TextCaption.getColor())
                        Text(validationError, color = CymedorColor.TextError.getColor(), style = MaterialTheme.typography.bodySmall)
                    }
                    // A save failure shows below the field and does not replace or disable the
                    // dropdown.
                    saveErrorText?.let { Text(it, color = CymedorColor.TextError.getColor()) }
                }
            }
        }
    }
}
