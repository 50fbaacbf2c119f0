/*
 * Creates the lookup-table texture with nearest sampling and edge clamping, so table texels are
 * read unblended and never wrap.
 */
package ly.img.android.pesdk.ui.panels

import android.opengl.GLES20
import gltextures.GlImageTexture

internal object LutTextureFactory : () -> GlImageTexture {
  override fun invoke(): GlImageTexture {
    return GlImageTexture().apply {
      setTextureParameters(
        GLES20.GL_NEAREST,
        GLES20.GL_CLAMP_TO_EDGE
      )
    }
  }
}
