/*
 * Holds a mutable, initially empty list of Item objects.
 */
package app.model

class ItemList {
    val items: java.util.ArrayList<Item> = java.util.ArrayList()
}
