/*
 * ArrayAdapter for a spinner that shifts every position by one to make room for a blank no-choice
 * row. Each row is drawn as a plain TextView.
 */
package spinner

import android.content.Context
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ArrayAdapter
import android.widget.TextView
import com.cymedor.android.common.address.model.Option

/**
 * A spinner's options, shown by name, after an empty first row that stands for no choice: option
 * n sits at position n + 1.
 */
class OptionsAdapter(context: Context, private val resource: Int) : ArrayAdapter<Option>(context, resource) {

    /**
     * ArrayAdapter keeps its drop-down layout private, so the override records it here. Until it
     * is set, drop-down rows use the main layout.
     */
    private var dropDownResource = resource

    override fun setDropDownViewResource(resource: Int) {
        super.setDropDownViewResource(resource)
        dropDownResource = resource
    }

    /**
     * An empty list gives 0, not 1, so there is no lone blank row; three options give 4.
     */
    override fun getCount(): Int = if (super.getCount() == 0) 0 else super.getCount() + 1

    override fun getItem(position: Int): Option? = if (position == 0) null else super.getItem(position - 1)

    override fun getView(position: Int, convertView: View?, parent: ViewGroup): View =
        label(position, convertView, parent, resource)

    override fun getDropDownView(position: Int, convertView: View?, parent: ViewGroup): View =
        label(position, convertView, parent, dropDownResource)

    private fun label(position: Int, convertView: View?, parent: ViewGroup, layout: Int): View {
        // The layout's root must be a TextView, or the cast throws.
        val view = convertView ?: LayoutInflater.from(context).inflate(layout, parent, false)
        (view as TextView).text = getItem(position)?.name.orEmpty()
        return view
    }
}
