package community

import com.cymedor.android.community.ui.profileform.CommunityProfileFormViewModel

/**
 * Forwards a field's key and its new value to updateFieldValue on the form view model.
 */
class UpdateFieldAction(
        private val receiver: CommunityProfileFormViewModel
) : Function2<String, String, Unit> {
        override fun invoke(key: String, value: String) {
                receiver.updateFieldValue(key, value)
        }
}
