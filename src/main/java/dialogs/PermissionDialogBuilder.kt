package dialogs

import android.content.Context
import android.content.DialogInterface
import androidx.appcompat.app.AlertDialog
import com.cymedor.android.R

/**
 * The dialog that explains why the contacts permission is needed and sends the user to the app's
 * settings to grant it.
 */
class PermissionDialogBuilder(context: Context, themeResId: Int) : AlertDialog.Builder(context, themeResId) {

    fun withTitle() = apply { setTitle(R.string.contacts_permission_title) }

    fun withMessage() = apply { setMessage(R.string.contacts_permission_message) }

    fun withSettingsButton(listener: DialogInterface.OnClickListener) = apply {
        setPositiveButton(R.string.contacts_permission_settings, listener)
        setNegativeButton(R.string.no_thanks, null)
    }
}
