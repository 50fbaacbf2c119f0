/*
 * Hosts the add-gift-card screen as Compose content inside a fragment. It shares the wallet view
 * model with MyWalletFragment, because both scope it to the wallet_graph back stack entry. The
 * view model is built lazily from that entry's store, factory and extras, so it must only be read
 * once the fragment sits under a NavController whose back stack holds wallet_graph. The
 * ComposeView itself is handed to AddGiftCardHost as the root.
 */
package com.cymedor.android.feature_wallet.ui.fragment

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.compose.ui.platform.ComposeView
import androidx.hilt.navigation.HiltViewModelFactory
import androidx.lifecycle.ViewModelLazy
import androidx.navigation.fragment.findNavController
import androidx.compose.ui.platform.ViewCompositionStrategy
import androidx.fragment.app.Fragment
import dagger.hilt.android.AndroidEntryPoint
import app.fragment.AddGiftCardHost
import com.cymedor.android.R
import com.cymedor.android.feature_wallet.viewmodel.MyWalletScreenViewModel

@AndroidEntryPoint(Fragment::class)
class AddGiftCardFragment : Hilt_AddGiftCardFragment() {
    /**
     * Lazy, so the NavController is looked up only on first use, after attachment;
     * getBackStackEntry throws IllegalArgumentException if wallet_graph is not on the back stack.
     */
    private val navBackStackEntry by lazy { findNavController().getBackStackEntry(R.id.wallet_graph) }

    /**
     * Storing the instance in the graph entry's viewModelStore keeps it alive while the graph is
     * on the back stack, and lets it outlive this fragment.
     */
    val viewModel by ViewModelLazy(
        MyWalletScreenViewModel::class,
        factoryProducer = { HiltViewModelFactory(requireActivity(), navBackStackEntry.defaultViewModelProviderFactory) },
        storeProducer = { navBackStackEntry.viewModelStore },
        extrasProducer = { navBackStackEntry.defaultViewModelCreationExtras },
    )

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?,
    ): View = ComposeView(requireContext()).apply {
        // The composition is disposed when the fragment's view lifecycle is destroyed, not when
        // the view leaves the window.
        setViewCompositionStrategy(ViewCompositionStrategy.DisposeOnViewTreeLifecycleDestroyed)
        setContent {
            AddGiftCardHost(fragment = this@AddGiftCardFragment, root = this)
        }
    }

}
