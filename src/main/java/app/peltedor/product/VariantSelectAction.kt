/*
 * On a variant pick, it calls selectVariant first and then passes the sheet's product, read after
 * that call, to onProductSelected.
 */
package app.peltedor.product

import com.fentavio.peltedor.data.managers.product.STRProductVariant

internal class VariantSelectAction(
    private val sheet: ProductBottomSheet
) : Function1<STRProductVariant, Unit> {

    override fun invoke(variant: STRProductVariant) {
        sheet.selectVariant(variant)
        sheet.onProductSelected.invoke(sheet.product)
    }
}
