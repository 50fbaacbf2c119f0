/*
 * Single-method listener for the start event, typed as an EmptyClickHandler.
 */
package app.lifecycle;

public interface OnStartListener extends EmptyClickHandler {
    void onStart();
}
