/*
 * Cancels a countdown notification alarm by rebuilding the broadcast PendingIntent it was set with
 * and cancelling it both in AlarmManager and on the intent itself.
 */
package app.alarm

import android.app.AlarmManager
import android.app.PendingIntent
import android.content.Context
import android.content.Intent
import com.fentavio.peltedor.util.notification.PeltedorNotificationReceiver

class CountdownAlarmScheduler(@JvmField val context: Context) {

    @JvmField
    var alarmManager: AlarmManager? = null

    fun cancelAlarm(peltedorId: String) {
        createPendingIntent(peltedorId)?.let { pendingIntent ->
            (context.getSystemService(Context.ALARM_SERVICE) as? AlarmManager)?.let {
                alarmManager = it
                it.cancel(pendingIntent)
                pendingIntent.cancel()
            }
        }
    }

    /**
     * Request code, component, package and action must match the scheduled intent; FLAG_NO_CREATE
     * returns null when none exists, so cancelAlarm does nothing, and a non-numeric id throws from
     * toInt.
     */
    fun createPendingIntent(notificationId: String): PendingIntent? {
        return PendingIntent.getBroadcast(
            context,
            notificationId.toInt(),
            Intent(context, PeltedorNotificationReceiver::class.java).apply {
                `package` = context.packageName
                action = "com.fentavio.peltedor.ACTION_COUNTDOWN_NOTIFICATION"
            },
            PendingIntent.FLAG_NO_CREATE or PendingIntent.FLAG_IMMUTABLE
        )
    }
}
