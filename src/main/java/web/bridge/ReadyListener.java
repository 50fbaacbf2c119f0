/*
 * Callback interface with one no-argument method that signals readiness.
 */
package web.bridge;

public interface ReadyListener {
    void onReady();
}
