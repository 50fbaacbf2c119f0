/*
 * Contract for starting a component, asking whether it is active, and binding it to a
 * ComponentStateHandler.
 */
package app.tasks2;

public interface StateListener {

    void notifyStart();

    boolean isActive();

    void bind(ComponentStateHandler holder);
}
