/*
 * Hosts the main wallet screen as Compose content. Its view model is scoped the same way as in
 * AddGiftCardFragment, to the wallet_graph back stack entry, so both fragments see one instance
 * and its state. The navigation and snackbar helpers take this fragment to reach its NavController
 * and view model.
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
import com.cymedor.android.R
import com.cymedor.android.feature_wallet.viewmodel.MyWalletScreenViewModel
import newsletter.ui.WalletScreenContent

@AndroidEntryPoint(Fragment::class)
class MyWalletFragment : Hilt_MyWalletFragment() {
    /**
     * Resolved lazily on first use; throws IllegalArgumentException if wallet_graph is not on the
     * back stack.
     */
    private val navBackStackEntry by lazy { findNavController().getBackStackEntry(R.id.wallet_graph) }

    /**
     * HiltViewModelFactory wraps the entry's default factory so the injected view model is created
     * in the graph-scoped store.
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
        // The composition is disposed when the view lifecycle is destroyed.
        setViewCompositionStrategy(ViewCompositionStrategy.DisposeOnViewTreeLifecycleDestroyed)
        setContent {
            // Passing the ComposeView as root gives the snackbar helpers a view to anchor on.
            WalletScreenContent(fragment = this@MyWalletFragment, root = this)
        }
    }
}
