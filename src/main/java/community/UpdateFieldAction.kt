package community

import com.cymedor.android.community.ui.profileform.CommunityProfileFormViewModel

/**
 * Forwards both strings, in order, to updateFieldValue on the form view model.
 */
class UpdateFieldAction(
        private val receiver: CommunityProfileFormViewModel
) : Function2<String, String, Unit> {
        override fun invoke(p1: String, p2: String) {
                receiver.updateFieldValue(p1, p2)
        }
}
