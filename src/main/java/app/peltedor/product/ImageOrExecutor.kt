/*
 * Does one of two jobs, chosen by mode. With 0, it casts context to Context and returns a new
 * FIT_XY image view. With any other value, it casts context to LoadTask, runs a LoadRunnable on
 * that task's executor and returns Unit.
 */
package app.peltedor.product

import android.content.Context
import android.widget.ImageView

import androidx.appcompat.widget.AppCompatImageView

import app.load.LoadRunnable
import app.load.LoadTask

internal class ImageOrExecutor(
    private val context: Any,
    private val mode: Int
) : Function0<Any?> {

    override fun invoke(): Any? {
        return when (mode) {
            0 -> {
                val img = AppCompatImageView(context as Context)
                img.scaleType = ImageView.ScaleType.FIT_XY
                img
            }
            else -> {
                // A context that is not a LoadTask throws ClassCastException here.
                val task = context as LoadTask
                task.executor.execute(LoadRunnable(task))
                Unit
            }
        }
    }
}
