package components

import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.pager.HorizontalPager
import androidx.compose.foundation.pager.PagerState
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import app.ui8.RemoteImage

/** The photos side by side, one page each, as remote images that fill the page. */
@Composable
fun PhotoPager(modifier: Modifier, pagerState: PagerState, photos: List<String>) {
    HorizontalPager(state = pagerState, modifier = modifier) { page ->
        RemoteImage(photos[page], modifier = Modifier.fillMaxSize())
    }
}
