/*
 * Shows a block of HTML in a WebView inside Compose, using ExternalLinkWebViewClient so tapped
 * links open outside instead of navigating the view. In inspection mode, a box of at least 200dp
 * with the same background and shape is drawn instead.
 */
package com.cymedor.android.torlenia.ui.composables

import android.webkit.WebView
import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.heightIn
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.LocalInspectionMode
import androidx.compose.ui.unit.dp
import androidx.compose.ui.viewinterop.AndroidView
import com.cymedor.android.designsystem.lib.compose.theme.v1.CymedorColor
import m2.b1_2

@Composable
fun PlaceholderContent(
    html: String,
    modifier: Modifier = Modifier
) {
    val isEdit = LocalInspectionMode.current
    if (isEdit) {
        // A WebView can't render in previews, so a plain box stands in for it
        Box(
            modifier = modifier
                .fillMaxWidth()
                .heightIn(min = 200.dp)
                .background(color = CymedorColor.BackgroundPrimary.color, shape = b1_2.a)
        )
        // Returning early keeps AndroidView out of the preview composition entirely.
        return
    }

    // The factory builds one WebView with the link-handling client. update loads the html with a
    // null base URL and the mime type and encoding given. onRelease destroys the WebView when it
    // leaves the composition, so its resources are not held.
    AndroidView(
        factory = { context -> WebView(context).apply { webViewClient = ExternalLinkWebViewClient() } },
        modifier = modifier
            .fillMaxWidth()
            .background(color = CymedorColor.BackgroundPrimary.color, shape = b1_2.a),
        onRelease = { webView -> webView.destroy() },
        update = { webView -> webView.loadDataWithBaseURL(null, html, "text/html", "UTF-8", null) }
    )
}
