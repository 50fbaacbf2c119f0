/*
 * Shows the wallet host layout in a fragment that Hilt can inject. The view is inflated without
 * being attached, because the fragment manager adds it to the container.
 */
package app.fragment

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.Fragment
import com.cymedor.android.R
import dagger.hilt.android.AndroidEntryPoint

@AndroidEntryPoint(Fragment::class)
class WalletHostFragment : Hilt_WalletHostFragment() {
    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View =
            inflater.inflate(R.layout.fragment_wallet_host, container, false)
}
