/*
 * Read-only list interface with a SubList view that exposes a range of another ImmutableList2
 * without building a new list, shifting every index by offset.
 */
package immutable

import checks.IndexChecks

public interface ImmutableList2<out E> : List<E> {
    internal class SubList<out E>(
        private val source: ImmutableList2<E>,
        private val offset: Int,
        size: Int
    ) : AbstractList<E>(), ImmutableList2<E> {

        private val subSize: Int

        init {
            IndexChecks.checkRangeIndexes(offset, size, source.size)
            // The size parameter is an end index, not a count: SubList(source, 2, 5) holds 3
            // elements.
            subSize = size - offset
        }

        override val size: Int
            get() = subSize

        override fun get(index: Int): E {
            IndexChecks.checkElementIndex(index, subSize)
            return source[offset + index]
        }

        override fun subList(fromIndex: Int, toIndex: Int): List<E> {
            IndexChecks.checkRangeIndexes(fromIndex, toIndex, subSize)
            // Nested views keep pointing at the first source. With offset 2, subList(1, 3) becomes
            // SubList(source, 3, 5).
            return SubList(source, fromIndex + offset, toIndex + offset)
        }
    }
}
