package app.letter.ui2

import com.cymedor.android.core_library.model.CurrentUser
import io.intercom.android.sdk.Intercom

/**
 * Режим 0: если у текущего пользователя нет хэша Intercom, вызывает [toBePerformed],
 * иначе открывает Intercom. В остальных режимах просто вызывает [toBePerformed].
 */
class IntercomLauncher(
    private val mode: Int,
    private val toBePerformed: () -> Unit
) : () -> Unit {
    override fun invoke() {
        when (mode) {
            0 -> {
                val currentUser = CurrentUser.current()
                // A null user also opens Intercom; only a signed-in user without an Intercom hash
                // falls through to toBePerformed.
                if (currentUser == null || currentUser.hasIntercomHash) {
                    Intercom.client().present()
                } else {
                    toBePerformed.invoke()
                }
            }

            else -> toBePerformed.invoke()
        }
    }
}
