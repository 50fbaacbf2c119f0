/*
 * A dialog fragment with a weeks counter. The caller sets graduation, weeksUntilGraduation,
 * maxWeeks and listener, which onCreateDialog reads when it wires the decrement, increment and
 * confirm buttons. refresh writes the count into the text view after every change. Confirm passes
 * the count on only when graduation is set and the listener's viewModel is a
 * GraduationListViewModel.
 */
package dialog

import android.app.Dialog
import android.os.Bundle
import android.widget.Button
import android.widget.TextView
import androidx.appcompat.app.AlertDialog
import androidx.fragment.app.DialogFragment
import app.core.BaseInjectableActivity
import com.cymedor.android.R
import com.cymedor.android.common.login.model.Graduation
import com.cymedor.android.features.graduation.GraduationListViewModel

/**
 * Changes the weeks until a graduation, between 0 and its maximum; confirming sends the new count
 * through the listener's GraduationListViewModel.
 */
class EditWeeksDialog : DialogFragment() {
    var graduation: Graduation? = null
    var weeksUntilGraduation: Int = 0
    var maxWeeks: Int = 0
    var listener: BaseInjectableActivity<*>? = null

    private var weeksView: TextView? = null

    override fun onCreateDialog(savedInstanceState: Bundle?): Dialog {
        val view = layoutInflater.inflate(R.layout.dialog_edit_weeks, null)
        weeksView = view.findViewById(R.id.tv_weeks)
        // Weeks never drop below zero nor rise above the graduation's maximum.
        view.findViewById<Button>(R.id.btn_decrement).setOnClickListener {
            if (weeksUntilGraduation > 0) weeksUntilGraduation--
            refresh()
        }
        view.findViewById<Button>(R.id.btn_increment).setOnClickListener {
            // With maxWeeks left at its default 0, increment never raises the count, so the caller
            // has to set maxWeeks before showing the dialog.
            if (weeksUntilGraduation < maxWeeks) weeksUntilGraduation++
            refresh()
        }
        view.findViewById<Button>(R.id.btn_confirm).setOnClickListener {
            val graduation = graduation
            val viewModel = listener?.viewModel as? GraduationListViewModel
            // Dismissed whether or not an update was sent.
            if (graduation != null && viewModel != null) viewModel.updateGraduationWeeks(graduation, weeksUntilGraduation)
            dismiss()
        }
        refresh()
        return AlertDialog.Builder(requireContext()).setTitle(R.string.graduation_edit_weeks_title).setView(view).create()
    }

    fun refresh() {
        // getQuantityString uses weeksUntilGraduation both to pick the plural form and as the
        // format argument, e.g. 1 picks the singular form in English and 3 the plural.
        weeksView?.text = resources.getQuantityString(R.plurals.graduation_weeks_until, weeksUntilGraduation, weeksUntilGraduation)
    }
}
