package app.news.ui

import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import androidx.compose.ui.Modifier
import androidx.compose.ui.viewinterop.AndroidView
import com.cymedor.android.data.model.news.NewsBannerAd
import com.cymedor.android.features.letter.activities.NewsBannerAdLambda
import app.animation.ViewFactory

@Composable
fun NewsBanner(
        ad: NewsBannerAd?
) {
    // Created once, so the banner view is not rebuilt on recomposition.
    val factory = remember { ViewFactory(3) }
    // A new update is made only when ad changes, which reruns the binding.
    val update = remember(ad) {
        NewsBannerAdLambda(ad, 2)
    }
    AndroidView(
            factory = factory,
            modifier = Modifier.fillMaxWidth(),
            update = update
    )
}
