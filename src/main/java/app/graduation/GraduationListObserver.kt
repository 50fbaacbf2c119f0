/*
 * Reacts to each update of the graduation-list resource by driving the activity's loading dialog,
 * list adapter and error snackbar. The flags are checked in the order loading, success, error, and
 * the first one set decides. A resource with none of them set changes nothing.
 */
package app.graduation

import androidx.lifecycle.Observer
import com.cymedor.android.R
import com.cymedor.android.common.login.model.Graduation
import com.cymedor.android.core_library.model.Resource
import com.cymedor.android.core_library.views.snackbar.CymedorSnackbar
import com.cymedor.android.features.graduation.GraduationListActivity

public class GraduationListObserver(private val activity: GraduationListActivity) : Observer<Resource<List<Graduation>?>> {
    override fun onChanged(categories: Resource<List<Graduation>?>) {
        with(activity) {
            if (categories.isLoading) {
                loadingDialog.show()

                adapter.clear()
                return
            }

            if (categories.isSuccess) {
                loadingDialog.dismiss()

                // On success, null data leaves the adapter as it was.
                categories.data?.let { adapter.setItems(it) }
                return
            }

            if (categories.isError) {
                loadingDialog.dismiss()

                // Without a recycler view there is nothing to anchor the snackbar, so the error
                // shows no message.
                graduationRecyclerView?.let {
                    val text = getString(R.string.graduation_list_fetch_error)
                    CymedorSnackbar.createWarning(it, text)?.show()
                }
            }
        }
    }
}
