/*
 * Opens the rank editor. After the slide-in transition it sets the Compose rank handler as
 * content. It then asks the view model to fetch ranks for the current user's branch.
 */
package com.cymedor.android.features.settings.changeRank

import android.os.Bundle
import androidx.activity.compose.setContent
import com.cymedor.android.R
import com.cymedor.android.core_library.model.CurrentUser
import app.activity.RankUpdateHandler
import app.core.BaseInjectableActivity
import dagger.hilt.android.AndroidEntryPoint
import timber.log.Timber

@AndroidEntryPoint(BaseInjectableActivity::class)
class ChangeRankActivity : Hilt_ChangeRankActivity<ChangeRankViewModel>() {

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        overridePendingTransition(
            R.anim.ks_slide_in_right,
            R.anim.ks_fade_out_slide_out_left
        )

        setContent { RankUpdateHandler(viewModel = viewModel) }

        // With no current user or no branch, nothing is fetched and only a warning is logged.
        when (val branch = CurrentUser.getCurrent()?.branch) {
            null -> {
                Timber.w("ChangeRankActivity launched without militaryBranch info")
            }
            else -> {
                viewModel.fetchRanks(branch)
            }
        }
    }
}
