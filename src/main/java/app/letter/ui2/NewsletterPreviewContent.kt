/*
 * Shows the page at url in a WebView that fills the Scaffold's content area, with the Scaffold's
 * padding keeping the page below the themed top bar.
 */
package app.letter.ui2

import android.webkit.WebView
import android.webkit.WebViewClient
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.padding
import androidx.compose.material3.Scaffold
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.viewinterop.AndroidView
import app.ui8.ThemedComponents
import com.cymedor.android.R

/**
 * The newsletter that went with a letter, shown from its URL under a top bar whose back arrow
 * calls [onBack].
 */
@Composable
fun NewsletterPreviewContent(url: String, onBack: () -> Unit) {
    Scaffold(
        topBar = { ThemedComponents.TopBar(text = stringResource(R.string.letter_history_newsletter_preview), showBack = true, onBack = onBack) },
    ) { padding ->
        AndroidView(
            factory = { context ->
                WebView(context).apply {
                    // With a WebViewClient set, links tapped in the page load inside this same
                    // WebView instead of being handed to another app.
                    webViewClient = WebViewClient()
                    // AndroidView runs its factory once, so this load happens on first composition
                    // only.
                    loadUrl(url)
                }
            },
            modifier = Modifier.fillMaxSize().padding(padding),
        )
    }
}
