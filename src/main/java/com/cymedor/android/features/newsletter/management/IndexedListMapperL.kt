/*
 * Turns an index into key(items[index]); an index outside the list throws.
 */
package com.cymedor.android.features.newsletter.management

class IndexedListMapperL<T>(
    private val key: (T) -> Any?,
    private val items: List<T>,
) : (Int) -> Any? {
    override fun invoke(index: Int): Any? {
        return key(items[index])
    }
}
