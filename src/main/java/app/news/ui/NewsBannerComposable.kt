/*
 * Shows a banner ad view inside a full-width FrameLayout, or clears the layout when there is no
 * ad.
 */
package app.news.ui

import android.view.Gravity
import android.view.ViewGroup
import android.widget.FrameLayout
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import androidx.compose.ui.Modifier
import androidx.compose.ui.viewinterop.AndroidView
import com.cymedor.android.data.model.news.NewsBannerAd

@Composable
fun NewsBanner(
        ad: NewsBannerAd?
) {
    // Remembered per ad, so a new ad gives AndroidView a new update lambda and the view is bound
    // again.
    val update = remember(ad) {
        bind@{ container: FrameLayout ->
            val adView = ad?.adView ?: return@bind container.removeAllViews()
            // A View can have only one parent: detach the ad from its previous container first.
            (adView.parent as? ViewGroup)?.removeView(adView)
            container.removeAllViews()
            // WRAP_CONTENT with CENTER_HORIZONTAL keeps the banner at its own size, centred across
            // the full-width container.
            container.addView(adView, FrameLayout.LayoutParams(FrameLayout.LayoutParams.WRAP_CONTENT, FrameLayout.LayoutParams.WRAP_CONTENT, Gravity.CENTER_HORIZONTAL))
        }
    }
    AndroidView(
            factory = { context -> FrameLayout(context) },
            modifier = Modifier.fillMaxWidth(),
            update = update
    )
}
