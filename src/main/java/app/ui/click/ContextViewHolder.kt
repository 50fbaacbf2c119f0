/*
 * Base view holder that keeps its view and that view's Context.
 */
package app.ui.click

import android.content.Context
import android.view.View
import androidx.recyclerview.widget.RecyclerView

abstract class ContextViewHolder(val view: View) : RecyclerView.ViewHolder(view) {
    val context: Context = view.context
}
