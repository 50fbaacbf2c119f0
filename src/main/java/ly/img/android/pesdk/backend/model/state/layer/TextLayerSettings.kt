/*
 * Holds the editable state of one text layer: position, rotation, text size, width, mirroring,
 * colors and text attributes, each stored as a delegated settings property with a default. Setters
 * write these values and then dispatch named events such as POSITION, BOUNDING_BOX, TEXT_SIZE, the
 * flip events and PLACEMENT_INVALID, so listeners can react. Getters read the values back, and
 * text size is clamped into SCALE_MIN..SCALE_MAX. setStickerTransform is the main placement entry
 * point and also records that an initial position exists. The companion CREATOR rebuilds instances
 * from a Parcel through the protected constructor.
 */
package ly.img.android.pesdk.backend.model.state.layer

import android.graphics.ColorMatrix
import android.os.Parcel
import android.os.Parcelable

import androidx.annotation.Keep

import al.TextAttributes
import ly.img.android.ToolType
import ly.img.android.pesdk.backend.model.constant.RevertStrategy
import ly.img.android.pesdk.backend.model.state.manager.ImglySettings
import ly.img.android.pesdk.utils.MathUtils
import ly.img.android.pesdk.utils.MathUtils2
import xk.FeatureFlags

open class TextLayerSettings : SpriteLayerSettings {

  private var stickerRotationValue: Float by ImglySettings.Setting(0f, Float::class.javaObjectType, RevertStrategy.PRIMITIVE, true, emptyArray<String>(), null, null, null, null)
  private var stickerXValue: Double by ImglySettings.Setting(0.5, Double::class.javaObjectType, RevertStrategy.PRIMITIVE, true, emptyArray<String>(), null, null, null, null)
  private var stickerYValue: Double by ImglySettings.Setting(0.5, Double::class.javaObjectType, RevertStrategy.PRIMITIVE, true, emptyArray<String>(), null, null, null, null)
  private var stickerTextSizeValue: Double by ImglySettings.Setting(0.05, Double::class.javaObjectType, RevertStrategy.PRIMITIVE, true, emptyArray<String>(), null, null, null, null)
  private var stickerWidthValue: Double by ImglySettings.Setting(-1.0, Double::class.javaObjectType, RevertStrategy.PRIMITIVE, true, emptyArray<String>(), null, null, null, null)
  private var horizontalMirrored: Boolean by ImglySettings.Setting(false, Boolean::class.javaObjectType, RevertStrategy.PRIMITIVE, true, emptyArray<String>(), null, null, null, null)
  /**
   * Unlike the other fields, the text attributes use RevertStrategy.CLONE_REVERT and are tied to
   * the "TextLayerSettings.CONFIG" event name. The setting starts as null and is filled by the
   * public constructor.
   */
  private var stickerConfigValue: TextAttributes? by ImglySettings.Setting<TextAttributes?>(null, TextAttributes::class.java, RevertStrategy.CLONE_REVERT, true, arrayOf("TextLayerSettings.CONFIG"), null, null, null, null)
  private var colorMatrixValue: ColorMatrix? by ImglySettings.Setting<ColorMatrix?>(null, null, RevertStrategy.PRIMITIVE, true, emptyArray<String>(), null, null, null, null)
  private var tintColorValue: Int by ImglySettings.Setting(0, Int::class.javaObjectType, RevertStrategy.PRIMITIVE, true, emptyArray<String>(), null, null, null, null)
  private var inkColorValue: Int by ImglySettings.Setting(0, Int::class.javaObjectType, RevertStrategy.PRIMITIVE, true, emptyArray<String>(), null, null, null, null)
  /**
   * Starts false and is only set to true in setStickerTransform; nothing in this class resets it.
   */
  private var hasInitialPosition: Boolean by ImglySettings.Setting(false, Boolean::class.javaObjectType, RevertStrategy.PRIMITIVE, true, emptyArray<String>(), null, null, null, null)

  @Keep
  constructor(stickerConfig: TextAttributes) : super() {
    setStickerConfig(stickerConfig)
  }

  fun getStickerConfig(): TextAttributes {
    // The !! throws if the config is still null.
    return stickerConfigValue!!
  }

  open val isHorizontalMirrored: Boolean
    get() = horizontalMirrored

  open fun hasInitialPosition(): Boolean {
    return hasInitialPosition
  }

  override fun isScalable(): Boolean {
    return true
  }

  open fun invalidateConfig() {
    // Only dispatches the config event; the stored attributes are left unchanged.
    dispatchEvent("TextLayerSettings.CONFIG")
  }

  fun getStickerTextSize(): Double {
    // Clamps on read as well as on write because SCALE_MIN and SCALE_MAX are mutable. For example,
    // a stored 1.2 reads as 1.0 after SCALE_MAX is lowered to 1.0.
    return MathUtils.clamp(stickerTextSizeValue, SCALE_MIN, SCALE_MAX)
  }

  fun getStickerWidth(): Double {
    // Returned unclamped; it keeps the default -1.0 until setStickerWidth or setStickerTransform
    // writes it.
    return stickerWidthValue
  }

  protected final override fun isOfTextType(): Boolean {
    return isToolEnabled(ToolType.TEXT)
  }

  open fun getStickerRotation(): Float {
    return stickerRotationValue
  }

  open val colorMatrix: ColorMatrix
    get() {
      // The matrix is created on first access and stored, so later reads return the same instance.
      if (colorMatrixValue == null) {
        colorMatrixValue = ColorMatrix()
      }
      return colorMatrixValue!!
    }

  open fun getStickerX(): Double {
    return stickerXValue
  }

  open fun getStickerY(): Double {
    return stickerYValue
  }

  fun setStickerWidth(width: Double) {
    stickerWidthValue = width
    // The width affects the bounding box and placement but not the position, so no POSITION event
    // is sent.
    dispatchEvent("TextLayerSettings.BOUNDING_BOX")
    dispatchEvent("TextLayerSettings.PLACEMENT_INVALID")
  }

  open fun setStickerTransform(
          stickerX: Double, stickerY: Double, rotation: Float,
          textSize: Double, width: Double
  ): TextLayerSettings {
    hasInitialPosition = true
    stickerXValue = stickerX
    stickerYValue = stickerY
    stickerRotationValue = rotation
    // Text size is written, and TEXT_SIZE dispatched, only when the request differs from the
    // stored value. Example: with a stored 0.05, a request of 2.0 is clamped to 1.5, so a width of
    // 0.8 becomes 0.8 × 1.5 / 2.0 = 0.6. A request equal to the stored size leaves the width as
    // given.
    if (stickerTextSizeValue != textSize) {
      stickerTextSizeValue = MathUtils2.clamp(textSize, SCALE_MIN, SCALE_MAX)
      dispatchEvent("TextLayerSettings.TEXT_SIZE")
    }
    // Scale the width by the ratio between the stored and the requested text size
    stickerWidthValue = width * (stickerTextSizeValue / textSize)
    dispatchEvent("TextLayerSettings.POSITION")
    dispatchEvent("TextLayerSettings.BOUNDING_BOX")
    dispatchEvent("TextLayerSettings.PLACEMENT_INVALID")
    return this
  }

  fun setStickerConfig(stickerConfig: TextAttributes) {
    stickerConfigValue = stickerConfig
  }

  override fun setRotation(rotation: Float): TextLayerSettings {
    // Only the rotation changes here, so BOUNDING_BOX is not dispatched, unlike in
    // setStickerTransform.
    stickerRotationValue = rotation
    dispatchEvent("TextLayerSettings.POSITION")
    dispatchEvent("TextLayerSettings.PLACEMENT_INVALID")
    return this
  }

  override fun getDefaultScale(): Float {
    return 1.0f
  }

  override fun getOptionsToolId(): String {
    return "imgly_tool_text_options"
  }

  override fun getTextLayerVersion(): Int? {
    return 12
  }

  override fun isBoundToImage(): Boolean {
    return false
  }

  override fun getInkColor(): Int {
    return inkColorValue
  }

  override fun getTintColor(): Int {
    return tintColorValue
  }

  protected override fun createRevertState(): FeatureFlags {
    // getStateHandler must return non-null here, or the !! throws.
    return FeatureFlags(getStateHandler()!!, this)
  }

  override fun flipHorizontal(): TextLayerSettings {
    // This is a toggle, so two calls restore the original state.
    horizontalMirrored = !this.isHorizontalMirrored
    dispatchEvent("TextLayerSettings.FLIP_HORIZONTAL")
    dispatchEvent("TextLayerSettings.PLACEMENT_INVALID")
    return this
  }

  override fun flipVertical(): TextLayerSettings {
    // A half turn combined with a horizontal mirror gives a vertical mirror. For example, 270
    // becomes 90. Kotlin's % keeps the sign, so -270 becomes -90.
    stickerRotationValue = (stickerRotationValue + 180) % 360
    horizontalMirrored = !this.isHorizontalMirrored
    dispatchEvent("TextLayerSettings.FLIP_VERTICAL")
    dispatchEvent("TextLayerSettings.PLACEMENT_INVALID")
    return this
  }

  companion object {

    /**
     * These bounds are shared by every instance, and changing them alters clamping in both
     * setStickerTransform and getStickerTextSize.
     */
    @JvmField
    var SCALE_MIN = 0.01

    @JvmField
    var SCALE_MAX = 1.5

    @JvmField
    val CREATOR: Parcelable.Creator<TextLayerSettings> = object : Parcelable.Creator<TextLayerSettings> {
      override fun createFromParcel(source: Parcel): TextLayerSettings {
        return TextLayerSettings(source)
      }

      override fun newArray(size: Int): Array<TextLayerSettings?> {
        return arrayOfNulls(size)
      }
    }
  }

  /**
   * Called by CREATOR. The state comes from the superclass constructor, and no config is set here.
   */
  protected constructor(parcel: Parcel) : super(parcel)
}
