/*
 * Returns a new GlProgramShapeDraw on each call, used when the preview has no LUT or duotone
 * filter.
 */
package ly.img.android.pesdk.ui.panels

import shapeprograms.GlProgramShapeDraw

internal object ShapeDrawProgramFactory : () -> GlProgramShapeDraw {
  override fun invoke(): GlProgramShapeDraw = GlProgramShapeDraw()
}
