/*
 * Adapts three unrelated callbacks to one function type: updating a header state, forwarding a
 * selected choice, and rendering a loading result into a category list screen. Each branch casts
 * its inputs, so a mismatched pair throws ClassCastException.
 */
package io.intercom.android.sdk.m5.home.ui.header

import com.cymedor.android.core_library.model.Resource
import com.cymedor.android.core_library.views.snackbar.CymedorSnackbar
import com.cymedor.android.features.dep.DepIntelListActivity
import io.intercom.android.sdk.survey.ui.questiontype.choice.onChoiceSelected
import state.ValueHolder

// Runs one of several callbacks, chosen by [kind], on [target].
class HomeResourceCallback(
    @JvmField val target: Any?,
    @JvmField val kind: Int,
) : (Any?) -> Any? {

    @Suppress("UNCHECKED_CAST")
    override fun invoke(argument: Any?): Any? {
        when (kind) {
            0 -> return setHeaderState(target as ValueHolder, argument as Boolean)
            1 -> return onChoiceSelected(target as (String) -> Unit, argument as String)
            else -> {
                val activity = target as DepIntelListActivity
                val resource = argument as Resource<*>
                // Loading clears the adapter; success clears it then sets the new items, leaving
                // it empty when data is null; an error only shows a snackbar and keeps the current
                // items.
                if (resource.isLoading()) {
                    activity.depIntelCategoriesAdapter.clear()
                } else if (resource.isError()) {
                    CymedorSnackbar.make(activity.depIntelArticlesRecyclerView, resource.message)?.g()
                } else if (resource.isSuccess()) {
                    activity.depIntelCategoriesAdapter.clear()
                    (resource.data as List<*>?)?.let { activity.depIntelCategoriesAdapter.setItems(it) }
                }
                return Unit
            }
        }
    }
}
