package app.activity

import android.app.Activity
import android.widget.Toast
import androidx.appcompat.widget.AppTheme
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.getValue
import androidx.compose.ui.platform.LocalContext
import com.cymedor.android.R
import com.cymedor.android.features.settings.changeRank.ChangeRankViewModel

/**
 * Change rank screen content. When the state's rankUpdated or errorMessage changes it reacts once
 * (a toast, the slide-out transition, then finish; or a toast) and it draws the screen: the
 * enlisted and officer ranks, which take a tap once they have loaded; a tap updates the rank by name.
 */
@Composable
fun RankUpdateHandler(viewModel: ChangeRankViewModel) {
    val activity = LocalContext.current as Activity
    val state by viewModel.state.collectAsState()
    LaunchedEffect(state.rankUpdated) {
        if (state.rankUpdated) {
            Toast.makeText(activity, "Rank updated", Toast.LENGTH_SHORT).show()
            activity.overridePendingTransition(R.anim.ks_fade_in_slide_in_left, R.anim.ks_slide_out_right)
            activity.finish()
        }
    }
    LaunchedEffect(state.errorMessage) {
        state.errorMessage?.let { Toast.makeText(activity, it, Toast.LENGTH_SHORT).show() }
    }
    AppTheme(false) {
        ChangeRankScreen(state.enlistedRanks, state.officerRanks, !state.isLoading, { viewModel.updateRank(it.name.orEmpty()) }, activity::finish)
    }
}
