/*
 * Retrofit suspend endpoints of the newsletter store. Each returns NetRequestStatus.Terminal
 * around the decoded body. Calls that change the cart (adding, removing or updating line items,
 * promotions and payment method) answer with the whole updated NewsletterCartResponse. Calls
 * scoped to one cart take its cartId as a path segment. Checkout completes that cart and returns a
 * NewsletterCheckoutResponse instead.
 */
package newsletter

import com.cymedor.android.common.data.network.NetRequestStatus
import com.cymedor.android.store.data.models.NewsletterAvailabilityResponse
import com.cymedor.android.store.data.models.NewsletterCartResponse
import com.cymedor.android.store.data.models.NewsletterCheckoutResponse
import com.cymedor.android.store.data.models.NewsletterProduct
import com.cymedor.android.store.data.models.UpdatePaymentMethodRequest
import retrofit2.http.Body
import retrofit2.http.DELETE
import retrofit2.http.GET
import retrofit2.http.PATCH
import retrofit2.http.POST
import retrofit2.http.Path
import retrofit2.http.Query

/**
 * The newsletter store: its products, the user's open cart (one line item per newsletter and
 * recipient), promotions, availability by recipient, payment and checkout.
 */
interface NewsletterService {

    /**
     * Both type and offset go in the query string. Offset pages through the list by position.
     */
    @GET("store/products")
    suspend fun fetchProducts(@Query("type") type: String, @Query("offset") offset: Int): NetRequestStatus.Terminal<List<NewsletterProduct>>

    /**
     * Takes no cart id; the request carries none, so the server picks the user's cart.
     */
    @GET("store/newsletters/cart")
    suspend fun getCart(): NetRequestStatus.Terminal<NewsletterCartResponse>

    /** Adds the variant for the recipient; the cart is created on the first item. */
    @POST("store/newsletters/cart/line-items")
    suspend fun addToCart(
        @Query("variant_id") variantId: String,
        @Query("recipient_user_id") shippingAddressId: String,
        @Query("address_book_contact_id") contactId: String?,
    ): NetRequestStatus.Terminal<NewsletterCartResponse>

    /**
     * Both ids are path segments. The reply is the cart after the removal.
     */
    @DELETE("store/carts/{cartId}/line-items/{lineItemId}")
    suspend fun removeLineItem(@Path("cartId") cartId: String, @Path("lineItemId") lineItemId: String): NetRequestStatus.Terminal<NewsletterCartResponse>

    @PATCH("store/carts/{cartId}/line-items/{lineItemId}")
    suspend fun updateLineItemMetadata(
        @Path("cartId") cartId: String,
        @Path("lineItemId") lineItemId: String,
        @Query("address_book_contact_id") addressBookContactId: String?,
        @Query("recipient_user_id") shippingAddressId: String,
    ): NetRequestStatus.Terminal<NewsletterCartResponse>

    /**
     * The promotion code becomes a path segment, URL-encoded by Retrofit.
     */
    @POST("store/carts/{cartId}/promotions/{code}")
    suspend fun applyDiscountCode(@Path("cartId") cartId: String, @Path("code") code: String): NetRequestStatus.Terminal<NewsletterCartResponse>

    /**
     * Uses the same path as applying a code, but with DELETE.
     */
    @DELETE("store/carts/{cartId}/promotions/{code}")
    suspend fun removeDiscountCode(@Path("cartId") cartId: String, @Path("code") code: String): NetRequestStatus.Terminal<NewsletterCartResponse>

    /**
     * The request object is sent as the body through the Retrofit converter.
     */
    @POST("store/carts/{cartId}/payment-method")
    suspend fun updatePaymentMethod(@Path("cartId") cartId: String, @Body body: UpdatePaymentMethodRequest): NetRequestStatus.Terminal<NewsletterCartResponse>

    /** Pays the cart with its payment method; each line item becomes a subscription. */
    @POST("store/carts/{cartId}/complete")
    suspend fun checkout(@Path("cartId") cartId: String): NetRequestStatus.Terminal<NewsletterCheckoutResponse>

    /**
     * Takes no parameters. It reports newsletter availability per recipient.
     */
    @GET("store/newsletters/availability")
    suspend fun getAvailability(): NetRequestStatus.Terminal<NewsletterAvailabilityResponse>
}
