/*
 * Adapts CommunityViewModel.onCtaTapped into a no-argument callback for UI code.
 */
package community

import com.cymedor.android.community.ui.CommunityViewModel

class CtaTapAction(
    private val receiver: CommunityViewModel
) : Function0<Unit> {
    override fun invoke() {
        receiver.onCtaTapped()
    }
}
