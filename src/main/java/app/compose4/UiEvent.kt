/*
 * Events a UI state can carry; the sole subclass, Saved, holds one flag.
 */
package app.compose4

sealed class UiEvent {
    data class Saved(
        val showPostagePaidInvalid: Boolean,
    ) : UiEvent()
}
