package com.cymedor.android.features.home

import android.app.Application
import android.os.Looper
import androidx.test.core.app.ApplicationProvider
import ads.AdNetworkLoader
import com.cymedor.android.common.di.CommonModule
import com.cymedor.android.data.model.news.NewsArticle
import com.cymedor.android.features.home.feeds.ui.viewmodels.NewsViewModel
import com.cymedor.android.stubs.backend.BackendServer
import com.cymedor.android.stubs.backend.publishArticle
import io.evdadex.android.Evdadex
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.fail
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf

@RunWith(RobolectricTestRunner::class)
class NewsViewModelTest {
    private val backend = BackendServer()
    private lateinit var app: Application
    private lateinit var viewModel: NewsViewModel

    @Before
    fun setUp() {
        app = ApplicationProvider.getApplicationContext()
        backend.start()
        val client = com.cymedor.android.data.TestGraph(app).okHttpClient
        val retrofit = CommonModule.providesRetrofit(client)
        viewModel = NewsViewModel(
            CommonModule.providesNewsRepository(CommonModule.providesRestService(retrofit), CommonModule.providesJWPlayerService(client))
        )
        backend.user("+15550002222").onboardingRequired = false
        Evdadex.signIn("+15550002222")
    }

    @After
    fun tearDown() {
        Evdadex.signOut()
        backend.stop()
    }

    private fun awaitTitles(count: Int): List<String> {
        repeat(400) {
            shadowOf(Looper.getMainLooper()).idle()
            val items = viewModel.getNewsState().value.newsFeedItems
            if (items.size == count && !viewModel.flowState.value.isLoading) return items.map { (it as NewsArticle).title }
            Thread.sleep(10)
        }
        fail("the feed never held $count items: ${viewModel.getNewsState().value}")
        throw AssertionError()
    }

    @Test
    fun theFeedListsTheBackendsArticlesNewestFirstPageByPageWithNoAdsWhenNoneFill() {
        (1..12).forEach { backend.publishArticle("Article $it", "https://news.example/$it") }

        viewModel.getAds(AdNetworkLoader(app))
        viewModel.getNews(1)
        val firstPage = awaitTitles(10)
        assertEquals("Article 12", firstPage.first())
        assertEquals("Article 3", firstPage.last())

        viewModel.nextPage()
        assertEquals(listOf("Article 2", "Article 1"), awaitTitles(2))
        assertEquals(2, viewModel.getNewsState().value.page)
    }
}
