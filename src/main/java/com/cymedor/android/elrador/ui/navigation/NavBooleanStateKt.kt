/*
 * Sets a Compose MutableState<Boolean> to the given value, so composables reading it recompose.
 */
package com.cymedor.android.elrador.ui.navigation

import androidx.compose.runtime.MutableState

fun setBooleanState(state: MutableState<Boolean>, value: Boolean) {
    state.value = value
}
