/*
 * Declares the Retrofit endpoints for address forms, address-book contacts and user search.
 * Retrofit generates the implementation. Each suspend method issues one HTTP request, sending its
 * argument as a path segment, query parameters or a serialized body. Each method returns the
 * decoded payload wrapped in the project's Result type. AddressBookRepository is the caller that
 * wraps these methods.
 */
package com.cymedor.android.common.address

import com.cymedor.android.common.address.model.AddressBookContact
import com.cymedor.android.common.address.model.AddressBookContactCreateResponse
import com.cymedor.android.common.address.model.AddressBookContactRequest
import com.cymedor.android.common.address.model.AddressFormatterResponse
import com.cymedor.android.common.address.model.Form
import com.cymedor.android.common.address.model.FormInput
import com.cymedor.android.common.data.network.GenericResponse
import com.cymedor.android.common.data.network.Result
import com.cymedor.android.common.login.model.User
import retrofit2.http.Body
import retrofit2.http.DELETE
import retrofit2.http.GET
import retrofit2.http.POST
import retrofit2.http.PUT
import retrofit2.http.Path
import retrofit2.http.Query
import retrofit2.http.QueryMap
import java.util.ArrayList

interface AddressBookApiService {
    /**
     * The {baseId} placeholder is filled from the baseId argument, which Retrofit URL-encodes.
     */
    @GET("address/forms/{baseId}")
    suspend fun getFormForBaseApi(
        @Path("baseId") baseId: String,
    ): Result<Form>

    @POST("address/forms/submit")
    suspend fun submitFormForAddressApi(
        @Body request: FormInput,
    ): Result<AddressFormatterResponse>

    @GET("letters/address_book/recent")
    suspend fun getRecentAddressBookContactsApi(): Result<List<AddressBookContact>>

    @GET("letters/address_book/contacts")
    suspend fun getAddressBookContactsApi(): Result<List<AddressBookContact>>

    /**
     * This shares its path with updateContactApi and differs only by verb: POST here, PUT there,
     * both with the same request body type.
     */
    @POST("letters/address_book/contact")
    suspend fun saveNewContactApi(
        @Body addressBookContacts: AddressBookContactRequest,
    ): Result<AddressBookContactCreateResponse>

    @PUT("letters/address_book/contact")
    suspend fun updateContactApi(
        @Body addressBookContacts: AddressBookContactRequest,
    ): Result<AddressBookContactCreateResponse>

    /**
     * The whole list is sent as one array body in a single request, not one call per contact.
     */
    @PUT("letters/address_book/contacts/import")
    suspend fun uploadAddressBookContactsApi(
        @Body addressBookContacts: ArrayList<AddressBookContact>,
    ): Result<GenericResponse>

    /**
     * Each map entry becomes one query parameter; the non-null value type means no entry may map
     * to null.
     */
    @GET("users/search")
    suspend fun searchUsersApi(
        @QueryMap request: Map<String, String>,
    ): Result<List<User>>

    /**
     * The contact id travels as the ab_contact_id query parameter, because this request has no
     * body.
     */
    @DELETE("letters/address_book/contact")
    suspend fun deleteAddressBookContactApi(@Query("ab_contact_id") addressBookContactId: String): Result<GenericResponse>
}
