package loading

import android.content.Context

/**
 * Builds the app's loading dialogs; the caller shows and dismisses them.
 */
object LoadingDialogs {
    @JvmStatic
    @JvmOverloads
    fun create(context: Context, message: String? = null): LoadingDialog = LoadingDialog(context, message)
}
