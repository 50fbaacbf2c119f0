/*
 * Shows video in a TextureView that is enlarged and shifted so it covers the frame, cropped around
 * a focal point. applyVideoData stores the video size and focal data and requests a layout, and
 * the inner view's onMeasure turns them into a measured size plus a translation. playVideo picks
 * an HLS or progressive media source for the URL and hands it, with the texture view, to the
 * player. release fades the view out with a transition whose listener re-adds the texture view
 * when it ends.
 */
package peltedor.ui

import android.content.Context
import android.net.Uri
import android.os.Build
import android.view.Gravity
import android.view.TextureView
import android.view.View
import android.view.ViewGroup
import android.widget.FrameLayout
import buffer.BufferUtils
import cache.VideoCache
import com.fentavio.peltedor.data.FocalData
import com.fentavio.peltedor.exoplayer2.common.f_2
import com.fentavio.peltedor.exoplayer2.datasource.upstream.b_2
import com.fentavio.peltedor.exoplayer2.datasource.upstream.c_2
import extractor.DefaultExtractorsFactory
import hls.HlsDataSourceFactory
import hls.HlsMediaSource
import hlsextractor.DefaultHlsExtractorFactory
import hlsextractor.FilteringHlsExtractorFactory
import hlsextractor.HlsExtractorFactory
import player.VideoPlayer
import source.ProgressiveMediaExtractorFactory
import source.ProgressiveMediaSource
import stream.StreamKey
import transition.DefaultTransition
import transition.TransitionManager
import video.VideoSize
import kotlin.math.max
import kotlin.math.min

internal class PeltedorVideoView(context: Context): FrameLayout(context) {

    /**
     * Built on first use, so the cache exists only once a progressive video is played.
     */
    private val videoCache: VideoCache by lazy {
        VideoCache(context, "Peltedor/4.19.3 (Linux;Android ${Build.VERSION.RELEASE}) Player/2.18.1")
    }

    private inner class ScaledTextureView(context: Context): TextureView(context) {

        init {
            isEnabled = false
        }

        override fun onMeasure(widthMeasureSpec: Int, heightMeasureSpec: Int) {
            // Translation is cleared first so the fallback branches below leave the view
            // unshifted.
            translationX = 0F
            translationY = 0F

            try {
                videoSize?.also { videoSize ->
                    val videoHeight = videoSize.height
                    val videoWidth = videoSize.width
                    val screenWidth = min(MeasureSpec.getSize(widthMeasureSpec), measuredWidth)
                    val screenHeight = min(MeasureSpec.getSize(heightMeasureSpec), measuredHeight)

                    val widthRate = screenWidth.toFloat() / videoWidth
                    val heightRate = screenHeight.toFloat() / videoHeight

                    val scale = focalData?.scale ?: 1f

                    val newVideoWidth: Float
                    val newVideoHeight: Float
                    // The larger ratio is used so the video covers the view on both axes, then
                    // multiplied by the focal scale. Example: a 1920x1080 video in a 1080x1920
                    // view gives 0.5625 and about 1.778, so at scale 1 it is sized about
                    // 3413x1920.
                    if (widthRate > heightRate) {
                        newVideoWidth = videoWidth * (widthRate * scale)
                        newVideoHeight = videoHeight * (widthRate * scale)
                    } else {
                        newVideoWidth = videoWidth * (heightRate * scale)
                        newVideoHeight = videoHeight * (heightRate * scale)
                    }

                    // Focal point is given in percent of the scaled video size
                    val focalX = focalData?.x ?: 50.0f
                    val focalY = focalData?.y ?: 50.0f

                    val newVideoLX = newVideoWidth * focalX / 100
                    val newVideoLY = newVideoHeight * focalY / 100

                    // Centres the focal point in the view, clamped between the view size minus the
                    // video size and zero. Continuing the example, focal 50 gives min(540 -
                    // 1706.7, 0) = -1166.7, inside the limit 1080 - 3413.3, so the video moves
                    // 1166.7 px left; vertically 960 - 960 gives 0.
                    val transX = max(min((screenWidth / 2f) - newVideoLX, 0f),
                        screenWidth - newVideoWidth)
                    val transY = max(min(screenHeight / 2f - newVideoLY, 0f),
                        screenHeight - newVideoHeight)

                    translationX = transX
                    translationY = transY

                    setMeasuredDimension(newVideoWidth.toInt(), newVideoHeight.toInt())
                } ?: run {
                    super.onMeasure(widthMeasureSpec, heightMeasureSpec)
                }
            } catch (e: Exception) {
                // Any exception in the computation falls back to the default measurement so the
                // layout pass still completes.
                super.onMeasure(widthMeasureSpec, heightMeasureSpec)
            }
        }
    }

    private val textureView by lazy {
        ScaledTextureView(context)
    }

    internal var videoSize: VideoSize? = null
    internal var focalData: FocalData? = null

    init {
        // Left gravity anchors the oversized view at the left edge, so the translation alone
        // decides which part shows.
        addView(textureView, LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.MATCH_PARENT).apply {
            gravity = Gravity.LEFT
        })
    }

    /**
     * Re-adds the texture view with the same layout params as init; VideoTransitionListener calls
     * this when the fade-out from release ends.
     */
    fun resetTextureView() {
        removeView(textureView)
        addView(textureView, LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.MATCH_PARENT).apply {
            gravity = Gravity.LEFT
        })
    }

    fun release() {
        // The fade-out runs only if video data was applied and the parent is a ViewGroup; the data
        // is cleared either way.
        if (videoSize != null || focalData != null) {
            val parent = parent as? ViewGroup
            if (parent != null) {
                val transition = DefaultTransition()
                transition.duration = 400
                transition.addTarget(this)
                transition.addListener(VideoTransitionListener(this))
                // Setting GONE after beginDelayedTransition lets the 400 ms transition animate the
                // change.
                TransitionManager.beginDelayedTransition(parent, transition)

                visibility = View.GONE
            }
        }
        videoSize = null
        focalData = null
    }

    fun applyVideoData(videoSize: VideoSize?, focalData: FocalData?) {
        this.videoSize = videoSize
        this.focalData = focalData
        textureView.requestLayout()
    }

    fun playVideo(player: VideoPlayer?, videoUrl: String) {
        // Made visible again because release may have set it to GONE.
        visibility = View.VISIBLE

        val userAgent = "Peltedor/4.19.3 (Linux;Android ${Build.VERSION.RELEASE}) Player/2.18.1"

        val httpDataSourceFactory =
            c_2.a_2().apply {
                b = userAgent
            }
        val dataSourceFactory = b_2.a_2(context, httpDataSourceFactory)

        val uri = Uri.parse(videoUrl)

        val mediaItem = f_2.a(uri)
        // Throws NullPointerException when mediaItem.b is null, before any media source is built.
        val localConfig = mediaItem.b ?: throw NullPointerException()

        // Only the URI path is checked, so a query string does not hide an m3u8 ending; a null
        // path takes the progressive branch.
        val mediaSource = if (uri.path?.endsWith("m3u8") == true) {
            val hlsDataSourceFactory = HlsDataSourceFactory(dataSourceFactory)
            val defaultHlsExtractorFactory = DefaultHlsExtractorFactory()
            val loadErrorHandlingPolicy = com.fentavio.peltedor.exoplayer2.core.upstream.a_2()
            val hlsMediaSourceFactory: HlsMediaSource = hlsDataSourceFactory.let {
                val playlistParserFactory = BufferUtils()
                val streamKeys: List<StreamKey> = localConfig.b
                // Without stream keys the default HLS extractor factory is used as is; otherwise
                // it is wrapped in FilteringHlsExtractorFactory with those keys.
                val decor: HlsExtractorFactory = if (streamKeys.isEmpty()) {
                    defaultHlsExtractorFactory
                } else {
                    FilteringHlsExtractorFactory(defaultHlsExtractorFactory, streamKeys)
                }
                val playlistTracker = com.fentavio.peltedor.exoplayer2.hls.playlist.a_2(
                    it,
                    loadErrorHandlingPolicy,
                    decor
                )
                HlsMediaSource(
                    mediaItem,
                    it,
                    playlistParserFactory,
                    com.fentavio.peltedor.exoplayer2.core.drm.b_2.a,
                    loadErrorHandlingPolicy,
                    playlistTracker
                )
            }

            hlsMediaSourceFactory
        } else {
            // Only progressive sources read through videoCache; the HLS branch uses the plain data
            // source factory.
            val cacheDataSourceFactory = videoCache.dataSourceFactory
            val progressiveMediaSourceFactory = ProgressiveMediaExtractorFactory(
                DefaultExtractorsFactory()
            )
            val loadErrorHandlingPolicy = com.fentavio.peltedor.exoplayer2.core.upstream.a_2()
            ProgressiveMediaSource(
                mediaItem,
                cacheDataSourceFactory,
                progressiveMediaSourceFactory,
                com.fentavio.peltedor.exoplayer2.core.drm.b_2.a,
                loadErrorHandlingPolicy
            )
        }

        // Playback is muted and starts once the player is ready; with a null player every call is
        // skipped, though the view was still made visible and the source built.
        player?.setVolume(0f)
        player?.setMediaSource(mediaSource)
        player?.prepare()
        player?.setVideoTextureView(textureView)
        player?.playWhenReady = true
    }
}
