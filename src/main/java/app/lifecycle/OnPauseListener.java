/*
 * Single-method listener for the pause event, typed as an EmptyClickHandler.
 */
package app.lifecycle;

public interface OnPauseListener extends EmptyClickHandler {
    void onPause();
}
