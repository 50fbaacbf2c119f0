package newsfeed

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.appcompat.widget.AppTheme
import androidx.compose.ui.platform.ComposeView
import androidx.fragment.app.Fragment
import androidx.fragment.app.viewModels
import ads.AdNetworkLoader
import ads.AdParams
import app.analytics2.FirebaseEventSender
import com.cymedor.android.elrador.ui.screens.newsContent
import com.cymedor.android.features.home.feeds.ui.viewmodels.NewsViewModel
import dagger.hilt.android.AndroidEntryPoint
import javax.inject.Inject

/**
 * Home's news tab: the news feed screen with its view model, the ad loader it fills its ad slots
 * from, and the event logger. A "show_back_button" argument adds a back action.
 */
@AndroidEntryPoint(Fragment::class)
class NewsFragment : Hilt_NewsFragment() {
    val newsViewModel by viewModels<NewsViewModel>()

    val squadViewModel: AdParams by lazy { AdNetworkLoader(requireContext()) }

    @Inject
    lateinit var eventLogger: FirebaseEventSender

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View =
        ComposeView(requireContext()).apply {
            val content = newsContent()
            setContent { AppTheme(false) { content() } }
        }
}
