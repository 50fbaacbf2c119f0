/*
 * Renders a video composition into a GL framebuffer texture, choosing for each render request the
 * timeline part that covers the current time and drawing that part's decoded frame fitted to the
 * preview rect. A two-slot buffer of part textures lets the next part be loaded into the spare
 * slot while the current one plays, so a part change becomes a slot swap. During playback, time is
 * System.nanoTime measured from startNanos, and it wraps back to the loop start. When paused or
 * suspended, time is pausedPosition, which non-playback renders step forward one frame at a time
 * after updateFrame sets the dirty flag. The control methods do nothing until a playback render
 * has set ready.
 */
package ly.img.android.pesdk.backend.operator.rox

import android.graphics.Matrix
import android.opengl.GLES20
import android.os.Build
import gl.RenderRequest
import ly.img.android.opengl.models.MultiRect
import ly.img.android.opengl.models.MultiRectMatrix
import ly.img.android.opengl.textures.GlFrameBufferTexture
import ly.img.android.opengl.textures.GlTexture
import ly.img.android.opengl.textures.GlVideoTexture
import ly.img.android.pesdk.backend.decoder.sound.AudioSourceMixPlayer
import ly.img.android.pesdk.backend.model.state.EditorShowState
import ly.img.android.pesdk.backend.model.state.LoadState
import ly.img.android.pesdk.backend.model.state.TrimSettings
import ly.img.android.pesdk.backend.model.state.VideoCompositionSettings
import ly.img.android.pesdk.backend.model.state.VideoState
import ly.img.android.pesdk.utils.LazyValue
import ly.img.android.pesdk.utils.TimeUtils
import java.util.concurrent.TimeUnit
import java.util.concurrent.atomic.AtomicBoolean
import kotlin.math.ceil
import kotlin.math.max

public open class RoxVideoCompositionOperation : RoxGlOperation() {
    private val loadStateObservable by lazy { stateHandler.getStateModel(LoadState::class.java) }
    private val videoStateObservable by lazy { stateHandler.getStateModel(VideoState::class.java) }
    private val trimSettingsObservable by lazy { stateHandler.getStateModel(TrimSettings::class.java) }
    private val editorShowStateObservable by lazy { stateHandler.getStateModel(EditorShowState::class.java) }
    private val compositionObservable by lazy { stateHandler.getStateModel(VideoCompositionSettings::class.java) }

    /**
     * Created only when audioPlayer is first read; onRelease uses ifCreated so releasing never
     * builds a player just to stop it.
     */
    private val audioPlayerHolder = LazyValue { AudioSourceMixPlayer(stateHandler) }

    private val loadState get() = loadStateObservable
    private val audioPlayer get() = audioPlayerHolder.value
    private val editorShowState get() = editorShowStateObservable
    private val trimSettings get() = trimSettingsObservable
    private val compositionSettings get() = compositionObservable
    private val videoState get() = videoStateObservable

    private val resultTexture by GlObject.SetupInit {
        GlFrameBufferTexture().apply {
            setParameters(GLES20.GL_LINEAR, GLES20.GL_CLAMP_TO_EDGE)
        }
    }

    /**
     * Slot currentIndex holds the part being drawn, and the other slot receives the upcoming
     * part's settings ahead of time.
     */
    private val videoTextureBuffer by GlObject.SetupInit { Array(2) { VideoPartTexture() } }
    private var currentIndex = 0

    private val currentTexture: VideoPartTexture get() = videoTextureBuffer[currentIndex]
    /**
     * Masking with 1 toggles the slot: index 0 gives 1, and index 1 gives 2 and 1 = 0.
     */
    private val otherTexture: VideoPartTexture get() = videoTextureBuffer[(currentIndex + 1) and 1]

    private var currentPart: VideoCompositionSettings.TimelinePart? = null
    private var lastPart: VideoCompositionSettings.TimelinePart? = null

    /**
     * A negative value means the playback clock has not started; currentTime and the glSetup frame
     * listener both treat it as a restart.
     */
    private var startNanos: Long = -1
    private var frameDurationNanos: Long = -1
    private var cachedFrameRate = -1
    private var forceUpdate = false
    private var needsRangeUpdate = false

    /**
     * Set by updateFrame and restart and consumed with compareAndSet in doOperation, so each
     * request yields at most one frame step.
     */
    private var dirty = AtomicBoolean(false)

    private var playing = true
    private var pausedPosition: Long = 0L
    private var paused = false
    private var suspended = false
    private var ready = false
    private var forceSeek = false

    /**
     * Reuses a slot already holding this part, or swaps to the other slot if that one was
     * preloaded with it; otherwise it puts a fresh texture in the current slot. The start time is
     * clamped to at least part.offset, so a trimStart earlier than the part maps to the part's own
     * offset.
     */
    private fun setCurrentPart(part: VideoCompositionSettings.TimelinePart) {
        forceUpdate = false
        val localTime = max(part.offset, part.toLocalTime(trimStart))

        if (currentTexture.settings == part) {
            /** use current **/
            currentTexture.setTime(localTime, force = true, relative = false)
            return
        }

        if (otherTexture.settings == part) {
            /** change texture **/
            setCurrentIndex(currentIndex + 1)
            if (currentTexture.settings == part) {
                currentTexture.setTime(localTime, force = true, relative = false)
                return
            }
        }

        /** create new **/
        setPartTexture(VideoPartTexture())
        // Assigning settings runs the setter, which loads the part's video source and time range
        // before the seek below.
        currentTexture.settings = part
        currentTexture.localTime = localTime
        currentTexture.setTime(localTime, force = true, relative = false)
    }

    private fun setPartTexture(partTexture: VideoPartTexture) {
        videoTextureBuffer[currentIndex] = partTexture
    }

    private fun setCurrentIndex(index: Int) {
        // Yields 0 or 1, or -1 when the composition has no parts.
        currentIndex = if (parts.isEmpty()) {
            -1
        } else {
            index and 1
        }
    }

    private fun setSuspended(value: Boolean) {
        suspended = value
        // Suspending also forces the next non-playback render to re-apply the part even if it is
        // unchanged (see the forceSeek check in doOperation).
        forceSeek = value
    }

    /**
     * On pause, currentTime is captured before playing flips, because once playing is false the
     * getter returns pausedPosition. On resume, startNanos is backdated so the clock continues
     * from the paused point: paused at 2 s gives startNanos = now − 2,000,000,000, and currentTime
     * reads 2 s again.
     */
    private fun updatePlaybackState(value: Boolean) {
        if (!value) {
            pausedPosition = currentTime
        } else {
            startNanos = System.nanoTime() - pausedPosition
        }
        playing = value
    }

    private val loopEnd: Long
        get() {
            return if (compositionSettings.selectedPart == null) {
                // With no part selected, the loop ends at trimEnd if it is positive, else at the
                // composition end; a selected part uses its own endTime in currentTime instead.
                trimSettings.trimEnd.takeIf { it > 0 } ?: compositionSettings.endTime
            } else {
                Long.MAX_VALUE
            }
        }

    private val trimStart: Long
        get() {
            return if (compositionSettings.selectedPart == null) {
                trimSettings.trimStart
            } else {
                0L
            }
        }

    private val parts get() = compositionSettings.parts

    override fun getEstimatedMemoryConsumptionFactor(): Float = 1f

    override fun onRelease() {
        super.onRelease()
        audioPlayerHolder.ifCreated { stop() }
        // Only touches the texture while GL objects still exist, rewinding it to the part start;
        // forceUpdate makes the next render re-apply the part.
        if (!needSetup) {
            currentTexture.setFrameTime(currentPart?.startTime ?: 0L)
        }
        forceUpdate = true
    }

    private val frameRate: Int
        get() {
            if (cachedFrameRate <= 0) {
                // Falls back to 30 fps, and clears the cached duration so it is recomputed for the
                // new rate.
                cachedFrameRate = loadState.videoSource?.frameRate ?: 30
                frameDurationNanos = -1
            }
            return cachedFrameRate
        }

    private val frameDuration: Long
        get() {
            if (frameDurationNanos <= 0) {
                // Fallback is ceil(1e9 / frameRate); at 30 fps that is 33,333,333.3 rounded up to
                // 33,333,334 ns.
                frameDurationNanos = loadState.videoSource?.framesDurationInNanoseconds(1)
                    ?: ceil(TimeUtils.convert(1, TimeUnit.SECONDS, TimeUnit.NANOSECONDS).toDouble() / frameRate).toLong()
            }
            return frameDurationNanos
        }

    private val currentTime: Long
        get() {
            // The getter has side effects: when the clock is unset or outside [start, end], it
            // rebases to start and sets forceUpdate. For example, with trimStart 1 s, trimEnd 5 s
            // and 5.2 s elapsed, startNanos becomes now − 1 s and it returns 1 s.
            return if (playing && !suspended) {
                var localStart = System.nanoTime() - startNanos
                val selectedPart = compositionSettings.selectedPart

                val start = selectedPart?.startTime ?: trimStart
                val end = selectedPart?.endTime ?: loopEnd

                if (startNanos < 0
                    || start > localStart
                    || end < localStart
                ) {
                    //loop stop reached
                    startNanos = System.nanoTime() - start
                    localStart = start
                    forceUpdate = true
                }
                localStart
            } else {
                pausedPosition
            }
        }

    override fun glSetup(): Boolean {
        return super.glSetup().also {
            // Starts the clock when the first decoded frame arrives, then removes itself so it
            // runs once.
            currentTexture.setOnFrameListener {
                if (startNanos < 0) {
                    startNanos = System.nanoTime()
                    forceUpdate = true
                }
                it.setOnFrameListener(null)
            }
        }
    }

    override fun doOperation(requested: RenderRequest): GlTexture? {
        if (Build.VERSION.SDK_INT < 16) return null
        var updated = false

        // no parts actually where to draw
        if (parts.isEmpty()) {
            if (audioPlayer.isPlaying) {
                audioPlayer.stop()
            }
            ready = false
            return null
        } else if (requested.isPlayback) {
            if (!paused && !audioPlayer.isPlaying && playing) {
                audioPlayer.play()
            }
            ready = true
            // usual playback
            val selectedPart = compositionSettings.selectedPart
            val time = currentTime
            // A strict lookup; if no part covers the time, nothing is drawn this request.
            val part = selectedPart ?: compositionSettings.findPart(time, strict = true) ?: return null
            // Falls back to the current part, so no preload happens for the last part or a
            // selected part.
            val nextPart = selectedPart ?: compositionSettings.findPart(time, 1, true) ?: part

            // forceUpdate is raised by the loop wrap, seek, restart, release and
            // reloadCurrentPart, so the texture is re-seeked even when the part is unchanged.
            if (part != currentPart || forceUpdate) {
                // update current texture
                setCurrentPart(part)
                currentPart = part
            } else if (needsRangeUpdate) {
                // update range
                needsRangeUpdate = false
                currentTexture.setTimeRange(max(part.offset, part.toLocalTime(trimStart)), part.duration)
            }
            // optimize draw calls dependent to time lines
            if (part != nextPart && nextPart != lastPart) {
                otherTexture.settings = nextPart
                otherTexture.offset = max(nextPart.offset, nextPart.toLocalTime(trimStart))
                lastPart = nextPart
            }

            updated = true
            val partTime = part.toLocalTime(time)

            videoState.presentationTime = time
            currentTexture.localTime = partTime
        } else {
            // Non-playback renders use a non-strict lookup and advance only when the dirty flag is
            // set.
            val part = compositionSettings.findPart(currentTime, strict = false)
            if (part == null) {
                videoState.isEnabled = false
                dirty.set(false)
            } else if (dirty.compareAndSet(true, false)) {
                var partChanged = false
                if (part != currentPart || forceSeek) {
                    forceSeek = false
                    partChanged = true
                    currentTexture.settings = part
                    // The seek offset is the local time of max(currentTime, trimStart), never
                    // below 0.
                    currentTexture.offset = max(part.toLocalTime(max(currentTime, trimStart)), 0L)
                    currentPart = part
                }
                // do not update if last was seek and end of part is lesser as seek position
                if (partChanged || part.toGlobalTime(currentTexture.localTime) <= currentTime) {
                    updated = true
                    // A frame whose source is not ready still enables the video unless it belongs
                    // to the last part.
                    videoState.isEnabled = currentTexture.isSourceReady || !part.isLast
                }
                // trigger state
                videoState.presentationTime = currentTime
                // Each consumed dirty step moves the paused clock forward by exactly one frame
                // duration.
                pausedPosition += frameDuration
            } else {
                flagAsIncomplete()
            }
        }

        if (updated) {
            resultTexture.setSize(requested.width, requested.height)

            val drawRegion = MultiRect.obtain(requested.region)
            val transformation = MultiRectMatrix.obtain()
            // Builds a reference rect from the loaded source size and the texture size, then maps
            // the requested region from preview coordinates into it before drawing.
            val ref = MultiRect.generateCenter(MultiRect.obtainEmpty(),
                    loadState.size.width, loadState.size.height,
                    currentTexture.width, currentTexture.height,
                    false)
            transformation.setRectToRect(editorShowState.previewRect, ref, Matrix.ScaleToFit.CENTER)
            transformation.mapRect(drawRegion)
            transformation.recycle()

            resultTexture.drawTexture(
                    currentTexture,
                    drawRegion, clearColor = 0xFF000000.toInt())

            drawRegion.recycle()
        }

        // Marked dirty on every call, so the render loop keeps requesting frames.
        flagAsDirty()
        return resultTexture
    }

    open fun onShowStateChanged(editorShowState: EditorShowState) {
        if (!ready) return
        // Ignored while the user is interacting; afterwards audio resumes if playing and the
        // suspension set by restart is lifted.
        if (editorShowState.isInteracting) return
        if (playing) {
            audioPlayer.play()
        }
        setSuspended(false)
        videoState.isEnabled = true
        flagAsDirty()
    }

    /**
     * Signals the video playback that a clips position changed
     */
    fun requestRangeUpdate() {
        needsRangeUpdate = true
    }

    open fun updateFrame() {
        if (!ready) return
        dirty.set(true)
        // early mark as dirty
        flagAsDirty()
    }

    /**
     * Restarts the playback of the videos
     */
    open fun restart() {
        if (!ready) return
        audioPlayer.stop()
        // Rewinds to trimStart and suspends, so seek, pause and audio controls are ignored until
        // onShowStateChanged clears the suspension.
        pausedPosition = trimSettings.trimStart
        videoState.isEnabled = true
        videoState.presentationTime = trimSettings.trimStart
        setSuspended(true)
        // The negative clock makes currentTime rebase to the loop start on its next read.
        startNanos = -1
        forceUpdate = true
        dirty.set(true)
        // early mark as dirty
        flagAsDirty()
    }

    open fun seekToStart() {
        if (!ready || suspended) return
        videoState.requestSeek(0)
    }

    open fun applySeek() {
        if (!ready || suspended) return
        val time = videoState.seekTime
        if (time > -1) {
            if (time == videoState.seekTime) {
                // Clears the pending request with -1 and moves audio to the same time, then
                // backdates the clock so video continues from it.
                videoState.requestSeek(-1)
                audioPlayer.seek(time)
            }
            pausedPosition = time
            startNanos = System.nanoTime() - time
            forceUpdate = true
        }
    }

    public open fun pausePlayback() {
        if (!ready || suspended) return
        paused = true
        if (playing) {
            audioPlayer.pause()
        }
        updatePlaybackState(false)
    }

    public open fun resumePlayback() {
        if (!ready || suspended) return
        // Playback resumes only if the video state reports playing; otherwise the clock stays
        // frozen at pausedPosition.
        updatePlaybackState(videoState.isPlaying)
        paused = false
        if (playing) {
            audioPlayer.play()
        }
    }

    public open fun playAudio() {
        if (!ready || suspended) return
        audioPlayer.play()
        updatePlaybackState(videoState.isPlaying)
    }

    public open fun pauseAudio() {
        if (!ready || suspended) return
        audioPlayer.pause()
        updatePlaybackState(videoState.isPlaying)
    }

    open fun reloadCurrentPart() {
        if (!ready || suspended) return
        // re-applies the part to reload its video source and time range
        currentTexture.settings = currentTexture.settings
        forceUpdate = true
    }

    open fun onDetach() {}

    public inner class VideoPartTexture : GlVideoTexture() {
        init {
            setFilter(GLES20.GL_LINEAR)
            updateOnDraw = true
        }

        // Part
        var settings: VideoCompositionSettings.TimelinePart? = null
            set(value) {
                field = value
                // A null part drops the video source instead of loading one.
                if (value == null) {
                    clearVideoSource()
                    return
                }

                setVideoSource(value.videoSource, false)
                // trimStart is read from the enclosing operation, so it is 0 while a part is
                // selected.
                setTimeRange(max(value.offset, value.toLocalTime(trimStart)), value.duration)
            }
    }
}
