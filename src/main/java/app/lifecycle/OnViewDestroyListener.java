/*
 * Single-method listener for view destruction, typed as an EmptyClickHandler.
 */
package app.lifecycle;

public interface OnViewDestroyListener extends EmptyClickHandler {
    void onViewDestroyed();
}
