/*
 * Single-method listener for the stop event, typed as an EmptyClickHandler.
 */
package app.lifecycle;

public interface OnStopListener extends EmptyClickHandler {
    void onStop();
}
