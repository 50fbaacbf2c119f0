/*
 * Reacts to each article-list resource state: loading shows the dialog and empties the adapter,
 * error dismisses it and shows a warning snackbar, success dismisses it and refills the adapter.
 */
package app.dep.intel

import com.cymedor.android.core_library.model.Resource
import com.cymedor.android.core_library.views.snackbar.CymedorSnackbar
import com.cymedor.android.features.dep.DepIntelListActivity

class ArticlesObserver(private val activity: DepIntelListActivity) : (Resource) -> Unit {

    override fun invoke(resource: Resource) {
        if (resource.isLoading) {
            activity.loadingDialog.show()
            activity.depIntelArticlesAdapter.clearArticles()
        } else if (resource.isError) {
            activity.loadingDialog.dismiss()
            // The snackbar factory may return null, in which case nothing is shown.
            CymedorSnackbar.FACTORY.createWarning(activity.depIntelArticlesRecyclerView, resource.message)?.show()
        } else if (resource.isSuccess) {
            activity.loadingDialog.dismiss()
            activity.depIntelArticlesAdapter.clearArticles()
            (resource.data as List<*>?)?.let { activity.depIntelArticlesAdapter.addArticles(it) }
        }
    }

}
