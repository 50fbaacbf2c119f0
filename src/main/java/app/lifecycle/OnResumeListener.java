/*
 * Single-method listener for the resume event, typed as an EmptyClickHandler.
 */
package app.lifecycle;

public interface OnResumeListener extends EmptyClickHandler {
    void onResume();
}
