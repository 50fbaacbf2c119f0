/*
 * Checks how WebViewActivity handles the URL it is started with. The lead-upload page loads in its
 * WebView, with the basicAuth extra sent as the Authorization header and the given title set. A
 * page on another host is passed to another app as an ACTION_VIEW intent, and the activity
 * finishes.
 */
package com.cymedor.android.features.webviews

import android.content.Intent
import android.webkit.WebView
import androidx.test.core.app.ApplicationProvider
import androidx.test.ext.junit.runners.AndroidJUnit4
import com.cymedor.android.R
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.Shadows.shadowOf

@RunWith(AndroidJUnit4::class)
class WebViewActivityTest {
    @Test
    fun ownPagesLoadInTheWebViewAndOthersOpenOutside() {
        val context = ApplicationProvider.getApplicationContext<android.app.Application>()
        // basicAuth travels only as an intent extra, yet it reaches the WebView as the
        // Authorization header of the load.
        val own = WebViewActivity.createIntent(context, "https://app.example/lead-upload", "Leads")
            .putExtra("basicAuth", "Basic abc")
        val activity = Robolectric.buildActivity(WebViewActivity::class.java, own).setup().get()
        val web = shadowOf(activity.findViewById<WebView>(R.id.webview))
        assertEquals("https://app.example/lead-upload", web.lastLoadedUrl)
        assertEquals("Basic abc", web.lastAdditionalHttpHeaders["Authorization"])
        assertEquals("Leads", activity.title)

        val other = Robolectric.buildActivity(
            WebViewActivity::class.java,
            WebViewActivity.createIntent(context, "https://news.example.org/story"),
        ).setup().get()
        // setup() drives the activity through resume, and by then it has already started the
        // viewer intent and called finish.
        assertTrue(other.isFinishing)
        val opened = shadowOf(context).nextStartedActivity
        assertEquals(Intent.ACTION_VIEW, opened.action)
        assertEquals("https://news.example.org/story", opened.dataString)
    }
}
