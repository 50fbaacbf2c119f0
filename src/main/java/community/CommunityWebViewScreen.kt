/*
 * PageClient relays a WebView's page start, finish and main-frame failure to
 * CommunityWebViewModel. webViewScreen collects that view model's loading, error and reload-count
 * flows to decide what to draw over the page. The same view model instance feeds both, so the
 * page's own callbacks drive the dots and the error row. A tap on the error row asks the view
 * model to reload, and the screen loads the URL again when the collected reload count moves to a
 * new positive value.
 */
package community

import android.graphics.Bitmap
import android.webkit.WebResourceError
import android.webkit.WebResourceRequest
import android.webkit.WebView
import android.webkit.WebViewClient
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.padding
import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.automirrored.filled.ArrowBack
import androidx.compose.material.icons.outlined.WifiOff
import androidx.compose.material3.Icon
import androidx.compose.material3.IconButton
import androidx.compose.material3.Scaffold
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.getValue
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.dp
import androidx.compose.ui.viewinterop.AndroidView
import androidx.hilt.navigation.compose.hiltViewModel
import androidx.lifecycle.compose.collectAsStateWithLifecycle
import app.ui8.LoadingDots
import com.cymedor.android.R
import com.cymedor.android.designsystem.lib.compose.theme.v1.CymedorColor
import webview.CommunityWebViewModel

/** Tells the view model when a page starts, finishes or fails to load. */
class PageClient(private val viewModel: CommunityWebViewModel) : WebViewClient() {
    override fun onPageStarted(view: WebView?, url: String?, favicon: Bitmap?) = viewModel.onPageStarted()

    override fun onPageFinished(view: WebView?, url: String?) = viewModel.onPageFinished()

    /**
     * A null request counts as the main frame, so an error that arrives with no request still
     * shows the error row.
     */
    override fun onReceivedError(view: WebView?, request: WebResourceRequest?, error: WebResourceError?) {
        // Only the page itself failing counts; a failed image or script leaves the page shown.
        if (request?.isForMainFrame != false) viewModel.onPageError()
    }
}

/**
 * The community forum in a web view under a bar with up; loading dots while the page loads, and a
 * connection issue row with retry when it fails.
 */
@Composable
fun webViewScreen(url: String, onNavigateUp: () -> Unit) {
    val viewModel: CommunityWebViewModel = hiltViewModel()
    // These three states stop collecting while the screen's lifecycle is below started.
    val isLoading by viewModel.isLoading.collectAsStateWithLifecycle()
    val hasError by viewModel.hasError.collectAsStateWithLifecycle()
    val reloads by viewModel.reloads.collectAsStateWithLifecycle()
    Scaffold(
        containerColor = CymedorColor.BackgroundPrimary.getColor(),
        topBar = {
            IconButton(onClick = onNavigateUp) {
                Icon(Icons.AutoMirrored.Filled.ArrowBack, null, tint = CymedorColor.TextDefault.getColor())
            }
        }
    ) { paddingValues ->
        Box(modifier = Modifier.fillMaxSize().padding(top = paddingValues.calculateTopPadding())) {
            // The factory loads the URL once for each view it creates. After that, update reloads
            // only when reloads is positive and differs from the count kept in the view's tag, so
            // recompositions with an unchanged count never reload. For example, with a tag of 2, a
            // count of 2 does nothing, while a count of 3 loads the page and stores 3.
            AndroidView(
                factory = { context ->
                    WebView(context).apply {
                        // The page may run scripts and use DOM storage.
                        settings.javaScriptEnabled = true
                        settings.domStorageEnabled = true
                        // The client is set before the first load, so that load's start is already
                        // reported.
                        webViewClient = PageClient(viewModel)
                        loadUrl(url)
                    }
                },
                // Each retry loads the page again.
                update = { if (reloads > 0 && it.tag != reloads) { it.tag = reloads; it.loadUrl(url) } },
                modifier = Modifier.fillMaxSize()
            )
            // The dots show only while loading with no error set; an error hides them even
            // mid-load.
            if (isLoading && !hasError) {
                Box(modifier = Modifier.align(Alignment.Center)) { LoadingDots() }
            }
            // The whole row, icon and text together, is the retry target.
            if (hasError) {
                Row(
                    modifier = Modifier.align(Alignment.Center).padding(16.dp).clickable { viewModel.reload() },
                    verticalAlignment = Alignment.CenterVertically
                ) {
                    Icon(Icons.Outlined.WifiOff, null, tint = CymedorColor.TextBody.getColor())
                    Text(stringResource(R.string.community_webview_connection_issue), color = CymedorColor.TextBody.getColor())
                }
            }
        }
    }
}
