/*
 * Pairs two action callbacks with an observable expanded flag that SearchField reads.
 */
package app.ui8

import androidx.compose.runtime.mutableStateOf

class SearchState(val onSearch: () -> Unit, val onClear: () -> Unit) {
    val expandedState = mutableStateOf(false)

    fun setExpanded(value: Boolean) {
        expandedState.value = value
    }
}
