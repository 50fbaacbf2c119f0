/*
 * Keeps string-keyed values copied from the constructor map. The updater receives this instance
 * during construction, after the four maps exist.
 */
package app.state

import app.function.x0_2

class ObservableState(map: Map<String, Any?>) {
    val values: java.util.LinkedHashMap<String, Any?> = java.util.LinkedHashMap<String, Any?>(map)
    val history: java.util.LinkedHashMap<String, Any> = java.util.LinkedHashMap<String, Any>()
    val listeners: java.util.LinkedHashMap<String, x0_2> = java.util.LinkedHashMap<String, x0_2>()
    val observers: java.util.LinkedHashMap<String, x0_2> = java.util.LinkedHashMap<String, x0_2>()
    val updater: app.state.StateUpdater = StateUpdater(this)

    /**
     * Stores the value first, then pushes it to the key's observer and then its listener, skipping
     * whichever is absent.
     */
    fun setEntry(obj: Any?, str: String) {
        this.values.put(str, obj)
        val observer = this.observers.get(str)
        if (observer != null) {
            observer.setValue(obj)
        }
        val listener = this.listeners.get(str)
        if (listener != null) {
            listener.setValue(obj)
        }
    }
}
