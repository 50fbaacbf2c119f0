package ly.img.android.pesdk.backend.model.state

import android.os.Parcel
import android.os.Parcelable
import brush.Brush
import brush.Painting
import layer.BrushLayer
import ly.img.android.ToolType
import ly.img.android.pesdk.backend.layer.base.Layer
import ly.img.android.pesdk.backend.model.constant.RevertStrategy
import ly.img.android.pesdk.backend.model.state.manager.ImglySettings
import ly.img.android.pesdk.backend.model.state.manager.StateHandler

open class BrushSettings : AbsLayerSettings {
  /**
   * Returns the currently selected brush color.
   * @see [hasBrushColor]
   *
   */
  val brushColor: Int
    get() = brushColorValue ?: Companion.defaultColor
  /**
   * A new Brush is built on every access from the current size, hardness and color. An unset color
   * falls back to defaultColor.
   */
  val brushParams: Brush
    get() = Brush(brushSize, brushHardness, brushColor)

  /**
   * The size of the brush.
   * Defaults to `0.05`.
   */
  var brushSize: Float by ImglySettings.ValueImp(
    0.05f,
    Float::class.javaObjectType,
    RevertStrategy.NONE,
    false,
    arrayOf("BrushSettings.SIZE"),
    null,
    null,
    null,
    null
  )

  /**
   * The brushes hardness.
   * Defaults to `0.5`.
   */
  var brushHardness: Float by ImglySettings.ValueImp(
    0.5f,
    Float::class.javaObjectType,
    RevertStrategy.NONE,
    false,
    arrayOf("BrushSettings.HARDNESS"),
    null,
    null,
    null,
    null
  )

  /**
   * Use to get the current brush color. This can be null if not yet initialized.
   *
   */
  private var brushColorValue: Int? by ImglySettings.ValueImp<Int?>(
    null,
    Int::class.javaObjectType,
    RevertStrategy.NONE,
    false,
    arrayOf("BrushSettings.COLOR"),
    null,
    null,
    null,
    null
  )

  /**
   * The [Painting] instance holding all brush paint data.
   */
  var painting: Painting by ImglySettings.ValueImp(
    Painting(),
    Painting::class.java,
    RevertStrategy.REVERTIBLE_INTERFACE,
    true,
    arrayOf<String>(),
    null,
    null,
    null,
    null
  )
    private set

  constructor() : super() {
    // Only the no-argument constructor assigns a new Painting. The parcel constructor keeps the
    // painting restored from the parcel.
    painting = Painting()
  }

  protected constructor(parcel: Parcel) : super(parcel)

  override val name: String get() = "imgly_tool_brush"
  override val zIndex: Float get() = 1f
  override fun createLayer(): Layer = BrushLayer(
    stateHandler!!,
    this
  )

  override val sortIndex: Int? get() = 2

  override fun hasChanges(): Boolean {
    val data = painting.paintChunks

    // The chunk list is locked while its size is read. The lock is released in finally even if the
    // read throws.
    data.lock()
    return try {
      // Counts as changed as soon as at least one paint chunk exists.
      data.size > 0
    } finally {
      data.unlock()
    }
  }

  override val isTracked get() = true
  final override fun isEditable() = isToolEnabled(ToolType.BRUSH)

  override fun onStateHandlerSet(stateHandler: StateHandler) {
    // initDefaultColor runs after the base class has taken the state handler.
    super.onStateHandlerSet(stateHandler)
    initDefaultColor()
  }

  /**
   * Returns `true` if there has been set a brush color, `false` otherwise.
   *
   */
  open fun hasBrushColor() = brushColorValue != null

  /**
   * Use to set the current brush color.
   *
   */
  fun setBrushColor(color: Int) {
    brushColorValue = color
  }

  companion object {
    @JvmField
    var defaultColor = -1

    @JvmField
    val CREATOR = object : Parcelable.Creator<BrushSettings> {
      override fun createFromParcel(parcel: Parcel) = BrushSettings(parcel)
      override fun newArray(size: Int) = arrayOfNulls<BrushSettings>(size)
    }
  }
}
