package app.dialogs

import android.content.Context
import androidx.appcompat.app.AlertDialog

/**
 * A titled list of choices in a dialog. Picking one hands the dialog, the picked index and its text
 * to [onSelected], which decides whether the dialog closes.
 */
class ListDialog(
    context: Context,
    title: CharSequence?,
    items: List<CharSequence>,
    onSelected: (ListDialog, Int, CharSequence) -> Any?,
) {
    private val dialog: AlertDialog = AlertDialog.Builder(context)
        .setTitle(title)
        .setItems(items.toTypedArray(), null)
        .create()
        .apply { listView.setOnItemClickListener { _, _, which, _ -> onSelected(this@ListDialog, which, items[which]) } }

    fun show() = dialog.show()

    fun dismiss() = dialog.dismiss()
}
