/*
 * A closed set of four data-free singleton view states.
 */
package app.peltedor.state

sealed class ViewState : ViewStateBase() {
    object Idle : ViewState()
    object Loading : ViewState()
    object Empty : ViewState()
    object Failed : ViewState()
}
