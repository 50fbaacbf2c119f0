/*
 * Reads the product information list right away, then posts a CtaType runnable carrying the view
 * and that list to the main looper.
 */
package app.story.callbacks

import android.os.Handler
import android.os.Looper
import com.fentavio.peltedor.PeltedorView
import com.fentavio.peltedor.data.managers.product.STRProductInformation

class ProductListRefresher(val view: PeltedorView) : () -> Unit {

    override fun invoke() {
        val list: List<STRProductInformation> = PeltedorView.j(this.view).productInformationList()
        val handler = Handler(Looper.getMainLooper())
        handler.post(CtaType(this.view, list))
    }
}
