/*
 * Renders the community profile form and the small pieces its field rows and footer use.
 * ProfileFormScreen keeps only one piece of state: which field is open for editing. Values,
 * validity, progress counts and the error message all come from the caller, and each edit goes
 * back up by field key through onFieldValueChanged. Only one row is editable at a time: tapping a
 * row opens it and its done closes it. When no fields are loaded, continue is enabled regardless
 * of isFormValid and calls onRequestFields instead of onSubmit.
 */
package app.community.ui

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.rememberScrollState
import androidx.compose.foundation.verticalScroll
import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.automirrored.filled.ArrowBack
import androidx.compose.material.icons.filled.CheckCircle
import androidx.compose.material3.Icon
import androidx.compose.material3.IconButton
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Scaffold
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.setValue
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.unit.dp
import app.ui8.LoadingDots
import com.cymedor.android.R
import com.cymedor.android.community.data.models.CommunityField
import com.cymedor.android.designsystem.lib.compose.theme.v1.CymedorColor

/**
 * The community profile form: the required fields' progress, one row per field (a tap opens its
 * editor), and continue, enabled once every required field has a value.
 */
@Composable
fun ProfileFormScreen(
    fields: List<CommunityField>,
    fieldValues: Map<String, String>,
    onFieldValueChanged: (String, String) -> Unit,
    isLoadingFields: Boolean,
    isSubmitting: Boolean,
    isFormValid: Boolean,
    errorMessage: String?,
    requiredFilled: Int,
    requiredTotal: Int,
    isCompletingProfile: Boolean,
    onSubmit: () -> Unit,
    onRequestFields: () -> Unit,
    onNavigateBack: () -> Unit
) {
    // Holds the key of the open row, with null meaning none. Opening another row replaces the key,
    // so at most one row is enabled. The key survives recomposition but not leaving composition.
    var openKey by remember { mutableStateOf<String?>(null) }
    Scaffold(
        containerColor = CymedorColor.BackgroundSecondary.getColor(),
        topBar = {
            IconButton(onClick = onNavigateBack) {
                Icon(Icons.AutoMirrored.Filled.ArrowBack, null, tint = CymedorColor.TextDefault.getColor())
            }
        }
    ) { paddingValues ->
        Column(
            modifier = Modifier.fillMaxSize().padding(paddingValues).padding(16.dp).verticalScroll(rememberScrollState())
        ) {
            // The dots appear above the form while fields load, and the rows below still render
            // from whatever fields currently holds.
            if (isLoadingFields) {
                LoadingDots()
            }
            // Progress is hidden when nothing is required, so it is never shown with a total of
            // zero.
            if (requiredTotal > 0) {
                showProgress(current = requiredFilled, total = requiredTotal)
            }
            // Required fields come first, then the optional ones.
            (fields.filter { it.required } + fields.filter { !it.required }).forEach { field ->
                CommunityFieldRow.renderFieldRow(
                    field = field,
                    value = fieldValues[field.key].orEmpty(),
                    enabled = openKey == field.key,
                    onClick = { openKey = field.key },
                    onChange = { onFieldValueChanged(field.key, it) },
                    onDone = { openKey = null },
                )
            }
            // With no fields loaded, continue asks for them again.
            showContinue(
                enabled = isFormValid || fields.isEmpty(),
                isLoading = isSubmitting,
                message = errorMessage,
                onContinue = if (fields.isEmpty()) onRequestFields else onSubmit
            )
        }
    }
}

/** A field's label, in the caption colour. */
@Composable
internal fun CommunityFieldLabel(field: CommunityField) {
    // Only the label text is shown; whether the field is required is not marked here.
    Text(field.label, color = CymedorColor.TextCaption.getColor())
}

/** The form's message (a failed save), centred above continue. */
@Composable
internal fun CommunityMessageBanner(message: String?) {
    // A null message still renders an empty Text, so the banner keeps its width and bottom
    // padding.
    Text(
        message ?: "",
        modifier = Modifier.fillMaxWidth().padding(bottom = 8.dp),
        color = CymedorColor.TextDefault.getColor(),
        textAlign = TextAlign.Center,
        style = MaterialTheme.typography.bodyMedium
    )
}

/** Shown under continue while the profile is being saved. */
@Composable
internal fun ApiLoadingOverlay() {
    LoadingDots()
}

/** Shown once every required field has a value. */
@Composable
internal fun CommunityProfileReadyContent() {
    // One tint is read once and shared by the icon and the text, so both always match.
    val tint = CymedorColor.ColorSnackbarSuccessTint.getColor()
    Row(verticalAlignment = Alignment.CenterVertically, horizontalArrangement = Arrangement.spacedBy(4.dp)) {
        Icon(Icons.Filled.CheckCircle, null, modifier = Modifier.size(14.dp), tint = tint)
        Text(stringResource(R.string.community_profile_ready), color = tint, style = MaterialTheme.typography.labelMedium)
    }
}
