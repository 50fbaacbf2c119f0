package app.torlenia.ui

import java.util.ArrayList

/**
 * Content type lookup for a lazy list: reads the item at the index and reports no content type.
 */
class MessageAt(val items: ArrayList<*>) : (Int) -> Any? {
    /**
     * Indexing throws if the index is out of range. Every item reports a null content type.
     */
    override fun invoke(index: Int): Any? {
        items[index]
        return null
    }
}
