/*
 * Receives Firebase push messages and tokens, and posts local notifications for messages the app
 * formats itself. Each message takes one route: the single test topic has its notification title
 * and body reposted as they are; data messages are offered to Intercom, then Iterable, and only if
 * neither takes them are they parsed into a letter or connection notification. Both posting paths
 * share a counter persisted in shared preferences, so each notification gets a fresh ID.
 * onNewToken forwards a new token to both SDKs, stores it, marks it unsent when it differs from
 * the stored one, and queues an upload.
 */
package com.cymedor.android.services

import android.app.Notification
import android.app.NotificationChannel
import android.app.NotificationManager
import android.app.PendingIntent
import android.content.Intent
import android.media.RingtoneManager
import androidx.core.app.NotificationCompat
import androidx.work.WorkManager
import com.google.firebase.messaging.FirebaseMessagingService
import com.google.firebase.messaging.RemoteMessage
import com.iterable.iterableapi.IterableFirebaseMessagingService
import com.cymedor.android.R
import com.cymedor.android.data.enums.notification.NotificationType
import com.cymedor.android.data.local.DeviceTokenStore
import com.cymedor.android.data.work.WorkRequestFactory
import dagger.hilt.android.AndroidEntryPoint
import app.home.bindings.HomeIntentBuilder
import io.intercom.android.sdk.push.IntercomPushClient
import javax.inject.Inject
import notifications.sCounter
import org.json.JSONArray
import org.json.JSONException
import timber.log.Timber
import java.util.StringTokenizer

/**
 * Hilt_FcmMessagingService is the Hilt-generated base class that fills deviceTokenStore, which
 * onNewToken relies on.
 */
@AndroidEntryPoint(FirebaseMessagingService::class)
class FcmMessagingService : Hilt_FcmMessagingService() {

    @Inject
    lateinit var deviceTokenStore: DeviceTokenStore

    override fun onMessageReceived(remoteMessage: RemoteMessage) {
        val from = remoteMessage.from
        val data = remoteMessage.data

        Timber.e("Push notification from: %s", from)
        Timber.e("Push Data: %s", data)

        // A message from this topic that has no notification part is dropped. Its data payload is
        // never offered to Intercom or Iterable.
        if ("/topics/MOBOT_QATEST" == from) {

            if (remoteMessage.notification != null) {
                val remoteNotification = remoteMessage.notification

                val intent = HomeIntentBuilder(this).createIntent(false)
                intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK or Intent.FLAG_ACTIVITY_CLEAR_TOP)
                val pendingIntent = PendingIntent.getActivity(this, 0, intent, PendingIntent.FLAG_ONE_SHOT or PendingIntent.FLAG_IMMUTABLE)

                val notificationSoundUri = RingtoneManager.getDefaultUri(RingtoneManager.TYPE_NOTIFICATION)
                val notificationBuilder = NotificationCompat.Builder(this, "default")
                        .setColor(getColor(R.color.color_secondary))
                        .setSmallIcon(R.drawable.notification_icon_default)
                        .setSound(notificationSoundUri)
                        .setContentIntent(pendingIntent)
                        .setAutoCancel(true)
                        .setContentTitle(remoteNotification?.title)
                        .setContentText(remoteNotification?.body)

                val notification = notificationBuilder.build()
                // The ID is read from preferences, incremented, used, then written back: a stored
                // 4 gives ID 5 and stores 5. Reading the file rather than trusting sCounter keeps
                // the count across process restarts.
                val preferences = getSharedPreferences("NOTIFICATION_ID_FILE", MODE_PRIVATE)
                sCounter = preferences.getInt("NOTIFICATION_ID", 0)
                sCounter++
                val notificationManager = getSystemService(NotificationManager::class.java)!!
                notificationManager.notify(sCounter, notification)

                val editor = getSharedPreferences("NOTIFICATION_ID_FILE", MODE_PRIVATE).edit()
                editor.putInt("NOTIFICATION_ID", sCounter)
                editor.apply()
            }

        } else if (data.isNotEmpty()) {

            // If either Intercom or Iterable claims the message, nothing is posted here.
            val intercomPushClient = IntercomPushClient()

            // Check if message contains a data payload and check if it's from Intercom
            if (intercomPushClient.isIntercomPush(data)) {
                intercomPushClient.handlePush(application, data)
            } else if (IterableFirebaseMessagingService.handleMessageReceived(this, remoteMessage)) {
                // Already handled by Iterable
            } else {
                // All three keys may be absent from the payload. redirectId can stay null and is
                // handed to the intent as it is.
                val entityNotificationFormat = data["notification_type"]
                val entityName = data["entity_name"]
                val redirectId = data["redirect_id"]
                var entityValue: String?

                var pushMessage = ""
                val notificationType: NotificationType?


                if (entityNotificationFormat != null && entityName != null) {

                    try {

                        // entity_name must be a JSON array string whose element 0 is the message
                        // text and element 1 an optional value: ["A","42"] gives pushMessage A and
                        // entityValue 42. A non-array or empty array throws and ends in the catch
                        // below.
                        val jsonList = JSONArray(entityName)
                        pushMessage = jsonList.getString(0)
                        entityValue = try {
                            jsonList.getString(1)
                        } catch (e: JSONException) {
                            null
                        }

                        if (entityValue == null) {
                            // If there's no value, swap it for an
                            // empty string as placeholder
                            entityValue = ""
                        }


                        // Only three formats are recognised. Any other returns before channels are
                        // created or the counter moves. For CONNECTION_REQUEST_RECEIVED_FORMAT,
                        // ["A"] yields the text "A added you as a connection" with entityValue "".
                        when (entityNotificationFormat) {
                            "WEB_PUBLISH_FORMAT" -> notificationType = NotificationType.LETTER
                            "CONNECTION_REQUEST_RECEIVED_FORMAT" -> {
                                notificationType = NotificationType.CONNECTION
                                pushMessage += " added you as a connection"
                            }
                            "CONNECTION_REQUEST_ACCEPTED_FORMAT" -> {
                                notificationType = NotificationType.CONNECTION
                                pushMessage += " accepted your connection request"
                            }
                            else -> return
                        }


                        // Each entry must hold three colon-separated parts: id, name and
                        // description. With fewer parts, nextToken throws NoSuchElementException,
                        // which the JSONException catch does not handle.
                        val notificationChannelInfo = resources.getStringArray(R.array.cymedor_notification_channels)
                        for (channelInfo in notificationChannelInfo) {
                            val tokenizer = StringTokenizer(channelInfo, ":")


                            val channelId = tokenizer.nextToken()
                            val channelName = tokenizer.nextToken()
                            val channelDescription = tokenizer.nextToken()

                            // Creating a channel whose ID already exists only updates its name and
                            // description. Running this loop on every message therefore keeps
                            // existing channels matched to the resource array.
                            val notificationChannel = NotificationChannel(channelId, channelName, NotificationManager.IMPORTANCE_HIGH)
                            notificationChannel.description = channelDescription
                            notificationChannel.enableVibration(true)
                            notificationChannel.lockscreenVisibility = Notification.VISIBILITY_PUBLIC
                            val notificationManager = getSystemService(NotificationManager::class.java)!!
                            notificationManager.createNotificationChannel(notificationChannel)

                        }

                        // These builder fields carry the type, redirect ID and entity value into
                        // the home intent, so the tap can be routed.
                        val homeIntentBuilder = HomeIntentBuilder(this)
                        homeIntentBuilder.isNotification = true
                        homeIntentBuilder.notificationType = notificationType
                        homeIntentBuilder.redirectId = redirectId
                        homeIntentBuilder.entityValue = entityValue
                        val intent = homeIntentBuilder.createIntent(false)

                        intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK or Intent.FLAG_ACTIVITY_CLEAR_TOP)
                        val preferences = getSharedPreferences("NOTIFICATION_ID_FILE", MODE_PRIVATE)
                        sCounter = preferences.getInt("NOTIFICATION_ID", 0)
                        sCounter++
                        // The notification's ID is also the request code, so each notification keeps
                        // its own intent.
                        val pendingIntent = PendingIntent.getActivity(this, sCounter, intent, PendingIntent.FLAG_ONE_SHOT or PendingIntent.FLAG_IMMUTABLE)

                        val notificationSoundUri = RingtoneManager.getDefaultUri(RingtoneManager.TYPE_NOTIFICATION)
                        // The notification is posted on the "default" channel ID, whichever
                        // channels the loop above created.
                        val notificationBuilder = NotificationCompat.Builder(this, "default")
                                .setColor(getColor(R.color.color_secondary))
                                .setSmallIcon(R.drawable.notification_icon_default)
                                .setSound(notificationSoundUri)
                                .setContentIntent(pendingIntent)
                                .setAutoCancel(true)
                                .setContentTitle(getString(R.string.app_name))
                                .setContentText(pushMessage)
                                .setStyle(NotificationCompat.BigTextStyle().bigText(pushMessage))

                        val notification = notificationBuilder.build()

                        val notificationManager = getSystemService(NotificationManager::class.java)!!
                        // This uses the same read, increment and store cycle as the topic branch,
                        // sharing sCounter and the same preferences key.
                        notificationManager.notify(sCounter, notification)

                        val editor = getSharedPreferences("NOTIFICATION_ID_FILE", MODE_PRIVATE).edit()
                        editor.putInt("NOTIFICATION_ID", sCounter)
                        editor.apply()

                    } catch (e: JSONException) {
                        // A JSON error is only logged. No notification is posted, and the stored
                        // counter is left unchanged because parsing fails before the increment.
                        Timber.i(e)
                    }

                }
            }
        }
    }

    override fun onNewToken(token: String) {
        Timber.e("onNewToken get new push token %s", token)
        IterableFirebaseMessagingService.handleTokenRefresh()
        val intercomClient = IntercomPushClient()
        intercomClient.sendTokenToIntercom(application, token)


        // Send token to your server
        val pushToken = deviceTokenStore.pushToken

        // An empty token is not stored, but the upload request is still queued at the end.
        if (token.isNotEmpty()) {
            deviceTokenStore.setPushToken(token)
        }

        // The sent flag is cleared only when both tokens are non-empty and differ. A first token
        // with no stored predecessor leaves the flag as it was.
        if (arrayOf(pushToken, token)
                        .none { value -> value.isNullOrEmpty() }) {

            if (pushToken != token) {
                deviceTokenStore.setSentToServer(false)
            }
        }

        // The request from WorkRequestFactory is queued on every call, whether or not the token
        // changed.
        val workerInstance = WorkManager.getInstance(this)
        workerInstance.enqueue(
                WorkRequestFactory.createUpdateTokenRequest())
    }
}
