/*
 * Returns one fixed value chosen by seedUniqueId: a serializer for one of four model types, Unit,
 * or a freshly built view-model factory. Any id outside 0 to 4, including negatives, falls through
 * to the Cart serializer.
 */
package app.misc

import androidx.lifecycle.viewmodel.InitializerViewModelFactoryBuilder

import com.cymedor.android.common.login.model.ProductDetails
import com.cymedor.android.community.data.models.CommunityMemberStatus
import com.cymedor.android.features.letter.history.LetterHistoryDestinations
import com.cymedor.android.valvorix.data.models.Cart

class DefaultValueSupplier(val seedUniqueId: Int) : () -> Any? {
    override fun invoke(): Any? =
        when (seedUniqueId) {
            0 -> LetterHistoryDestinations.List.createSerializer()
            1 -> Unit
            2 -> {
                // A new factory is built on every call and holds only the single initializer added
                // below.
                val factoryBuilder = InitializerViewModelFactoryBuilder()
                factoryBuilder.addInitializer(j9.c_2.a_2::class, j9.b_2(0))
                factoryBuilder.build()
            }
            3 -> ProductDetails.createSerializer()
            4 -> CommunityMemberStatus.createSerializer()
            else -> Cart.createSerializer()
        }
}
