/*
 * Wraps CommunityProfileFormViewModel.submitProfile as a no-argument function that
 * ProfileFormRoute hands to the screen as onSubmit.
 */
package community

import com.cymedor.android.community.ui.profileform.CommunityProfileFormViewModel

class SubmitProfileAction(
        private val receiver: CommunityProfileFormViewModel
) : Function0<Unit> {
        override fun invoke() {
                receiver.submitProfile()
        }
}
