/*
 * Invoked with an index, it checks the index against items and returns null.
 */
package com.cymedor.android.elrador.ui.screens

internal class ListItemLookup(
    val items: List<Any>
) : (Int) -> Any? {
    override fun invoke(index: Int): Any? {
        items[index]
        return null
    }
}
