/*
 * Wraps three pieces of checklist content (a panel, a cancel/confirm footer and a search input) in
 * Containers.SeeAllHeader. Each wrapper passes one of its callbacks on as the header's click
 * handler, so tapping the header calls onClick, or onDismiss for ConfirmationDialog. SearchInput
 * also keeps the text state for its content.
 */
package app.checklist.compose

import androidx.compose.runtime.Composable
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import app.ui.Containers
import com.cymedor.android.designsystem.lib.compose.theme.v1.CymedorColor

object ChecklistComponents {
    val titleColor = CymedorColor.TextTitle1

    @Composable
    fun ChecklistPanel(onClick: () -> Unit, enabled: Boolean) = Containers.SeeAllHeader(
        onClick = onClick,
        {
            ChecklistPanelContent(
                enabled = enabled,
                onClick = onClick,
            )
        }
    )

    @Composable
    fun ConfirmationDialog(
        onDismiss: () -> Unit,
        onConfirm: () -> Unit,
        onCancel: () -> Unit,
    ) = Containers.SeeAllHeader(
        onClick = onDismiss,
        content = {
            ChecklistFooterContent(
                onCancel = onCancel,
                onConfirm = onConfirm,
            )
        }
    )

    @Composable
    fun SearchInput(
        onTextChanged: (String) -> Unit,
        placeHolder: String = "",
        onClick: () -> Unit,
        enabled: Boolean,
    ) {
        // The remember call has no key, so the state keeps its text across recompositions and
        // starts as placeHolder. A later change to placeHolder does not reset it.
        val state = remember { mutableStateOf(placeHolder) }
        Containers.SeeAllHeader(
            onClick = onClick,
            content = {
                SearchInputContent(
                    onTextChanged = onTextChanged,
                    state = state,
                    enabled = enabled
                )
            }
        )
    }
}
