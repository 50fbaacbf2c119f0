package com.cymedor.android.feature_wallet.ui.fragment

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.compose.ui.platform.ComposeView
import app.fragment.GiftCardFragmentBase
import app.letter.unlockmultiphoto.ComposableDispatcher
import app.compose3.u3_2

class GiftCardFragment : GiftCardFragmentBase() {
    interface ActionListener {
        fun onAction()
    }

    /**
     * A new ComposeView is built on each onCreateView; all content comes from
     * ComposableDispatcher, which gets this fragment.
     */
    override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?,
        savedInstanceState: Bundle?,
    ): View = ComposeView(requireContext()).apply {
        setViewCompositionStrategy(u3_2.a_2.a)
        setContent {
            ComposableDispatcher(fragment = this@GiftCardFragment)
        }
    }
}
