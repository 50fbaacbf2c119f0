package com.cymedor.android.common.utils

import androidx.compose.foundation.layout.ExperimentalLayoutApi
import androidx.compose.foundation.layout.WindowInsets
import androidx.compose.foundation.layout.isImeVisible
import androidx.compose.runtime.Composable
import androidx.compose.runtime.State
import androidx.compose.runtime.rememberUpdatedState

object KeyboardUtil {
    /** Whether the soft keyboard is showing, updated as it opens and closes. */
    @OptIn(ExperimentalLayoutApi::class)
    @Composable
    fun keyboardAsState(): State<Boolean> = rememberUpdatedState(WindowInsets.isImeVisible)
}
