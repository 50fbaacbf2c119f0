/*
 * Turns each p_2 in a set into an STRProductInformation built from its b and c, following the
 * set's iteration order.
 */
package app.product

import com.fentavio.peltedor.data.managers.product.STRProductInformation
import com.fentavio.peltedor.data.p_2

object ProductInformationMapper : (Set<p_2>) -> List<STRProductInformation> {
    override fun invoke(productGroups: Set<p_2>) = productGroups.map {
        STRProductInformation(
            it.b,
            it.c
        )
    }
}
