package components

import androidx.lifecycle.Observer
import app.core.BaseInjectableActivity
import com.cymedor.android.R
import com.cymedor.android.core_library.model.Resource
import com.cymedor.android.core_library.views.snackbar.CymedorSnackbar
import com.cymedor.android.features.graduation.GraduationListActivity

/**
 * A graduation's weeks being changed: loading while it is sent, the list loaded again once it is
 * saved, and the error's message when it is refused.
 */
class EditGraduationTaskObserver(private val activity: GraduationListActivity) : Observer<Resource<Void?>> {
    override fun onChanged(task: Resource<Void?>) {
        with(activity) {
            when {
                task.isLoading -> BaseInjectableActivity.showLoading(this, false)
                task.isSuccess -> {
                    loadingDialog.dismiss()
                    viewModel.loadGraduationList()
                }
                task.isError -> {
                    loadingDialog.dismiss()
                    graduationRecyclerView?.let {
                        CymedorSnackbar.createWarning(it, task.message ?: getString(R.string.graduation_list_fetch_error))?.show()
                    }
                }
            }
        }
    }
}
