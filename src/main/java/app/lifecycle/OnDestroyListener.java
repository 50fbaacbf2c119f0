/*
 * Single-method listener for the destroy event, typed as an EmptyClickHandler.
 */
package app.lifecycle;

public interface OnDestroyListener extends EmptyClickHandler {
    void onDestroy();
}
