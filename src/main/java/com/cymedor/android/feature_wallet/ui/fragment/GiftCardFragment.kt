/*
 * Renders ComposableDispatcher in a ComposeView, passing the fragment itself. The composition is
 * disposed with the fragment's view lifecycle. The file also declares GiftCardBalanceListener, a
 * single-method callback with no argument and no result.
 */
package com.cymedor.android.feature_wallet.ui.fragment

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.compose.ui.platform.ComposeView
import androidx.compose.ui.platform.ViewCompositionStrategy
import androidx.fragment.app.Fragment
import dagger.hilt.android.AndroidEntryPoint
import app.letter.unlockmultiphoto.ComposableDispatcher

@AndroidEntryPoint(Fragment::class)
class GiftCardFragment : Hilt_GiftCardFragment() {
    /** The host activity; "send a gift card with a letter" is handed to it. */
    interface GiftCardBalanceListener {
        fun onAction()
    }

    override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?,
        savedInstanceState: Bundle?,
    ): View = ComposeView(requireContext()).apply {
        // Ties disposal to the view lifecycle, so the composition is rebuilt each time
        // onCreateView runs.
        setViewCompositionStrategy(ViewCompositionStrategy.DisposeOnViewTreeLifecycleDestroyed)
        setContent {
            ComposableDispatcher(fragment = this@GiftCardFragment)
        }
    }
}
