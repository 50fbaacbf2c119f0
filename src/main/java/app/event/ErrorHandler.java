/*
 * Receives an exception; EventHandler.handle takes one of these alongside each event.
 */
package app.event;

public interface ErrorHandler {
    void onError(Exception exception);
}
