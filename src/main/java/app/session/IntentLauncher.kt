package app.session

import android.app.Activity
import android.content.Intent
import androidx.activity.result.contract.ActivityResultContracts
import app.core.BaseInjectableActivity

/**
 * Wraps an activity-result registration that passes the returned Intent to `onResult`.
 */
class IntentLauncher<T : Activity>(
    activity: BaseInjectableActivity<*>,
    val onResult: (Intent) -> Unit,
) {
    /**
     * Registration runs during construction, and registerForActivityResult must be called before
     * the activity reaches STARTED, so this object has to be created early in the activity's
     * lifecycle. Results that carry no data Intent are dropped, whatever their result code.
     */
    val launcher =
        activity.registerForActivityResult(
            ActivityResultContracts.StartActivityForResult(),
        ) { result ->
            result.data?.let(onResult)
        }
}
