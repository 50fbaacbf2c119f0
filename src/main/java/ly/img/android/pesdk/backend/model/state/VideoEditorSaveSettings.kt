package ly.img.android.pesdk.backend.model.state

import android.os.Parcel
import android.os.Parcelable
import ly.img.android.pesdk.backend.model.ImageSize
import ly.img.android.pesdk.backend.model.constant.RevertStrategy
import ly.img.android.pesdk.backend.model.state.manager.ImglySettings

/**
 * This model holds all settings for the video export.
 */
class VideoEditorSaveSettings @JvmOverloads internal constructor(parcel: Parcel? = null) : SaveSettings(parcel) {

    /** The codec bit rate, -1 if not set. */
    var bitRate: Int by ImglySettings.SettingValue(-1, Int::class.javaObjectType, RevertStrategy.NONE, true, arrayOf(), null, null, null, null)
    /** The size of the exported video. */
    var exportSize: ImageSize by ImglySettings.SettingValue(defaultExportSize, ImageSize::class.java, RevertStrategy.NONE, true, arrayOf(), null, null, null, null)
    /** Returns the period between Intra-frames (*I-Frames*); unit is seconds.  */
    var iFrameIntervalInSeconds: Int by ImglySettings.SettingValue(2, Int::class.javaObjectType, RevertStrategy.NONE, true, arrayOf(), null, null, null, null)


    /**
     * Whether trimmed video parts may be exported without re-encoding them.
     */
    var allowFastTrim: Boolean by ImglySettings.SettingValue(false, Boolean::class.javaObjectType, RevertStrategy.NONE, true, arrayOf(), null, null, null, null)

    /** Whether orientation matrix metadata may be written into the container. */
    var allowOrientationMatrixMetadata: Boolean by ImglySettings.SettingValue(false, Boolean::class.javaObjectType, RevertStrategy.NONE, true, arrayOf(), null, null, null, null)

    /** The frame rate of the exported video, -1 if not set. */
    val exportFrameRate: Int by ImglySettings.SettingValue(-1, Int::class.javaObjectType, RevertStrategy.NONE, true, arrayOf(), null, null, null, null)

    /**
     * exportSize starts at defaultExportSize. bitRate and exportFrameRate start at -1, meaning not
     * set, and iFrameIntervalInSeconds starts at 2. exportFrameRate has no setter here.
     */
    companion object {
        /** Default value of the export size. */
        @JvmField
        val defaultExportSize: ImageSize = ImageSize.DEFAULT

        /**
         * @suppress
         */
        @JvmField
        val CREATOR: Parcelable.Creator<VideoEditorSaveSettings> = object : Parcelable.Creator<VideoEditorSaveSettings> {
            // Restores through the parcel constructor. The no-argument overload passes null
            // instead.
            override fun createFromParcel(source: Parcel): VideoEditorSaveSettings {
                return VideoEditorSaveSettings(parcel = source)
            }

            override fun newArray(size: Int): Array<VideoEditorSaveSettings?> {
                return arrayOfNulls(size)
            }
        }
    }
}
