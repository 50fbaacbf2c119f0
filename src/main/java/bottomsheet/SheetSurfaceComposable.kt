/*
 * Builds the sheet surface by drawing a drag handle and then a top-centred box holding the sheet
 * content. The handle is black when the configured dynamic background's luminance is above 0.5 and
 * white otherwise. For example, a white background with luminance 1.0 gets a black handle.
 */
package bottomsheet

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.runtime.Composable
import androidx.compose.runtime.State
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.luminance
import androidx.compose.ui.unit.dp
import androidx.compose.ui.zIndex
import client.SdkState
import content.Content
import kotlinx.coroutines.CoroutineScope
import sheet.DragHandle
import sheet.SheetScope
import sheet.SheetState
import kotlin.jvm.internal.Ref

@Composable
internal fun SheetSurfaceComposable(
    sheetScope: SheetScope,
    isExpanded: Boolean,
    offset: State<Float>,
    sheetContent: OnContentUpdated,
    scope: CoroutineScope,
    sheetState: SheetState,
    onTextFieldFocused: (Boolean) -> Unit,
    onKeyboardUp: (Boolean) -> Unit,
    sheetIcon: Ref.ObjectRef<Content?>,
    iconTint: Color
) {
    // Handle colour contrasts with the sheet background
    sheetScope.DragHandle(
        Modifier
            .padding(top = 22.dp)
            .background(
                color = if (SdkState.config.customizations.dynamicSheetBackgroundColor.luminance() > 0.5) Color.Black else Color.White,
                shape = RoundedCornerShape(10)
            )
            .width(42.dp)
            .height(4.dp)
            .zIndex(100f),
        null,
        null
    )
    // fillMaxSize with TopCenter alignment pins the content column to the top middle of the
    // available sheet area.
    Box(modifier = Modifier.fillMaxSize(), contentAlignment = Alignment.TopCenter) {
        // Every argument except sheetScope passes through unchanged, so the content sees the same
        // state, scope and callbacks the surface received.
        SheetContentComposable(
            isExpanded = isExpanded,
            offset = offset,
            sheetContent = sheetContent,
            iconTint = iconTint,
            scope = scope,
            sheetState = sheetState,
            onTextFieldFocused = onTextFieldFocused,
            onKeyboardUp = onKeyboardUp,
            sheetIcon = sheetIcon
        )
    }
}
