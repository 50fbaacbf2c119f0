package ly.img.android.pesdk.backend.model.state

import ly.img.android.pesdk.backend.model.state.manager.ImglyState

open class VideoState internal constructor() : ImglyState() {

    /**
     * -1 means unknown. duration fills it lazily from the loaded source.
     */
    private var durationValue: Long = -1L
    private var presentationTimeValue: Long = 0L
    private var seekTime: Long = -1L
    /**
     * Playback counts as requested from the start, before any call to startVideo.
     */
    private var playing = true
    @Volatile
    private var enabled: Boolean = true
    private val loadState: LoadState by lazy { get(LoadState::class.java) }

    /**
     * Returns whether the preview playback is currently enabled or not. If not, the video preview
     * should display the black image instead of actually playing the movie.
     */
    val isEnabled: Boolean
        get() = enabled

    /**
     * The duration of the video. If no duration is stored yet, the duration of the loaded video source is used.
     *
     * {@link ly.img.android.pesdk.backend.model.state.VideoCompositionSettings VideoCompositionSettings}
     *
     * @return the current Duration in nanos or -1 if no duration is known.
     */
    val duration: Long
        get() {
            // Stays -1, and is retried on the next read, while no source is loaded. Once filled,
            // later source changes are ignored until setDuration is called.
            if (durationValue == -1L) {
                loadState.videoSource?.let {
                    durationValue = it.durationInNanoseconds
                }
            }
            return durationValue
        }


    /**
     * Is containing the current PresentationTime of the video in nanos.
     *
     * @return the current presentation time in nanos
     */
    val presentationTime: Long
        get() = presentationTimeValue

    /**
     * Resets the presentation time to zero.
     */
    protected fun resetPresentationTime() {
        setPresentationTime(0)
    }

    /**
     * Override the stored duration.
     *
     * @param duration is the duration in nanos to override.
     */
    fun setDuration(duration: Long) {
        // Passing -1 makes the next duration read fall back to the loaded source again.
        this.durationValue = duration
    }

    /**
     * Lets enable or disable the playback of each video source.
     *
     * @param enabled `true` enables the video playback and `false` will make the
     * video display a black image.
     */
    fun setEnabled(enabled: Boolean) {
        this.enabled = enabled
    }

    /**
     * Updates the video state to an new presentation time.
     *
     * @param time is the new presentation time value in nanos.
     */
    fun setPresentationTime(time: Long) {
        // Equal times return early so listeners are not notified again for an unchanged time.
        // resetPresentationTime is therefore silent when the time is already 0.
        if (presentationTimeValue == time) {
            return
        }
        presentationTimeValue = time

        notifyChange("VideoState.PRESENTATION_TIME")
    }

    /**
     * Request the video to seek to a new time.
     *
     * @param time the time to seek to as nanos.
     */
    fun requestSeek(time: Long) {
        // Unlike setPresentationTime, this notifies even for a repeated time. seekTime is never
        // cleared, so getSeekTime keeps returning the last request.
        seekTime = time

        notifyChange("VideoState.REQUEST_SEEK")
    }

    /**
     * Requests the video player to start playing.
     */
    open fun startVideo() {
        // The flag is set before notifying so listeners read the new state.
        playing = true
        notifyChange("VideoState.VIDEO_START")
    }

    /**
     * Requests the video player to stop playing.
     */
    open fun stopVideo() {
        playing = false
        notifyChange("VideoState.VIDEO_STOP")
    }

    /**
     * Requests the displayed video texture to redraw with the next decoded frame.
     */
    open fun requestNextFrame() {
        notifyChange("VideoState.REQUEST_NEXT_FRAME")
    }

    /**
     * Internal use only! Query if the video decoder is expected to feed the video to the screen in
     * an playback context. You need to stop the video if you are not.
     *
     * @return `true` if the video is expected to advance in an playback context.
     */
    fun isPlaying(): Boolean {
        return playing
    }

    /**
     * Internal use only!
     *
     * When implement an custom video decoder you can request the next frames to decode with this
     * function.
     *
     * @return the time of the next expected frame to decode.
     */
    fun getSeekTime(): Long {
        return seekTime
    }
}
