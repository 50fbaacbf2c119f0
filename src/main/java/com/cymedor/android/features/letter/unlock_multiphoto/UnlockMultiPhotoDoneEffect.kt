/*
 * Fires onDone once the view model's state reports that the user cache refresh is done.
 */
package com.cymedor.android.features.letter.unlock_multiphoto

import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.State

@Composable
fun UnlockMultiPhotoDoneEffect(
    onDone: () -> Unit,
    state: State<UnlockMultiPhotoViewModel.UnlockMultiPhotoState>
) = LaunchedEffect(state.value.isDoneUpdatingUserCache) {
    // The effect also runs on first composition with the flag false, so this check holds onDone
    // back until it turns true.
    if (state.value.isDoneUpdatingUserCache) {
        onDone()
    }
}
