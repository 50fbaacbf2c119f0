/*
 * Holds the editable state of one text-design layer: the TextDesign it renders, its text, colour,
 * padding, seed, normalized position, size, rotation, mirroring and inversion. Persisted values
 * are delegated setting properties. Each setter-style method changes the values and then
 * dispatches named events, so listeners learn that the position, placement, colour filter or
 * config changed. updateColorMatrix folds the tint or ink colour, then two optional extra
 * matrices, into one ColorMatrix, and it runs after unparcelling and after a state restore.
 * createLayer needs an attached state handler and passes these settings to a TextDesignLayer.
 */
package ly.img.android.pesdk.backend.model.state.layer

import android.graphics.Color
import android.graphics.ColorMatrix
import android.os.Parcel
import android.os.Parcelable

import androidx.annotation.Keep

import ly.img.android.pesdk.backend.layer.base.Layer
import ly.img.android.pesdk.backend.model.constant.RevertStrategy
import ly.img.android.pesdk.backend.model.state.manager.ImglySettings
import ly.img.android.pesdk.backend.model.state.manager.Settings

import textdesign.TextDesign
import textlayer.TextDesignLayer
import ly.img.android.ToolType
import mathutil.MathUtils

/**
 * Holds configuration for the [TextDesignLayer].
 */
class TextDesignLayerSettings : SpriteLayerSettings {

    /**
     * Rotation in degrees, starting at 0. It is written by setRotation, setPlacement and
     * flipVertical.
     */
    private var stickerRotationValue: Float by ImglySettings.SettingProperty(
        0F, Float::class.javaObjectType, RevertStrategy.PRIMITIVE, true, arrayOf<String>(), null, null, null, null)
    /**
     * Starts at 0.5 on this axis until setPlacement replaces it.
     */
    private var normalizedX: Double by ImglySettings.SettingProperty(
        0.5, Double::class.javaObjectType, RevertStrategy.PRIMITIVE, true, arrayOf<String>(), null, null, null, null)
    private var normalizedY: Double by ImglySettings.SettingProperty(
        0.5, Double::class.javaObjectType, RevertStrategy.PRIMITIVE, true, arrayOf<String>(), null, null, null, null)
    /**
     * Stored size, starting at 0.75. It is not clamped when written; only getClampedSize applies
     * the companion bounds.
     */
    private var stickerSizeValue: Double by ImglySettings.SettingProperty(
        0.75, Double::class.javaObjectType, RevertStrategy.PRIMITIVE, true, arrayOf<String>(), null, null, null, null)

    /**
     * The padding to be rendered around the glyphs.
     */
    var padding: Double by ImglySettings.SettingProperty(
        0.1, Double::class.javaObjectType, RevertStrategy.PRIMITIVE, true,
        arrayOf("TextDesignLayerSettings.PADDING"), null, null, null, null)

    /**
     * Both flipVertical and flipHorizontal toggle this flag.
     */
    private var horizontalMirrored: Boolean by ImglySettings.SettingProperty(
        false, Boolean::class.javaObjectType, RevertStrategy.PRIMITIVE, true, arrayOf<String>(), null, null, null, null)
    private var isTextDesignInverted: Boolean by ImglySettings.SettingProperty(
        false, Boolean::class.javaObjectType, RevertStrategy.PRIMITIVE, true, arrayOf<String>(), null, null, null, null)
    /**
     * Nullable storage behind stickerConfig, reverted by cloning rather than as a primitive.
     */
    private var stickerConfigValue: TextDesign? by ImglySettings.SettingProperty<TextDesign?>(
        null, TextDesign::class.java, RevertStrategy.CLONE_REVERT, true, arrayOf<String>(), null, null, null, null)

    /**
     * A val that updateColorMatrix changes in place, so callers holding the colorMatrix reference
     * see each rebuild.
     */
    private val colorMatrixValue: ColorMatrix by ImglySettings.SettingProperty(
        ColorMatrix(), null, RevertStrategy.PRIMITIVE, true, arrayOf<String>(), null, null, null, null)

    /**
     * Zero means unset here and for inkColorValue; in updateColorMatrix a non-zero tint wins over
     * any ink colour.
     */
    private var tintColorValue: Int by ImglySettings.SettingProperty(
        0, Int::class.javaObjectType, RevertStrategy.PRIMITIVE, true,
        arrayOf("TextDesignLayerSettings.COLOR_FILTER"), null, null, null, null)
    private var inkColorValue: Int by ImglySettings.SettingProperty(
        0, Int::class.javaObjectType, RevertStrategy.PRIMITIVE, true,
        arrayOf("TextDesignLayerSettings.COLOR_FILTER"), null, null, null, null)

    /**
     * The display text.
     */
    var text: String by ImglySettings.SettingProperty(
        "", String::class.java, RevertStrategy.PRIMITIVE, true, arrayOf<String>(), null, null, null, null)

    /**
     * The random seed for this layer.
     */
    var seed: Long by ImglySettings.SettingProperty(
        System.nanoTime(), Long::class.javaObjectType, RevertStrategy.PRIMITIVE, true, arrayOf<String>(), null, null, null, null)
        private set

    /**
     * The text color.
     */
    var color: Int by ImglySettings.SettingProperty(
        Color.WHITE, Int::class.javaObjectType, RevertStrategy.PRIMITIVE, true,
        arrayOf("TextDesignLayerSettings.COLOR"), null, null, null, null)

    /**
     * Stays false until setPlacement is first called; hasInitialPlacement exposes it.
     */
    private var hasInitialPosition: Boolean by ImglySettings.SettingProperty(
        false, Boolean::class.javaObjectType, RevertStrategy.PRIMITIVE, true, arrayOf<String>(), null, null, null, null)

    /**
     * Neither extra matrix is assigned in this class; when non-null, each is appended after the
     * tint or ink step.
     */
    private var userColorMatrix: ColorMatrix? = null
    private var secondaryColorMatrix: ColorMatrix? = null
    /**
     * A negative value means no override; only isStickerSizeUnset reads it.
     */
    private var stickerSizeOverride = -1.0

    companion object {
        /**
         * Mutable shared bounds used by getClampedSize for every instance.
         */
        @JvmField
        var minStickerSize = 0.05

        @JvmField
        var maxStickerSize = 2.5

        /**
         * Rebuilds settings through the protected Parcel constructor.
         */
        @JvmField
        @Suppress("RedundantVisibilityModifier")
        public val CREATOR: Parcelable.Creator<TextDesignLayerSettings> = object : Parcelable.Creator<TextDesignLayerSettings> {
            override fun createFromParcel(source: Parcel): TextDesignLayerSettings = TextDesignLayerSettings(source)
            override fun newArray(size: Int): Array<TextDesignLayerSettings?> = arrayOfNulls(size)
        }

    }

    /**
     * @param stickerConfig The sticker configuration this layer is created from.
     */
    @Keep
    constructor(stickerConfig: TextDesign) : super() {
        // Stores the config directly, without the CONFIG event that the stickerConfig setter
        // sends.
        stickerConfigValue = stickerConfig
    }

    protected constructor(parcel: Parcel) : super(parcel) {
        // The colour matrix is derived rather than persisted, so it is rebuilt from the restored
        // tint and ink values.
        updateColorMatrix()
    }

    /**
     * The getter uses !!, so reading it with no stored config throws NullPointerException.
     */
    var stickerConfig: TextDesign
        get() = stickerConfigValue!!
        set(value) {
            stickerConfigValue = value
            dispatchEvent("TextDesignLayerSettings.CONFIG")
        }

    /**
     * Normalized position on the x-axis.
     */
    val x: Double
        get() = normalizedX

    /**
     * Normalized position on the y-axis.
     */
    val y: Double
        get() = normalizedY

    val hasInitialPlacement: Boolean
        get() = hasInitialPosition

    /**
     * Padding scaled by the sticker size.
     */
    val scaledPadding: Double
        get() = padding * stickerSizeValue

    /**
     * Color that replaces the color channels of the glyphs.
     */
    override val tintColor: Int
        get() = tintColorValue

    /**
     * Color that is multiplied into the color channels of the glyphs.
     */
    override val inkColor: Int
        get() = inkColorValue

    override fun isEditable() = true

    override fun isMultiSelectable() = false

    override val layerType: Int
        get() = 12

    /**
     * Tool handling follows whether the TEXT_DESIGN feature is enabled.
     */
    override fun canHandleTool(): Boolean = isFeatureEnabled(ToolType.TEXT_DESIGN)

    override fun setRotation(it: Float): TextDesignLayerSettings {
        stickerRotationValue = it
        dispatchEvent("TextDesignLayerSettings.POSITION")
        dispatchEvent("TextDesignLayerSettings.PLACEMENT_INVALID")
        return this
    }

    override fun flipVertical(): TextDesignLayerSettings {
        // A vertical flip is done as a 180° turn plus a horizontal mirror. For example, 270
        // becomes 450 % 360 = 90. Kotlin's % keeps the sign, so -270 becomes -90.
        stickerRotationValue = (stickerRotationValue + 180) % 360
        horizontalMirrored = !isHorizontalMirrored()
        dispatchEvent("TextDesignLayerSettings.FLIP_VERTICAL")
        dispatchEvent("TextDesignLayerSettings.PLACEMENT_INVALID")
        return this
    }

    override fun flipHorizontal(): TextDesignLayerSettings {
        horizontalMirrored = !isHorizontalMirrored()
        dispatchEvent("TextDesignLayerSettings.FLIP_HORIZONTAL")
        dispatchEvent("TextDesignLayerSettings.PLACEMENT_INVALID")
        return this
    }

    fun isHorizontalMirrored(): Boolean = horizontalMirrored

    fun isInverted(): Boolean = isTextDesignInverted

    /**
     * Writes position, size and rotation together and marks the initial placement as set, then
     * dispatches the two events once for all of them.
     */
    fun setPlacement(normalizedX: Double, normalizedY: Double, rotation: Float, normalizedInitialStickerSize: Double): TextDesignLayerSettings {
        this.normalizedX = normalizedX
        this.normalizedY = normalizedY
        stickerSizeValue = normalizedInitialStickerSize
        stickerRotationValue = rotation
        hasInitialPosition = true
        dispatchEvent("TextDesignLayerSettings.POSITION")
        dispatchEvent("TextDesignLayerSettings.PLACEMENT_INVALID")
        return this
    }

    /**
     * Sets whether the text design is drawn inverted.
     *
     * @param inverted true to invert the text design.
     */
    fun setInverted(inverted: Boolean) {
        isTextDesignInverted = inverted
        dispatchEvent("TextDesignLayerSettings.INVERT")
    }

    /**
     * Sets the seed used for this layer.
     */
    fun updateSeed(seed: Long?) {
        // A null seed throws on !! before the stored seed changes, and no event is sent.
        this.seed = seed!!
        dispatchEvent("TextDesignLayerSettings.SEED")
    }

    /**
     * Set padding depending on stickerSize.
     */
    fun setPaddingFromSize(maxSize: Double) {
        // Chooses padding so that scaledPadding equals maxSize. For example, maxSize 0.075 with
        // size 0.75 gives padding 0.1, and 0.1 × 0.75 = 0.075. A size of 0 gives Infinity under
        // Double division.
        padding = (maxSize / stickerSizeValue)
    }

    override val scaleFactor: Float
        get() = 1f

    /**
     * Stores a size override; a negative value means no override is set.
     *
     * @param normalizedSize the normalized size to store.
     */
    fun setStickerSizeOverride(normalizedSize: Double) {
        // Stores the value as given; any negative number counts as unset.
        stickerSizeOverride = normalizedSize
    }

    /**
     * Sets the sticker size and invalidates the placement.
     */
    fun setStickerSize(size: Double) {
        stickerSizeValue = size
        dispatchEvent("TextDesignLayerSettings.POSITION")
        dispatchEvent("TextDesignLayerSettings.PLACEMENT_INVALID")
    }

    /**
     * Returns the bounded size without changing the stored one. For example, 3.0 returns 2.5 and
     * 0.01 returns 0.05.
     */
    fun getClampedSize() = MathUtils.clamp(stickerSizeValue, minStickerSize, maxStickerSize)

    /**
     * Returns true if no sticker size override is set.
     */
    fun isStickerSizeUnset() = stickerSizeOverride < 0

    /**
     * Rotation of this sticker in degrees.
     */
    val rotation: Float
        get() = stickerRotationValue

    val colorMatrix: ColorMatrix
        get() = colorMatrixValue

    override fun createLayer(): Layer {
        // Throws if the settings are not yet attached to a state handler.
        val handler = getStateHandler()!!
        return TextDesignLayer(handler, this)
    }

    override fun onStateRestored(saveState: Settings.SaveState) {
        super.onStateRestored(saveState)
        // Restoring replaces the tint and ink values, so the derived matrix must be rebuilt
        // afterwards.
        updateColorMatrix()
    }

    protected fun updateColorMatrix() {
        // Starting from identity keeps repeated calls from stacking earlier colour steps.
        colorMatrixValue.reset()
        // Tint path: a greyscale step followed by a matrix with zero colour columns. Every output
        // pixel therefore gets the constant tint RGB as offsets on the 0–255 scale, and source
        // alpha is scaled by the tint alpha. For example, 0x80FF0000 gives pure red at about 0.502
        // of the source alpha.
        if (tintColorValue != 0) {
            val r: Float = Color.red(tintColorValue).toFloat()
            val g: Float = Color.green(tintColorValue).toFloat()
            val b: Float = Color.blue(tintColorValue).toFloat()
            val a: Float = Color.alpha(tintColorValue) / 255f
            val desaturateMatrix = ColorMatrix()
            desaturateMatrix.setSaturation(0F)
            val setColorMatrix = ColorMatrix(floatArrayOf(
                    0F, 0F, 0F, 0F, r,
                    0F, 0F, 0F, 0F, g,
                    0F, 0F, 0F, 0F, b,
                    0F, 0F, 0F, a, 0F))
            desaturateMatrix.postConcat(setColorMatrix)
            colorMatrixValue.postConcat(desaturateMatrix)
        } else if (inkColorValue != 0) {
            val desaturateMatrix = ColorMatrix()

            // Ink path: greyscale first, then each channel is multiplied by the ink component
            // divided by 255. For example, ink 0xFF00FF00 keeps the grey level only in green.
            colorMatrixValue.setSaturation(0F)
            colorMatrixValue.postConcat(ColorMatrix(floatArrayOf(
                    Color.red(inkColorValue).toFloat() / 255F, 0F, 0F, 0F, 0F,
                    0F, Color.green(inkColorValue).toFloat() / 255F, 0F, 0F, 0F,
                    0F, 0F, Color.blue(inkColorValue).toFloat() / 255F, 0F, 0F,
                    0F, 0F, 0F, Color.alpha(inkColorValue).toFloat() / 255F, 0F)))
            colorMatrixValue.postConcat(desaturateMatrix)
        }

        // The user matrix is applied before the secondary one, and both act after the tint or ink
        // step.
        userColorMatrix?.let { colorMatrixValue.postConcat(it) }
        secondaryColorMatrix?.let { colorMatrixValue.postConcat(it) }
        // One COLOR_FILTER event is sent after the full rebuild, whichever branch ran.
        dispatchEvent("TextDesignLayerSettings.COLOR_FILTER")
    }

    override val settingsName: String?
        get() = "imgly_tool_text_design_options"
}
