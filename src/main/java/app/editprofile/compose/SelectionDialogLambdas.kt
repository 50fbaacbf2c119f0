/*
 * Holds fixed composable lambdas for the selection dialogs: titles and caption-styled prompts for
 * the gender and marital-status pickers, an empty-field hint, and button labels. As object vals,
 * the same lambda instance is passed each time a dialog uses one.
 */
package app.editprofile.compose

import androidx.compose.foundation.layout.RowScope
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import com.cymedor.android.designsystem.lib.compose.theme.v1.CymedorColor

internal object SelectionDialogLambdas {
    val genderTitleLambda: @Composable () -> Unit = {
        Text(text = "Gender")
    }

    /**
     * Shown above the option rows in GenderSelectionDialog, in caption color with bodySmall type.
     */
    val genderContentLambda: @Composable () -> Unit = {
        Text(
            text = "Select your gender",
            color = CymedorColor.TextCaption.getColor(),
            style = MaterialTheme.typography.bodySmall
        )
    }

    val maritalTitleLambda: @Composable () -> Unit = {
        Text(text = "Marital Status")
    }

    val maritalContentLambda: @Composable () -> Unit = {
        Text(
            text = "Select your marital status",
            color = CymedorColor.TextCaption.getColor(),
            style = MaterialTheme.typography.bodySmall
        )
    }

    val emptyFieldHint: @Composable () -> Unit = {
        Text(
            text = "May not accept an empty field",
            color = CymedorColor.TextCaption.getColor(),
            style = MaterialTheme.typography.bodySmall
        )
    }

    /**
     * These labels take a RowScope receiver so they fit the content slot of a Material3 button
     * such as TextButton.
     */
    val cancelButtonLabel: @Composable RowScope.() -> Unit = {
        Text(text = "Cancel")
    }

    val applyButtonLabel: @Composable RowScope.() -> Unit = {
        Text(text = "Apply")
    }

    val selectButtonLabel: @Composable RowScope.() -> Unit = {
        Text(text = "Select")
    }
}
