package ly.img.android.pesdk.backend.model.state

import android.os.Parcel
import android.os.Parcelable
import fm.e_2
import ly.img.android.ToolType
import ly.img.android.pesdk.backend.decoder.VideoSource
import ly.img.android.pesdk.backend.model.constant.RevertStrategy
import ly.img.android.pesdk.backend.model.state.manager.ImglySettings
import ly.img.android.pesdk.utils.DataSourceArrayList
import ly.img.android.pesdk.utils.MathUtils
import java.util.concurrent.locks.ReentrantReadWriteLock
import kotlin.concurrent.read

/**
 * Store all video parts and their position within a timeline
 */
class VideoCompositionSettings @JvmOverloads internal constructor(parcel: Parcel? = null) : ImglySettings(parcel) {

    /**
     * A length of zero or less (the default -1) means the whole source, and TimelinePart then uses
     * the source duration. The offset is where playback starts within the source.
     */
    class VideoPart(val videoSource: VideoSource, val offset: Long = 0, val length: Long = -1) : Parcelable {


        override fun describeContents(): Int {
            return 0
        }


        /**
         * The fields are written in the order the Parcel constructor reads them: source, offset,
         * length. Changing one side requires the same change on the other.
         */
        override fun writeToParcel(dest: Parcel, flags: Int) {
            dest.writeParcelable(videoSource, flags)
            dest.writeLong(offset)
            dest.writeLong(length)
        }

        constructor(parcel: Parcel) : this(
                videoSource = parcel.readParcelable<VideoSource>(VideoSource::class.java.classLoader)!!,
                offset = parcel.readLong(),
                length = parcel.readLong())

        companion object {


            @Suppress("unused")
            @JvmField
            val CREATOR: Parcelable.Creator<VideoPart> = object : Parcelable.Creator<VideoPart> {
                override fun createFromParcel(source: Parcel): VideoPart {
                    return VideoPart(source)
                }

                override fun newArray(size: Int): Array<VideoPart?> {
                    return arrayOfNulls(size)
                }
            }
        }

    }

    /**
     * Use a `TimelinePart` to access a part of a video on a timeline.
     * */
    class TimelinePart(private val videoPart: VideoPart) : DataSourceArrayList.Element<TimelinePart>, Parcelable {
        /**
         * While settings is null, next and previous return null, so the part acts as unlinked and
         * its startTime is 0. updateLocks assigns settings.
         */
        var settings: VideoCompositionSettings? by e_2.d<VideoCompositionSettings?>()
        private var previousPart: TimelinePart? = null
        private var nextPart: TimelinePart? = null
        private val source: VideoSource = VideoSource.create(videoPart.videoSource)
        var offset = videoPart.offset
            private set
        /**
         * This uses the same fallback as hasTrimChanges. length is an end position within the
         * source, not a span, because trimmedDuration subtracts offset from it.
         */
        private var length = videoPart.length.takeIf { it > 0 } ?: source.durationInNanoseconds


        /**
         * Start time of this part on the timeline.
         * @see .toGlobalTime
         * @see .toLocalTime
         */
        val startTime: Long
            get() = previous?.endTime ?: 0

        /**
         * End time of this part on the timeline.
         * @see .toGlobalTime
         * @see .toLocalTime
         */
        val endTime: Long
            get() {
                // startTime walks the previous links back to the first part, so it costs one step
                // per earlier part. Example: the previous part ends at 5 s, offset is 1 s and
                // length is 4 s, so endTime is 5 + 3 = 8 s. Falls back to the full source duration
                // when length is not positive.
                return if (length > 0) startTime + trimmedDuration else startTime + sourceDuration
            }

        /**
         * Duration of the atom. With applied trim. Trim can be non default even if start and end trim is zero.
         *
         * @see .getTrimmedDuration
         */
        val duration: Long
            get() = length


        /**
         * Trimmed Duration of this part.
         *
         * @see .getDuration
         */
        val trimmedDuration: Long
            get() = length - offset

        /**
         * Physical Duration of this part.
         *
         */
        val sourceDuration: Long
            get() = source.durationInNanoseconds

        /**
         * Link reads take the owning settings' read lock. They return null when no settings are
         * attached.
         */
        override val next: TimelinePart?
            get() = settings?.run {
                lock.read {
                    nextPart
                }
            }

        override val previous: TimelinePart?
            get() = settings?.run {
                lock.read {
                    previousPart
                }
            }

        /**
         * The VideoSource which holds the VideoFrames for this part.
         */
        val videoSourceValue: VideoSource
            get() = source

        override fun setNext(next: TimelinePart?) {
            this.nextPart = next
        }

        override fun setPrevious(previous: TimelinePart?) {
            this.previousPart = previous
        }


        /**
         * Convert local atom related time into global timeline time
         */
        fun toGlobalTime(time: Long): Long {
            // Example: with startTime 5 s and offset 1 s, source time 2 s maps to global time 6 s.
            // toLocalTime reverses the mapping.
            return time + startTime - offset
        }

        /**
         * Convert global timeline time into atom related local time
         */
        fun toLocalTime(time: Long): Long {
            return time - startTime + offset
        }

        /**
         * True when offset is nonzero or when length differs from the default chosen at
         * construction.
         */
        fun hasTrimChanges(): Boolean {
            return offset != 0L || length != videoPart.length.takeIf { it > 0 } ?: source.durationInNanoseconds
        }

        fun isLast(): Boolean {
            return next == null
        }

        override fun describeContents(): Int {
            return 0
        }

        /**
         * Only the VideoPart is written. Links, settings and any later offset or length are not,
         * so an unparcelled part restarts from videoPart and needs updateLocks to reattach
         * settings.
         */
        override fun writeToParcel(dest: Parcel, flags: Int) {
            dest.writeParcelable(videoPart, flags)
        }

        constructor(parcel: Parcel) : this(videoPart = parcel.readParcelable<VideoPart>(VideoPart::class.java.classLoader)!!)

        companion object {
            @Suppress("unused")
            @JvmField
            val CREATOR: Parcelable.Creator<TimelinePart> = object : Parcelable.Creator<TimelinePart> {
                override fun createFromParcel(source: Parcel): TimelinePart {
                    return TimelinePart(source)
                }

                override fun newArray(size: Int): Array<TimelinePart?> {
                    return arrayOfNulls(size)
                }
            }
        }
    }

    /**
     * This is a fair lock, so waiting threads acquire it in roughly arrival order. Read sections
     * nest: getPartAtTime holds the read lock while indexAtTime takes it again.
     */
    private val lock: ReentrantReadWriteLock = ReentrantReadWriteLock(true)

    private var videosValue: DataSourceArrayList<TimelinePart> by ImglySettings.SettingValue(
            DataSourceArrayList<TimelinePart>(true),
            DataSourceArrayList::class.java,
            RevertStrategy.NONE,
            false,
            arrayOf(),
            null,
            null,
            null,
            null
    )

    /**
     * The currently selected part, or null if no part is selected.
     */
    var selectedPart: TimelinePart? = null
        private set

    /**
     * All parts of the video that is rendered on this track
     */
    val parts: List<TimelinePart> get() = videosValue


    /**
     * The Total duration of all video parts in nanoseconds.
     *
     * @see .getEndTime
     */
    val duration: Long
        get() = (parts.lastOrNull()?.endTime ?: 0L) - (parts.firstOrNull()?.startTime ?: 0L)

    /**
     * End time of the last video part in nanoseconds.
     *
     * @see .getDuration
     */
    val endTime: Long
        get() = parts.lastOrNull()?.endTime ?: 1


    /**
     * Returns the VideoPart at a specific time range.
     *
     * @param time       the time where a video part should be returned
     * @param indexShift the relative position from the video who is found at that time
     * @param cycled     `true` to cycle the return of that part. For example, when you have 3 parts and
     * search for the part at the time when time is on end,
     * indexShift 1 and cycled TRUE would return the first part.
     * @return null if time is not in range of a part or the par with the offset.
     */
    @JvmOverloads
    fun getPartAtTime(time: Long, indexShift: Int = 0, cycled: Boolean = false): TimelinePart? {
        // getOrNull turns the -1 that marks a miss into null.
        lock.read {
            return parts.getOrNull(indexAtTime(time, indexShift, cycled))
        }
    }

    /**
     * Returns the index of the VideoPart at a specific time range.
     *
     * @param time       the time where a video part should be returned
     * @param indexShift the relative position from the video who is found at that time
     * @param cycled     `true` to cycle the return of that part. For example, when you have 3 parts and
     * search for the part at the time when time is on end,
     * indexShift 1 and cycled TRUE would return the first part.
     * @return -1 if time is not in range of a part or the index of the part with the offset.
     */
    @JvmOverloads
    fun getPartIndexAtTime(time: Long, indexShift: Int = 0, cycled: Boolean = false): Int {
        lock.read {
            return indexAtTime(time, indexShift, cycled)
        }
    }


    private val videoState: VideoState by lazy { get(VideoState::class.java) }

    private val trimSettings: TrimSettings by lazy { get(TrimSettings::class.java) }

    override val isEditable: Boolean
        get() = checkToolEnabled(ToolType.COMPOSITION)

    override fun hasChanges(): Boolean {
        val originalSource = get(LoadState::class.java).videoSource

        val partAtIndexZero = parts.firstOrNull()

        // Counts as changed when there is more than one part, or when the single part uses a
        // different source from the loaded one, or when it is trimmed.
        return (parts.count() > 1
                || partAtIndexZero != null && (partAtIndexZero.videoSourceValue != originalSource || partAtIndexZero.hasTrimChanges()))
    }

    override fun updateLocks() {
        super.updateLocks()

        val originalSource = get(LoadState::class.java).videoSource

        // Seeds one untrimmed part from the loaded source only when the list is empty, so existing
        // parts are never replaced.
        if (originalSource != null && originalSource.sourceType != VideoSource.SOURCE_TYPE.EMPTY && videosValue.count() == 0) {
            videosValue.add(TimelinePart(VideoPart(videoSource = originalSource)))
        }

        // Reattaches every part, including unparcelled ones, so their next and previous links
        // resolve.
        for (part in videosValue) {
            part.settings = this
        }

        // Passes -1 when there are no parts.
        videoState.setDuration(parts.lastOrNull()?.endTime ?: -1L)
    }

    private fun indexAtTime(time: Long, indexShift: Int, cycled: Boolean): Int {
        lock.read {
            // The search window is the trim range. A missing or negative trim end means the total
            // duration.
            val startTime = trimSettings.start
            val endTime = trimSettings.getTrimEnd()?.takeIf { it >= 0 } ?: duration
            var timeUnderCycleReplacement = time

            if (cycled) {
                // Wraps the time into the window. Example: with a window of 2–10 s and a time of
                // 11 s, (9 % 8) + 2 = 3 s.
                timeUnderCycleReplacement = (time - startTime) % (endTime - startTime).coerceAtLeast(1) + startTime
            } else if (startTime > time || endTime < time) {
                return -1
            }

            var trimStartIndex = -1
            var trimEndIndex = -1
            var searchIndex = -1
            // Parts are in timeline order. trimStartIndex is the first part ending at or after the
            // window start. trimEndIndex is the last part starting at or before the window end.
            // searchIndex is the last part starting at or before the time, so a time equal to a
            // part's start picks that part.
            for (index in parts.indices) {
                val part = parts[index]
                val start = part.startTime
                if (part.endTime >= startTime && trimStartIndex == -1) {
                    trimStartIndex = index
                }
                if (start <= endTime) {
                    trimEndIndex = index
                }
                if (start <= timeUnderCycleReplacement) {
                    searchIndex = index
                }
            }
            if (searchIndex < 0) {
                return -1
            }

            if (cycled) {
                val trimRange = (trimEndIndex - trimStartIndex + 1).coerceAtLeast(1)
                // Shifts within the window's parts and wraps around. Example: with three parts in
                // range, searchIndex 2 and indexShift 1 give index 0.
                searchIndex = trimStartIndex + MathUtils.modulo(searchIndex + indexShift - trimStartIndex, trimRange)
            } else {
                searchIndex += indexShift
            }

            // A shifted index outside the window's parts counts as a miss.
            if (trimStartIndex <= searchIndex && trimEndIndex >= searchIndex) {
                return searchIndex
            }

            return -1 // time out of range
        }
    }


    companion object {
        @Suppress("unused")
        @JvmField
        val CREATOR: Parcelable.Creator<VideoCompositionSettings> = object : Parcelable.Creator<VideoCompositionSettings> {
            override fun createFromParcel(parcel: Parcel): VideoCompositionSettings {
                return VideoCompositionSettings(parcel)
            }

            override fun newArray(size: Int): Array<VideoCompositionSettings?> {
                return arrayOfNulls(size)
            }
        }
    }
}
