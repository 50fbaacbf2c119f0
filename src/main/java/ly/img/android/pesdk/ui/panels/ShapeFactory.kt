/*
 * Builds the full-screen rectangle through which FilterPreviewView draws every preview frame.
 */
package ly.img.android.pesdk.ui.panels

import ly.img.android.opengl.canvas.GlRect
import ly.img.android.opengl.canvas.RectVertices

internal object ShapeFactory : () -> GlRect {
  override fun invoke(): GlRect {
    return GlRect(RectVertices.FULL_SCREEN, true)
  }
}
