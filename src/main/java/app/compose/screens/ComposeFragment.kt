package app.compose.screens

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup

import androidx.compose.ui.platform.ComposeView

import composables.ComposableLambda
import app.attribution.AppNavigator

class ComposeFragment : HiltFragment() {
  var viewModel: AppNavigator? = null

  public override fun onCreateView(
    inflater: LayoutInflater,
    container: ViewGroup?,
    savedInstanceState: Bundle?,
  ): View? {
    val view = ComposeView(requireContext())
    val content = FragmentContent(this, 0)
    // Each onCreateView builds a new ComposeView, so a recreated fragment view starts a fresh
    // composition bound to this fragment.
    view.setContent(ComposableLambda(-1220135216, content, true))
    return view
  }
}
