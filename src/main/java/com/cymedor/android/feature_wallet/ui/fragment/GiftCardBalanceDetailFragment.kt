/*
 * Shows a gift card's balance detail as Compose content. Its arguments are parsed into
 * GiftCardBalanceDetailFragmentArgs, and the fragment is passed to GiftCardBalanceDetailContent,
 * which reads what it needs from it.
 */
package com.cymedor.android.feature_wallet.ui.fragment

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.compose.ui.platform.ComposeView
import androidx.navigation.NavArgsLazy
import app.fragment.GiftCardBalanceDetailContent
import app.fragment.GiftCardBalanceDetailFragmentArgs
import androidx.compose.ui.platform.ViewCompositionStrategy
import androidx.fragment.app.Fragment
import dagger.hilt.android.AndroidEntryPoint

@AndroidEntryPoint(Fragment::class)
class GiftCardBalanceDetailFragment : Hilt_GiftCardBalanceDetailFragment() {
    /**
     * Holds navigation arguments, not a view model. They are parsed on first access, and error()
     * throws IllegalStateException if the fragment was created without an arguments bundle.
     */
    val detailViewModel by NavArgsLazy(GiftCardBalanceDetailFragmentArgs::class) {
        arguments ?: error("Fragment $this has null arguments")
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?,
    ): View =
        ComposeView(requireContext()).apply {
            setViewCompositionStrategy(ViewCompositionStrategy.DisposeOnViewTreeLifecycleDestroyed)
            setContent {
                GiftCardBalanceDetailContent(fragment = this@GiftCardBalanceDetailFragment)
            }
        }
}
