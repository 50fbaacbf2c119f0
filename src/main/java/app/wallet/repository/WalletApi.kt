/*
 * Declares Retrofit endpoints for gift card options, suggested contacts, address book contacts,
 * contact upload and gift card purchase. Each suspend call returns a Result wrapper that
 * WalletRepositoryV2 unwraps into plain values.
 */
package app.wallet.repository

import com.cymedor.android.common.data.network.Result
import com.cymedor.android.feature_wallet.repository.model.AddressBookContact
import com.cymedor.android.feature_wallet.repository.model.NewContactRequest
import com.cymedor.android.feature_wallet.repository.model.NewContactResponse
import com.cymedor.android.feature_wallet.repository.model.OrderRequest
import com.cymedor.android.feature_wallet.repository.model.OrderResponse
import com.cymedor.android.feature_wallet.repository.model.SuggestedContacts
import com.cymedor.android.feature_wallet.repository.model.WalletResponse

import retrofit2.http.Body
import retrofit2.http.GET
import retrofit2.http.POST

interface WalletApi {
    /**
     * The paths have no leading slash, so Retrofit resolves them against the base URL's path.
     */
    @GET("wallet/giftcards/v2/options")
    suspend fun fetchWalletOptions(): Result<WalletResponse>

    @GET("wallet/giftcards/v2/suggested_contacts")
    suspend fun fetchSuggestedContacts(): Result<SuggestedContacts>

    /**
     * Address book calls use the letters prefix, not the wallet prefix.
     */
    @GET("letters/address_book/contacts")
    suspend fun fetchMyContacts(): Result<List<AddressBookContact>>

    /**
     * Uses the singular contact path, unlike the plural GET; the request is sent as the body.
     */
    @POST("letters/address_book/contact")
    suspend fun uploadNewContact(
        @Body newContact: NewContactRequest
    ): Result<NewContactResponse>

    /**
     * The OrderRequest is serialized as the POST body by the configured converter.
     */
    @POST("wallet/giftcards/v2/purchase")
    suspend fun makeOrder(
        @Body order: OrderRequest
    ): Result<OrderResponse>
}
