/*
 * Draws the sheet's body and, while the sheet is expanded, an icon slot below it. The body
 * column's opacity follows offset, and the body gets a callback that launches a coroutine to
 * settle sheetState at a requested SheetValue. The icon slot is a 100dp box pushed 100dp down. It
 * shows ContentView for sheetIcon.element, or a spinner tinted with iconTint while that element is
 * null.
 */
package bottomsheet

import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.BoxScope
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.imePadding
import androidx.compose.foundation.layout.offset
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.material3.CircularProgressIndicator
import androidx.compose.runtime.Composable
import androidx.compose.runtime.State
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.alpha
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.unit.dp
import content.Content
import contentview.ContentView
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch
import sheet.SheetState
import sheet.SheetValue
import kotlin.jvm.internal.Ref

@Composable
internal fun BoxScope.SheetContentComposable(
    isExpanded: Boolean,
    offset: State<Float>,
    sheetContent: OnContentUpdated,
    iconTint: Color,
    scope: CoroutineScope,
    sheetState: SheetState,
    onTextFieldFocused: (Boolean) -> Unit,
    onKeyboardUp: (Boolean) -> Unit,
    sheetIcon: Ref.ObjectRef<Content?>
) {
    // offset.value is used directly as alpha, so 0 hides the body and 1 shows it fully. Reading it
    // here recomposes on each change.
    Column(
        modifier = Modifier
            .alpha(offset.value)
            .offset(y = (-24).dp)
            .padding(top = 35.dp)
            .imePadding()
    ) {
        // Moves the sheet to the requested value
        val requestSheetValue: (SheetValue) -> Unit = remember(scope, sheetState) {
            { targetValue -> scope.launch { SheetStateCoroutine(sheetState, targetValue) } }
        }
        // remember keyed on scope and sheetState hands Body the same lambda across recompositions
        // until either key changes.
        sheetContent.Body(requestSheetValue, onTextFieldFocused, onKeyboardUp)
    }
    if (isExpanded) {
        Box(modifier = Modifier.size(100.dp).offset(y = 100.dp)) {
            // The spinner stands in until the icon content has been stored in the ref.
            if (sheetIcon.element != null) {
                ContentView(sheetIcon.element, null, null)
            } else {
                CircularProgressIndicator(
                    modifier = Modifier.align(Alignment.Center),
                    color = iconTint
                )
            }
        }
    }
}
