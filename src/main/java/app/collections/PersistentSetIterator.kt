/*
 * Walks the set's chain from the first element, looking up each element's link to find the next
 * one. It stops after as many steps as the map has entries.
 */
package app.collections

import java.util.ConcurrentModificationException

internal class PersistentSetIterator<out E>(
    private var next: Any?,
    private val map: Map<Any?, PersistentSetLink>
) : Iterator<E> {

    private var index: Int = 0

    override fun hasNext(): Boolean {
        return index < map.size
    }

    override fun next(): E {
        if (hasNext()) {
            val current = next
            // A current element with no link means its hash code changed after it was inserted, so
            // the walk cannot continue.
            index++
            next = (map[current] ?: throw ConcurrentModificationException(
                "Hash code of an element ($current) has changed after it was added to the persistent set."
            )).next
            @Suppress("UNCHECKED_CAST")
            return current as E
        } else {
            throw NoSuchElementException()
        }
    }
}
