package app.news.ui

import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import androidx.compose.ui.viewinterop.AndroidView
import com.cymedor.android.data.model.news.NewsAd
import app.animation.NativeViewFactory

@Composable
fun NewsAdItem(ad: NewsAd?, onClick: () -> Unit) {
    // Kept for the whole composition; AndroidView calls the factory only once per node.
    val inflater = remember {
        NativeViewFactory(3)
    }
    // Rebuilt when ad changes, so update binds the current ad.
    val binder = remember(ad) {
        NativeAdBinder(ad, onClick)
    }
    AndroidView(
            factory = inflater,
            update = binder
    )
}
