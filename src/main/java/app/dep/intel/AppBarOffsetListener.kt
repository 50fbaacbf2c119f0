/*
 * Shows the article title on a plain toolbar only when the app bar is fully collapsed, restoring
 * the empty title and gradient otherwise; scroll range and title flag live in shared Ref holders.
 */
package app.dep.intel

import com.google.android.material.appbar.AppBarLayout
import com.cymedor.android.R
import com.cymedor.android.features.dep.DepIntelArticleActivity
import kotlin.jvm.internal.Ref

class AppBarOffsetListener(
    private val scrollState: Ref.IntRef,
    private val activity: DepIntelArticleActivity,
    private val titleVisible: Ref.BooleanRef
) : AppBarLayout.OnOffsetChangedListener {

    override fun onOffsetChanged(appBar: AppBarLayout?, verticalOffset: Int) {
        // -1 means the total scroll range has not been read yet
        if (scrollState.element == -1) {
            scrollState.element = appBar!!.totalScrollRange
        }

        // With range 300, offset -300 sums to zero: fully collapsed.
        if (scrollState.element + verticalOffset == 0) {
            activity.collapsingToolbarLayout.title = activity.viewModel.getAppBarTitle()
            activity.collapsingToolbar.background = null
            titleVisible.element = true
        } else if (titleVisible.element) {
            activity.collapsingToolbarLayout.title = ""
            activity.collapsingToolbar.setBackgroundResource(R.drawable.toolbar_gradient_fade)
            titleVisible.element = false
        }
    }

}
