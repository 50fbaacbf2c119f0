/*
 * Predicate that is true for a variant whose name equals the stored variant's name. The parameter
 * shadows the property, so this.variant is the stored one.
 */
package app.peltedor.product

import com.fentavio.peltedor.data.managers.product.STRProductVariant

internal class VariantNameMatcher(
    private val variant: STRProductVariant
) : Function1<STRProductVariant, Boolean> {

    override fun invoke(variant: STRProductVariant): Boolean {
        return variant.name == this.variant.name
    }
}
