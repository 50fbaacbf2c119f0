/*
 * Hilt-injected fragment whose whole view is a ComposeView showing
 * CommunityComposables.buttonContent, so no XML layout is inflated.
 */
package community

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.compose.ui.platform.ComposeView
import androidx.fragment.app.Fragment
import com.cymedor.android.community.ui.CommunityComposables
import dagger.hilt.android.AndroidEntryPoint

@AndroidEntryPoint(Fragment::class)
internal class CommunityFragment : Hilt_CommunityFragment() {
    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        // requireContext throws when no context is attached, but by onCreateView the fragment has
        // already been attached.
        return ComposeView(requireContext()).apply {
            setContent(CommunityComposables.buttonContent)
        }
    }

    companion object {
        /**
         * Takes no arguments, so no Bundle is set and the fragment needs no saved state to
         * rebuild.
         */
        fun newInstance(): CommunityFragment = CommunityFragment()
    }
}
