package action

/** The outcome of a one-off screen action, sent through a view model's action channel. */
sealed class UiAction {
    object Success : UiAction()
    data class Error(val message: String) : UiAction()
}
