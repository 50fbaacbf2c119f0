/*
 * Hosts the referral status Compose screen in a fragment. onCreateView returns a ComposeView with
 * ReferralStatusContent inside AppTheme(false), and that content passes a Hilt view model, a back
 * callback, the fragment's eventLogger and the show_back_button flag to ReferralsHostScreen.
 */
package app.compose.screens

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup

import androidx.appcompat.widget.AppTheme
import androidx.compose.runtime.Composable
import androidx.compose.ui.platform.ComposeView
import androidx.hilt.navigation.compose.hiltViewModel

import app.attribution.AppNavigator
import app.compose.referrals.ReferralsHostScreen
import app.ui2.LoggingFragment
import com.cymedor.android.features.referral.viewmodels.ReferralStatusViewModel
import dagger.hilt.android.AndroidEntryPoint

@AndroidEntryPoint(LoggingFragment::class)
class ComposeFragment : Hilt_ComposeFragment() {
  var viewModel: AppNavigator? = null

  public override fun onCreateView(
    inflater: LayoutInflater,
    container: ViewGroup?,
    savedInstanceState: Bundle?,
  ): View? {
    val view = ComposeView(requireContext())
    view.setContent { AppTheme(false) { ReferralStatusContent() } }
    return view
  }

  /** The referral status screen; without the argument or the key, the back button shows. */
  @Composable
  private fun ReferralStatusContent() {
    val viewModel = hiltViewModel<ReferralStatusViewModel>()
    val showBackButton: Boolean = arguments?.getBoolean("show_back_button", true) ?: true
    // The back callback goes through the activity's OnBackPressedDispatcher; when the fragment has
    // no activity, the safe calls make it do nothing.
    ReferralsHostScreen(viewModel, { activity?.onBackPressedDispatcher?.onBackPressed() }, eventLogger, showBackButton)
  }
}
