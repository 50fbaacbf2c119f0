/*
 * Builds a sweep-gradient shader that starts and ends on the same palette color, with a second
 * color halfway, so the wrap point shows no seam. The center comes from the constructor's Offset,
 * not from the size given to createShader. The angle state is read each time a shader is created.
 */
package app.ui8

import android.graphics.Matrix
import android.graphics.Shader
import android.graphics.SweepGradient
import androidx.compose.runtime.State
import androidx.compose.ui.geometry.Offset
import androidx.compose.ui.geometry.Size
import androidx.compose.ui.graphics.ShaderBrush
import androidx.compose.ui.graphics.toArgb
import app.typography.ColorPalette

/**
 * Brush with a 3-color sweep gradient around a fixed center, rotated by the given angle state.
 */
class RotatingSweepBrush(
    private val size: Offset,
    private val angle: State<Float>
) : ShaderBrush() {

    override fun createShader(size: Size): Shader {
        val center = this.size
        val outerColor = ColorPalette.paletteColor01
        val shader = SweepGradient(
            center.x,
            center.y,
            intArrayOf(
                outerColor.toArgb(),
                ColorPalette.paletteColor02.toArgb(),
                outerColor.toArgb()
            ),
            floatArrayOf(0f, 0.5f, 1f)
        )
        val matrix = Matrix()
        // postRotate takes degrees and pivots on the gradient center, so the sweep turns in place.
        matrix.postRotate(angle.value, center.x, center.y)
        shader.setLocalMatrix(matrix)
        return shader
    }
}
