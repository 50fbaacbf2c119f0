/*
 * Retrofit interface for the memory book checkout. Every call is a suspend function that returns a
 * NetRequestStatus.Terminal around its body. Calls on store/memory-book/cart act on the user's
 * current cart and take no id. The carts/{cartId} calls take the id of a cart the caller already
 * holds, so getCart or createCart comes before them, and completeCart ends the flow.
 */
package services

import com.cymedor.android.common.data.network.NetRequestStatus
import com.cymedor.android.common.data.network.NoContent
import com.cymedor.android.valvorix.data.models.CartCompleteResponse
import com.cymedor.android.valvorix.data.models.CartResponse
import com.cymedor.android.valvorix.data.models.QuantityRequest
import com.cymedor.android.valvorix.data.models.ShippingOptionsResponse
import com.cymedor.android.valvorix.data.models.UpdatePaymentMethodRequest
import com.cymedor.android.valvorix.data.models.UpdateShippingAddressRequest
import com.cymedor.android.valvorix.data.models.UpdateShippingOptionRequest
import retrofit2.http.Body
import retrofit2.http.DELETE
import retrofit2.http.GET
import retrofit2.http.POST
import retrofit2.http.Path

/**
 * The memory book store: the user's open memory book cart (one book, its quantity), its shipping
 * address and option, promotions, payment method and checkout. getCart answers no content while
 * the user has no open cart (a NoContentException).
 */
interface MemoryBookService {

    @NoContent
    @GET("store/memory-book/cart")
    suspend fun getCart(): NetRequestStatus.Terminal<CartResponse>

    @POST("store/memory-book/cart")
    suspend fun createCart(): NetRequestStatus.Terminal<CartResponse>

    /**
     * Quantity goes to the singular cart path, so no cart id is needed.
     */
    @POST("store/memory-book/cart/quantity")
    suspend fun updateQuantity(@Body body: QuantityRequest): NetRequestStatus.Terminal<CartResponse>

    @GET("store/memory-book/carts/{cartId}/shipping-options")
    suspend fun getShippingOptions(@Path("cartId") id: String): NetRequestStatus.Terminal<ShippingOptionsResponse>

    @POST("store/memory-book/carts/{cartId}/shipping-address")
    suspend fun updateShippingAddress(@Path("cartId") id: String, @Body body: UpdateShippingAddressRequest): NetRequestStatus.Terminal<CartResponse>

    @POST("store/memory-book/carts/{cartId}/shipping-method")
    suspend fun updateShippingOption(@Path("cartId") id: String, @Body body: UpdateShippingOptionRequest): NetRequestStatus.Terminal<CartResponse>

    /**
     * The code is a path segment, which Retrofit URL-encodes. POST adds the code and DELETE at the
     * same path removes it; both answer with the updated cart.
     */
    @POST("store/memory-book/carts/{cartId}/promotions/{code}")
    suspend fun applyDiscountCode(@Path("cartId") id: String, @Path("code") code: String): NetRequestStatus.Terminal<CartResponse>

    @DELETE("store/memory-book/carts/{cartId}/promotions/{code}")
    suspend fun deleteDiscountCode(@Path("cartId") id: String, @Path("code") code: String): NetRequestStatus.Terminal<CartResponse>

    @POST("store/memory-book/carts/{cartId}/payment-method")
    suspend fun updatePaymentMethod(@Path("cartId") id: String, @Body body: UpdatePaymentMethodRequest): NetRequestStatus.Terminal<CartResponse>

    /**
     * Answers with CartCompleteResponse rather than the cart.
     */
    @POST("store/memory-book/carts/{cartId}/complete")
    suspend fun completeCart(@Path("cartId") id: String): NetRequestStatus.Terminal<CartCompleteResponse>
}
