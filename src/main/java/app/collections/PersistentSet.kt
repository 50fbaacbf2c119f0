/*
 * Keeps an insertion-ordered persistent set on top of a persistent hash map, where each element
 * maps to a link holding its previous and next element and Sentinel marks either end. The set also
 * records its first and last element. add appends at the tail, and builderFor takes an element out
 * by rewiring its neighbours. Neither changes the receiver; both return a new set. Iteration
 * starts at first and follows the next links.
 */
package app.collections

import immutable.ImmutableSetBuilder
import persistent.PersistentHashMap
import text.Sentinel

internal class PersistentSet<out E>(
    private val first: Any?,
    private val last: Any?,
    private val map: PersistentHashMap<Any?, PersistentSetLink>
) : AbstractSet<E>(), ImmutableSetBuilder<E> {

    companion object {
        /**
         * The empty set uses Sentinel for both ends, so a first add sees isEmpty() and starts a
         * fresh chain.
         */
        val EMPTY = PersistentSet<Nothing>(
            Sentinel, Sentinel, PersistentHashMap.EMPTY
        )
    }

    override fun add(element: @UnsafeVariance E): PersistentSet<E> {
        val persistentMap = map
        // Adding an element that is already present returns this set unchanged, which keeps its
        // place in the order.
        if (persistentMap.containsKey(element)) return this

        if (isEmpty()) {
            val newMap = persistentMap.put(element, PersistentSetLink())
            return PersistentSet(element, element, newMap)
        } else {
            @Suppress("UNCHECKED_CAST")
            val _last = last as E
            val linkOfLast = map[_last]!!
            val newMap = persistentMap
                .put(_last, PersistentSetLink(linkOfLast.prev, element))
                .put(element, PersistentSetLink(_last, Sentinel))
            return PersistentSet(first, element, newMap)
        }
    }

    override val size: Int
        get() = map.size

    override fun contains(element: @UnsafeVariance E): Boolean {
        return map.containsKey(element)
    }

    override fun iterator(): Iterator<E> = PersistentSetIterator(first, map)

    override fun builderFor(element: @UnsafeVariance E): PersistentSet<E> {
        // An element that is absent returns this set as is.
        val link = map[element] ?: return this
        val prev = link.prev
        val next = link.next

        // Drop the element's entry from the underlying trie
        var newMap = map
        val newNode = map.node.remove(element?.hashCode() ?: 0, 0, element)
        // newMap is only rebuilt when the trie root changed. A null root gives the shared empty
        // map; otherwise the count is one less.
        if (map.node !== newNode) {
            newMap = if (newNode == null) PersistentHashMap.EMPTY else PersistentHashMap(newNode, map.size - 1)
        }

        if (prev !== Sentinel) {
            val prevLink = newMap[prev]!!
            newMap = newMap.put(prev, PersistentSetLink(prevLink.prev, next))
        }

        if (next !== Sentinel) {
            val nextLink = newMap[next]!!
            newMap = newMap.put(next, PersistentSetLink(prev, nextLink.next))
        }

        // Removing b from a,b,c links a forward to c and c back to a, so first and last stay as
        // they were. Removing the head makes next the new first, and removing the tail makes prev
        // the new last.
        val newFirst = if (prev !== Sentinel) first else next
        val newLast = if (next !== Sentinel) last else prev
        return PersistentSet(newFirst, newLast, newMap)
    }
}
