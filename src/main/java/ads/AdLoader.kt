package ads

import com.cymedor.android.data.model.news.NewsAd
import com.cymedor.android.data.model.news.NewsBannerAd

/** Loads one ad per call from the ad network and reports how it ended to the listener. */
interface AdLoader {
    fun loadAd(listener: AdLoadListener)
}

/** Told once per load: a native ad, a banner ad, or the error that stopped the load. */
interface AdLoadListener {
    fun onAdLoaded(ad: NewsAd)
    fun onBannerAdLoaded(ad: NewsBannerAd)
    fun onError(e: Throwable)
}

/** The news feeds name the same loader and listener AdManager, AdParams and AdListener. */
typealias AdManager = AdLoader
typealias AdParams = AdLoader
typealias AdListener = AdLoadListener
