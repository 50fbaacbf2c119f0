/*
 * Declares the Retrofit endpoints for checklist documents: one dashboard read, plus create, read,
 * update and delete of a document addressed by a numeric id. Every call suspends and returns the
 * body wrapped in Result.
 */
package com.cymedor.android.muster.lib.services

import androidx.annotation.Keep
import com.cymedor.android.common.data.network.Result
import com.cymedor.android.muster.lib.models.checklist.ChecklistDocument
import com.cymedor.android.muster.lib.models.request.ApiChecklistDocument
import com.cymedor.android.muster.lib.models.request.ApiCreateDocumentRequest
import com.cymedor.android.muster.lib.models.response.DocumentChecklistResponse
import com.cymedor.android.muster.lib.models.response.DocumentDeleteResponse
import retrofit2.http.Body
import retrofit2.http.DELETE
import retrofit2.http.GET
import retrofit2.http.POST
import retrofit2.http.PUT
import retrofit2.http.Path

/**
 * Retrofit builds the implementation at runtime through reflection, so the annotation stops code
 * shrinking from removing or renaming this interface.
 */
@Keep
interface ChecklistRestService {

    /**
     * The same path as getMusterRecruitDashboard in MusterRestService, but the body is decoded
     * here as DocumentChecklistResponse.
     */
    @GET("muster/recruit/dashboard")
    suspend fun getDocumentChecklist(): Result<DocumentChecklistResponse>

    @GET("muster/document/{id}")
    suspend fun getDocument(
        @Path("id") id: Long
    ): Result<ChecklistDocument>

    @POST("muster/document")
    suspend fun createDocument(
        @Body request: ApiCreateDocumentRequest
    ): Result<ChecklistDocument>

    /**
     * The id in the path picks the document, while the body carries its new contents.
     */
    @PUT("muster/document/{id}")
    suspend fun updateDocument(
        @Path("id") id: Long,
        @Body request: ApiChecklistDocument
    ): Result<ChecklistDocument>

    @DELETE("muster/document/{id}")
    suspend fun deleteDocument(
        @Path("id") id: Long
    ): Result<DocumentDeleteResponse>

}
