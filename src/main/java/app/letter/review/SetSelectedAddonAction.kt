/*
 * Selects a group's representative add-on into the shared state when its card acts; the screen
 * reads that state to show the management flow.
 */
package app.letter.review

import androidx.compose.runtime.MutableState
import newsletter.NewsletterAddonGroup
import com.cymedor.android.common.login.model.Addon

/**
 * Stores the add-on of [selection] in [addonState].
 */
class SetSelectedAddonAction(
    val selection: NewsletterAddonGroup,
    private val addonState: MutableState<Addon?>
) : Function0<Unit> {
    override fun invoke() {
        addonState.value = selection.representativeAddon
    }
}
