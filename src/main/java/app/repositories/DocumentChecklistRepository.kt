/*
 * Adapts the checklist REST service for callers that only need the payload. Each call unwraps the
 * service's Result, giving the data on Success and null on Failure, so failure details go no
 * further than this class. Documents are fetched as one whole checklist, created from a category
 * and description, updated as a whole document, and deleted by id.
 */
package app.repositories

import com.cymedor.android.common.data.network.Result
import com.cymedor.android.muster.lib.models.checklist.ChecklistDocument
import com.cymedor.android.muster.lib.models.checklist.DocumentCategoryId
import com.cymedor.android.muster.lib.models.request.ApiCreateDocumentRequest
import com.cymedor.android.muster.lib.models.response.DocumentChecklistResponse
import com.cymedor.android.muster.lib.models.response.DocumentDeleteResponse
import com.cymedor.android.muster.lib.services.ChecklistRestService

class DocumentChecklistRepository(
    private val checklistService: ChecklistRestService,
) {

    suspend fun getAllChecklistItems(): DocumentChecklistResponse? =
        when (val response = checklistService.getDocumentChecklist()) {
            is Result.Failure -> null
            is Result.Success -> response.data
        }

    suspend fun createDocument(categoryId: DocumentCategoryId, description: String): ChecklistDocument? {
        val request = ApiCreateDocumentRequest(categoryId, description)
        return when (val response = checklistService.createDocument(request)) {
            is Result.Failure -> null
            is Result.Success -> response.data
        }
    }

    suspend fun updateDocument(doc: ChecklistDocument): ChecklistDocument? {
        // Returns null without any network call if the document has no API form or no id, so
        // callers cannot tell these cases apart from a failed request.
        val apiData = doc.asApiData ?: return null
        val id = doc.id ?: return null
        return when (val response = checklistService.updateDocument(id, apiData)) {
            is Result.Failure -> null
            is Result.Success -> response.data
        }
    }

    suspend fun deleteDocument(docId: Long): DocumentDeleteResponse? {
        return when (val response = checklistService.deleteDocument(docId)) {
            is Result.Failure -> null
            is Result.Success -> response.data
        }
    }
}
