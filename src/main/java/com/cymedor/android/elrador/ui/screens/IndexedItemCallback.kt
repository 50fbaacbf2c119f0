/*
 * Adapts an index-based call into one that also receives the item at that index.
 */
package com.cymedor.android.elrador.ui.screens

internal class IndexedItemCallback(
    val callback: (Int, Any) -> Any,
    val items: List<Any>
) : (Int) -> Any {
    override fun invoke(index: Int): Any {
        val item = items[index]
        return callback(index, item)
    }
}
