/*
 * Wraps CommunityProfileFormViewModel.fetchFields as a no-argument function that ProfileFormRoute
 * passes to the screen to request the form fields.
 */
package community

import com.cymedor.android.community.ui.profileform.CommunityProfileFormViewModel

class FetchFieldsAction(
        private val receiver: CommunityProfileFormViewModel
) : Function0<Unit> {
        override fun invoke() {
                receiver.fetchFields()
        }
}
