/*
 * Renders the current preview texture through one of three GL programs, chosen by the filter type:
 * a lookup-table program, a duotone program, or a plain draw. The shape, the programs and the LUT
 * texture come from GlObjectDelegate factories and are read through property delegation. The
 * textureDirty flag links setFilter and glSetup to the draw path, so the LUT bitmap is uploaded
 * only after one of those calls. After each frame, another render is posted for as long as
 * haveAquiredImages() returns true.
 */
package ly.img.android.pesdk.ui.panels

import android.content.Context
import android.opengl.GLES20
import android.util.AttributeSet
import filters.DuoToneFilter
import filters.Filter
import filters.LutFilter
import ly.img.android.pesdk.backend.operator.rox.RoxLoadOperation
import ly.img.android.pesdk.backend.views.abstracts.AbstractGlView
import ly.img.android.pesdk.backend.views.abstracts.AbstractGlView.GlObjectDelegate
import java.util.concurrent.atomic.AtomicBoolean

open class FilterPreviewView @JvmOverloads constructor(
  context: Context,
  attrs: AttributeSet? = null,
  defStyleAttr: Int = 0
) : AbstractGlView(context, attrs, defStyleAttr) {

  private var filter: Filter? = null

  private val shapeDelegate = GlObjectDelegate(ShapeFactory)
  private val lutProgramDelegate = GlObjectDelegate(LutProgramFactory)
  private val duoToneProgramDelegate = GlObjectDelegate(DuoToneProgramFactory)
  private val shapeDrawProgramDelegate = GlObjectDelegate(ShapeDrawProgramFactory)

  private val shape by shapeDelegate
  private val lutProgram by lutProgramDelegate
  private val duoToneProgram by duoToneProgramDelegate
  private val shapeDrawProgram by shapeDrawProgramDelegate

  private val lutTexture by GlObjectDelegate(LutTextureFactory)

  // Set when the LUT bitmap has to be uploaded to the texture again.
  private val textureDirty = AtomicBoolean(false)

  override fun glSetup(): kotlin.Boolean {
    textureDirty.set(true)
    return true
  }

  override fun onDrawGl() {
    GLES20.glClearColor(0f, 0f, 0f, 1f)
    GLES20.glClear(GLES20.GL_COLOR_BUFFER_BIT)

    // The property is copied into a local so the when below can smart-cast it and sees one value
    // for the whole frame, even if setFilter runs meanwhile.
    val filter = filter
    // Without a preview texture, the frame stays cleared to opaque black.
    val image = RoxLoadOperation.previewTexture ?: return

    when (filter) {
      is LutFilter -> {
        // compareAndSet clears the flag in the same step that tests it, so each setFilter or
        // glSetup causes at most one bitmap upload.
        if (textureDirty.compareAndSet(true, false)) lutTexture.setBitmap(filter.lutBitmap)
        lutProgram.setUseExternalTexture(image.isExternalTexture)
        shape.enable(lutProgram)
        lutProgram.setUniformLutTexture(lutTexture)
        lutProgram.setUniformHorizontalTileCount(filter.horizontalTileCount)
        lutProgram.setUniformVerticalTileCount(filter.verticalTileCount)
        lutProgram.setUniformIntensity(1f)
        lutProgram.setUniformTextureSize(filter.textureSize)
        lutProgram.setUniformImage(image)
        shape.draw()
        shape.disable()
      }
      is DuoToneFilter -> {
        duoToneProgram.setUseExternalTexture(image.isExternalTexture)
        shape.enable(duoToneProgram)
        duoToneProgram.setUniformIntensity(1f)
        duoToneProgram.setUniformImage(image)

        duoToneProgram.setUniformLightColor(filter.lightColor)
        duoToneProgram.setUniformDarkColor(filter.darkColor)
        shape.draw()
        shape.disable()
      }
      else -> {
        shapeDrawProgram.setUseExternalTexture(image.isExternalTexture)
        shape.enable(shapeDrawProgram)
        shapeDrawProgram.setUniformImage(image)
        shape.draw()
        shape.disable()
      }
    }

    // Posting keeps frames coming while images are held, instead of waiting for an outside render
    // request.
    if (haveAquiredImages()) {
      post { requestRender() }
    }
  }

  open fun setFilter(filter: Filter) {
    this.filter = filter
    // The flag is set for every filter type; a non-LUT filter leaves it set until a LUT filter is
    // drawn and consumes it.
    textureDirty.set(true)
  }
}
