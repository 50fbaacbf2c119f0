/*
 * Feeds data messages to a messaging service created by Robolectric, then checks what
 * Robolectric's notification manager recorded: each notification's text and the intent it opens.
 * setUp builds the test WorkManager from a worker factory made with the app's module providers and
 * a synchronous executor. Work the service enqueues therefore runs under the test's control. The
 * backend is new for each test.
 */
package com.cymedor.android.data

import android.app.Application
import android.app.NotificationManager
import androidx.test.core.app.ApplicationProvider
import androidx.work.Configuration
import androidx.work.testing.SynchronousExecutor
import androidx.work.testing.WorkManagerTestInitHelper
import com.cymedor.android.common.di.CommonModule
import com.cymedor.android.data.enums.notification.NotificationType
import com.cymedor.android.data.local.DeviceTokenStore
import com.cymedor.android.services.FcmMessagingService
import com.google.firebase.messaging.RemoteMessage
import io.evdadex.android.Evdadex
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Before
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf

@RunWith(RobolectricTestRunner::class)
class PushTest {
    @get:Rule
    val testBackend = TestBackend()
    private val backend get() = testBackend.server

    private val app = ApplicationProvider.getApplicationContext<Application>()
    /**
     * A getter, so each read returns every notification posted so far in the test.
     */
    private val notifications get() = shadowOf(app.getSystemService(NotificationManager::class.java)).allNotifications

    @Before
    fun setUp() {
        val retrofit = CommonModule.providesRetrofit(TestGraph(app).okHttpClient)
        val workerFactory = CommonModule.providesCymedorWorkerFactory(
            CommonModule.providesAuthRepository(CommonModule.providesUserAuthApiService(retrofit))
        )
        WorkManagerTestInitHelper.initializeTestWorkManager(
            app, Configuration.Builder().setWorkerFactory(workerFactory).setExecutor(SynchronousExecutor()).build()
        )
    }

    @After
    fun tearDown() {
        Evdadex.signOut()
    }

    /**
     * Every push carries a JSON array as entity_name and a redirect id of 7; only
     * notification_type varies.
     */
    private fun push(format: String) = Robolectric.setupService(FcmMessagingService::class.java).onMessageReceived(
        RemoteMessage("sender", mapOf("notification_type" to format, "entity_name" to """["Pat","42"]""", "redirect_id" to "7"))
    )

    @Test
    fun eachNotificationTypeBuildsItsNotificationThatOpensHome() {
        push("WEB_PUBLISH_FORMAT")
        push("CONNECTION_REQUEST_RECEIVED_FORMAT")
        push("CONNECTION_REQUEST_ACCEPTED_FORMAT")
        // The unknown type posts nothing, so four pushes yield three notification texts.
        push("SOMETHING_ELSE_FORMAT")

        val texts = notifications.map { it.extras.getCharSequence("android.text").toString() }
        // The first name in entity_name becomes the text. The second entry, 42, is the entity
        // value carried by the opened intent.
        assertEquals(listOf("Pat", "Pat added you as a connection", "Pat accepted your connection request"), texts)
        // The first notification's pending intent is unwrapped to the intent it would start.
        val opened = shadowOf(notifications.first().contentIntent).savedIntent
        assertEquals("com.cymedor.android.features.home.HomeActivity", opened.component?.className)
        assertEquals(NotificationType.LETTER, opened.getSerializableExtra("extraNotificationType"))
        assertEquals("42", opened.getStringExtra("extraEntityValue"))
    }

    @Test
    fun aSecondNotificationOpensItsOwnTarget() {
        push("WEB_PUBLISH_FORMAT")
        push("CONNECTION_REQUEST_RECEIVED_FORMAT")

        val types = notifications.map { shadowOf(it.contentIntent).savedIntent.getSerializableExtra("extraNotificationType") }
        // The two types differ, showing that each notification's intent carries its own extras.
        assertEquals(listOf(NotificationType.LETTER, NotificationType.CONNECTION), types)
    }

    @Test
    fun aNewTokenIsStoredAndUploadedByTheWorker() {
        Evdadex.signIn("+15551230000")
        Robolectric.setupService(FcmMessagingService::class.java).onNewToken("token-1")

        val store = DeviceTokenStore(app)
        assertEquals("token-1", store.pushToken)
        // The test polls the sent flag every 20 ms for up to 5 seconds before checking the token
        // on the server.
        val deadline = System.currentTimeMillis() + 5000
        while (!store.isSentToServer && System.currentTimeMillis() < deadline) Thread.sleep(20)
        assertEquals(listOf("token-1"), backend.user("+15551230000").deviceTokens)
    }

    @Test
    fun aPushWithoutEntityNameShowsNothing() {
        Robolectric.setupService(FcmMessagingService::class.java)
            .onMessageReceived(RemoteMessage("sender", mapOf("notification_type" to "WEB_PUBLISH_FORMAT")))
        // Without entity_name, no notification is posted at all.
        assertNull(notifications.firstOrNull())
    }
}
