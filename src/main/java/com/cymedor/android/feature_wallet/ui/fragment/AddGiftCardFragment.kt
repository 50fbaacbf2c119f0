package com.cymedor.android.feature_wallet.ui.fragment

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.compose.ui.platform.ComposeView
import androidx.hilt.navigation.HiltViewModelFactory
import androidx.lifecycle.ViewModelLazy
import androidx.navigation.fragment.findNavController
import app.fragment.AddGiftCardFragmentBase
import app.fragment.AddGiftCardHost
import com.cymedor.android.R
import com.cymedor.android.feature_wallet.viewmodel.MyWalletScreenViewModel
import app.compose3.u3_2

class AddGiftCardFragment : AddGiftCardFragmentBase() {
    /**
     * Lazy because findNavController works only once the fragment is attached; getBackStackEntry
     * throws if wallet_graph is not on the back stack.
     */
    private val navBackStackEntry by lazy { findNavController().getBackStackEntry(R.id.wallet_graph) }

    /**
     * Store, factory and extras all come from the wallet_graph entry, so this screen shares one
     * MyWalletScreenViewModel with MyWalletFragment, and it outlives this fragment.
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
        setViewCompositionStrategy(u3_2.a_2.a)
        setContent {
            AddGiftCardHost(fragment = this@AddGiftCardFragment, root = this)
        }
    }

}
