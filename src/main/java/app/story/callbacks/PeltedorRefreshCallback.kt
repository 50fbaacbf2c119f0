/*
 * Zero-argument callback that only calls a() on the held view.
 */
package app.story.callbacks

import com.fentavio.peltedor.PeltedorView

class PeltedorRefreshCallback(val view: PeltedorView) : () -> Unit {

    override fun invoke() {
        this.view.a()
    }
}
