/*
 * Returns a new GlProgram3DLut on each call, serving as a delegate factory.
 */
package ly.img.android.pesdk.ui.panels

import filterprograms.GlProgram3DLut

internal object LutProgramFactory : () -> GlProgram3DLut {
  override fun invoke(): GlProgram3DLut = GlProgram3DLut()
}
