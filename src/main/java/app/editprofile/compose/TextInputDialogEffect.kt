package app.editprofile.compose

import androidx.compose.ui.focus.FocusRequester

// Focus is not requested while rendering in inspection mode (previews)
internal suspend fun TextInputDialogEffect(
    inInspectionMode: Boolean,
    focusRequester: FocusRequester,
) {
    // Previews have no focus system to act on, so the focus request is only made in a live
    // composition.
    if (!inInspectionMode) {
        focusRequester.requestFocus()
    }
}
