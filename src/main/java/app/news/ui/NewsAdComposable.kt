package app.news.ui

import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import androidx.compose.ui.platform.ComposeView
import androidx.compose.ui.viewinterop.AndroidView
import com.cymedor.android.data.model.news.NewsAd
import com.google.android.gms.ads.nativead.NativeAdView

@Composable
fun NewsAdItem(ad: NewsAd?, onClick: () -> Unit) {
    // Rebuilt when ad changes, so update binds the current ad.
    val binder = remember(ad) {
        bind@{ adView: NativeAdView ->
            val composeView = ComposeView(adView.context)
            val nativeAd = ad?.ad ?: return@bind adView.removeAllViews()
            adView.setNativeAd(nativeAd)
            // The ad is set on the view before its children are cleared, so repeated calls on the
            // same view leave exactly one ComposeView.
            adView.removeAllViews()
            adView.addView(composeView)
            composeView.setContent {
                // A missing image or URI falls back to an empty imageUrl; null headline and body
                // become "", and a null call to action shows as "null".
                val imageUrl = nativeAd.images.firstOrNull()?.uri?.toString() ?: ""
                ActionCard(true, imageUrl, nativeAd.headline ?: "", nativeAd.body ?: "", nativeAd.callToAction.toString(), false, "", null, onClick)
            }
        }
    }
    AndroidView(
            factory = { context -> NativeAdView(context) },
            update = binder
    )
}
