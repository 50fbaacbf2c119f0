package recipient.details

import android.view.View

/**
 * Every click ends in this exception, and nothing else runs.
 */
class LoadingDialogClickListener : View.OnClickListener {
    override fun onClick(v: View?) {
        // loadingDialog is read here before it has been set
        throw UninitializedPropertyAccessException("lateinit property loadingDialog has not been initialized")
    }
}
