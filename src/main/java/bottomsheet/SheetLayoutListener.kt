package bottomsheet

import android.view.View
import android.view.ViewTreeObserver
import androidx.core.view.ViewCompat
import androidx.core.view.WindowInsetsCompat
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch
import sheet.SheetState
import sheet.SheetValue

internal class SheetLayoutListener(
    private val view: View,
    private val sheetState: SheetState,
    private val scope: CoroutineScope
) : ViewTreeObserver.OnGlobalLayoutListener {

    /**
     * Runs on every layout pass, so the hidden-state check keeps repeated passes from launching a
     * new settle each time.
     */
    override fun onGlobalLayout() {
        // Get the root window insets to check if the keyboard is visible
        val rootWindowInsets = ViewCompat.getRootWindowInsets(view)
        // Missing root insets count as a visible keyboard, so the sheet is hidden when the insets
        // cannot be read.
        val keyboardVisible = rootWindowInsets?.isVisible(WindowInsetsCompat.Type.ime()) ?: true

        if (keyboardVisible && sheetState.currentValue != SheetValue.Hidden) {
            // Settle the sheet only if the keyboard is visible (or the insets are unknown) and the sheet is not hidden
            scope.launch { sheetState.settle(targetValue = SheetValue.Hidden) }
        }
    }
}
