/*
 * Turns an index into contentType(items[index]); an index outside the list throws.
 */
package com.cymedor.android.features.newsletter.management

class IndexedListMapperO<T>(
    private val contentType: (T) -> Any?,
    private val items: List<T>,
) : (Int) -> Any? {
    override fun invoke(index: Int): Any? {
        return contentType(items[index])
    }
}
