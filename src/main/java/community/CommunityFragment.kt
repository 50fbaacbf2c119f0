package community

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.compose.ui.platform.ComposeView
import com.cymedor.android.community.ui.CommunityComposables

internal class CommunityFragment : HiltBaseFragment() {
    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        // requireContext throws if the fragment is detached, and a new ComposeView is built on
        // each call.
        return ComposeView(requireContext()).apply {
            setContent(CommunityComposables.buttonContent)
        }
    }
}
