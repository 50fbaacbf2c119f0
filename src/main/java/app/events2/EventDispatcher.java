/*
 * Base for the per-enum dispatchers: listeners are kept per event ordinal in copy-on-write sets,
 * and registration checks each listener against the event type's listener class. dispatchAsync
 * posts a Runnable to the handler, so the subclass's dispatch runs on that handler's thread.
 * Subclasses only implement dispatch, switching on the ordinal and casting the listeners and the
 * payload.
 */
package app.events2;

import android.os.Handler;

import java.util.HashMap;
import java.util.Objects;
import java.util.Set;
import java.util.concurrent.CopyOnWriteArraySet;

import hls.tag.BaseListener;
import hls.tag.Tag;

import events.EventType;

public abstract class EventDispatcher<T extends Enum<T> & EventType> {

    public final android.os.Handler handler;
    /**
     * Keyed by ordinal rather than by the enum constant; a set is created on the first add or
     * remove for a type, and this class never takes one out of the map.
     */
    public final HashMap<Integer, Set<BaseListener>> listenersByType = new HashMap<>();

    public abstract void dispatch(T type, Set<BaseListener> listeners, Tag data);

    public EventDispatcher(Handler handler) {
        this.handler = handler;
    }

    /**
     * A null listener fails with NullPointerException while the message is built, since isInstance
     * returns false for null.
     */
    public static void checkListener(Enum eventType, BaseListener baseListener) {
        Class ownerClass = ((EventType) eventType).getEventClass();
        if (!ownerClass.isInstance(baseListener)) {
            throw new RuntimeException(baseListener.getClass().getSimpleName() + " must implement the " + ownerClass.getSimpleName() + " interface!");
        }
    }

    public final void dispatchAsync(final T eventType, final Tag data) {
        // The Runnable captures the live set, so listeners added or removed before it runs are
        // seen by it; nothing is posted when no listener is registered for the type.
        final Set<BaseListener> typeListeners = listenersByType.get(Integer.valueOf(eventType.ordinal()));
        if (typeListeners != null && typeListeners.size() != 0) {
            handler.post(new Runnable() {
                public final void run() {
                    dispatch(eventType, typeListeners, data);
                }
            });
        }
    }

    public final boolean addListener(T eventType, BaseListener baseListener) {
        checkListener(eventType, baseListener);
        int ordinal = eventType.ordinal();
        if (listenersByType.get(ordinal) == null) {
            listenersByType.put(ordinal, new CopyOnWriteArraySet<>());
        }
        Set<BaseListener> typeListeners = listenersByType.get(ordinal);
        Objects.requireNonNull(typeListeners);
        return typeListeners.add(baseListener);
    }

    public final boolean removeListener(T eventType, BaseListener baseListener) {
        checkListener(eventType, baseListener);
        int ordinal = eventType.ordinal();
        if (listenersByType.get(ordinal) == null) {
            listenersByType.put(ordinal, new CopyOnWriteArraySet<>());
        }
        Set<BaseListener> typeListeners = listenersByType.get(ordinal);
        Objects.requireNonNull(typeListeners);
        // Removing from a type that was never registered first creates an empty set, then returns
        // false.
        return typeListeners.remove(baseListener);
    }
}
