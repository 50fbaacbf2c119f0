package app.home.bindings

import android.content.Context
import android.content.Intent
import com.cymedor.android.data.enums.notification.NotificationType
import com.cymedor.android.features.home.HomeActivity

/**
 * Builds the intent that opens home, with the tab to select and the
 * notification that opened it, under the extras home reads.
 */
class HomeIntentBuilder(private val context: Context) {
    var tabPosition = -1
    var isNotification = false
    var notificationType: NotificationType? = null
    var redirectId: String? = null
    var entityValue: String? = null

    fun createIntent(showAppReview: Boolean): Intent {
        val intent = Intent(context, HomeActivity::class.java)
        intent.putExtra("extraTabPosition", tabPosition)
        if (showAppReview) {
            intent.putExtra("extraShowAppReview", true)
        }
        if (isNotification) {
            intent.putExtra("extraIsNotification", true)
            intent.putExtra("extraNotificationType", notificationType)
            intent.putExtra("extraRedirectId", redirectId)
            intent.putExtra("extraEntityValue", entityValue)
        }
        return intent
    }
}
