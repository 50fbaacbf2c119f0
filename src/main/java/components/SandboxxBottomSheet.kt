/*
 * Wraps ModalBottomSheet so a caller can drive it with a visibility flag while every other setting
 * passes straight through.
 */
package components

import androidx.compose.foundation.layout.ColumnScope
import androidx.compose.material3.ExperimentalMaterial3Api
import androidx.compose.material3.ModalBottomSheet
import androidx.compose.material3.SheetState
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.Shape

/** A modal bottom sheet that is composed only while visible. */
@OptIn(ExperimentalMaterial3Api::class)
@Composable
fun SandboxxBottomSheet(
    visible: Boolean,
    onDismissRequest: () -> Unit,
    modifier: Modifier,
    sheetState: SheetState,
    shape: Shape,
    scrimColor: Color,
    content: @Composable ColumnScope.() -> Unit,
) {
    // When visible is false, the sheet leaves composition at once, without going through
    // sheetState.
    if (visible) {
        ModalBottomSheet(onDismissRequest, modifier, sheetState, shape = shape, scrimColor = scrimColor, content = content)
    }
}
