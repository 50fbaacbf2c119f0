/*
 * Handles one Event, with an ErrorHandler supplied alongside it.
 */
package app.event;

public interface EventHandler<T> {
    void handle(Event event, ErrorHandler errorHandler);
}
