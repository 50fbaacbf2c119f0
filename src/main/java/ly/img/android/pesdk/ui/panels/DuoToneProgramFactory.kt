/*
 * Returns a new GlProgramDuoTone on each call, serving as a delegate factory.
 */
package ly.img.android.pesdk.ui.panels

import filterprograms.GlProgramDuoTone

internal object DuoToneProgramFactory : () -> GlProgramDuoTone {
  override fun invoke(): GlProgramDuoTone = GlProgramDuoTone()
}
