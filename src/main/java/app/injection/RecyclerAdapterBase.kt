package app.injection

import androidx.recyclerview.widget.RecyclerView

/**
 * Base of the app's list adapters: holds the rows' items and redraws when they change.
 */
abstract class RecyclerAdapterBase<T> : RecyclerView.Adapter<RecyclerView.ViewHolder>() {

    val items: MutableList<T> = ArrayList()

    override fun getItemCount(): Int = items.size

    fun clear() {
        items.clear()
        notifyDataSetChanged()
    }

    fun addAll(list: Collection<T>) {
        items.addAll(list)
        notifyDataSetChanged()
    }

    fun setItems(list: Collection<T>) {
        items.clear()
        addAll(list)
    }

    fun replaceAll(list: Collection<T>) = setItems(list)
}
