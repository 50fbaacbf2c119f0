/*
 * Wraps a value so that reads, writes and block calls all lock this instance.
 */
package app.ui

class GuardedValue<T>(private var value: T)  {
    fun getValue(): T = synchronized(this) { value }

    fun <R: Any?> withValue(block: (T) -> R): R = synchronized(this) { block(this.value) }

    fun setValue(value: T) = synchronized(this) { this.value = value }
}
