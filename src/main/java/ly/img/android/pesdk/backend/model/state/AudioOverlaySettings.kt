/*
 * Parcelable settings holding the selected audio track, a start time in nanoseconds and an audio
 * level. Each is read-only and delegated to ImglySettings.ValueImp with a default of null, 0 or 0f
 * and one event name string. CREATOR rebuilds an instance from a parcel through the constructor.
 */
package ly.img.android.pesdk.backend.model.state

import android.os.Parcel
import android.os.Parcelable
import config.AudioTrackAsset
import ly.img.android.pesdk.backend.model.constant.RevertStrategy
import ly.img.android.pesdk.backend.model.state.manager.ImglySettings

class AudioOverlaySettings(parcel: Parcel? = null) : ImglySettings(parcel) {
  /**
   * Returns the currently selected Audio-Track
   */
  val audioOverlay: AudioTrackAsset? by ImglySettings.ValueImp<AudioTrackAsset?>(
    null,
    AudioTrackAsset::class.java,
    RevertStrategy.NONE,
    true,
    arrayOf("VideoComposition.AUDIO_OVERLAY_SELECTED"),
    null,
    null,
    null,
    null
  )

  /**
   * Returns the videos start time in nano seconds
   */
  val startInNanoseconds: Long by ImglySettings.ValueImp(
    0L,
    Long::class.javaObjectType,
    RevertStrategy.NONE,
    true,
    arrayOf("VideoComposition.START_TIME"),
    null,
    null,
    null,
    null
  )

  /**
   * Private backing value that the public audioLevel getter exposes read-only. It passes the boxed
   * Float class, not the primitive.
   */
  private val audioLevelValue: Float by ImglySettings.ValueImp(
    0f,
    Float::class.javaObjectType,
    RevertStrategy.NONE,
    true,
    arrayOf("VideoComposition.AUDIO_LEVEL"),
    null,
    null,
    null,
    null
  )

  /**
   * The audio level of the overlay.
   */
  val audioLevel: Float
    get() = audioLevelValue

  /**
   * CREATOR is exposed as a static field through JvmField, as the Parcelable contract requires.
   */
  companion object {
    @JvmField
    val CREATOR = object : Parcelable.Creator<AudioOverlaySettings> {
      override fun createFromParcel(parcel: Parcel) = AudioOverlaySettings(parcel)
      override fun newArray(size: Int) = arrayOfNulls<AudioOverlaySettings>(size)
    }
  }
}
