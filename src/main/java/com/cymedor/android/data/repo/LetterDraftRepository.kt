/*
 * Keeps one letter draft in step with the server. loadMessage fetches the stored draft into the
 * shared message LiveData, while the save methods create or update it over restService. The draft
 * id held on letterDraft decides which path a save takes: saveMessage creates a draft when no id
 * is known and stores the returned id, and every other save sends an update only once an id
 * exists. Image uploads pass the resulting URL back through savePhotoUrl. Failed saves and uploads
 * are dropped without changing any state.
 */
package com.cymedor.android.data.repo

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData

import com.cymedor.android.api.NetworkCallback
import com.cymedor.android.api.RestService
import com.cymedor.android.api.SilentCallback
import com.cymedor.android.arch.Resource
import com.cymedor.android.data.remote.request.LetterDraftUpdateRequest
import com.cymedor.android.data.remote.response.LetterDraftResponse
import com.cymedor.android.media.MediaResult
import com.cymedor.android.model.letters.LetterDraftCompat
import com.cymedor.android.model.letters.LetterDraftUser

import hf.ImageUploadListener
import hf.ImageUploadManager

import nf.StringUtils

import xc.LetterDraftManager

class LetterDraftRepository(
    private val restService: RestService,
    private val letterDraftManager: LetterDraftManager
) {

    /**
     * Replaced by a new manager on every tryImageUpload call, so only the latest one stays
     * referenced.
     */
    private var imageUploadManager: ImageUploadManager? = null

    /**
     * Observed by callers of loadMessage; it holds loading, then either success with the draft
     * text (null when no draft exists) or error.
     */
    var message: MutableLiveData<Resource<String>> = MutableLiveData()

    val letterDraft: LetterDraftCompat
        get() = letterDraftManager.letterDraft

    private fun fetchRemoteMessage() {
        restService
            .letterMessageDraft
            .enqueue(object : NetworkCallback<LetterDraftResponse>() {
                override fun onSuccess(response: LetterDraftResponse) {
                    // A response without an id means no draft is stored, and success(null) lets
                    // observers tell that apart from a failure.
                    if (response.id != null) {
                        letterDraft.existingDraftId = response.id
                        letterDraft.photoUrl = response.photoUrl
                        message.value = Resource.success(response.message)
                    } else {
                        message.value = Resource.success(null)
                    }
                }

                override fun onError(error: NetworkCallback.Error) {
                    message.value = Resource.error(error.message)
                }
            })
    }

    fun saveMessage(
        message: String?,
        recipientId: String? = null,
        signature: String? = null
    ) {
        StringUtils.beforeDraftSave()
        val request = LetterDraftUpdateRequest(message, recipientId = recipientId, signature = signature)
        // With a known id the text is sent as an update; otherwise a create request is made and
        // its returned id is kept, so later saves update instead of creating.
        letterDraft.existingDraftId?.let {
            updateDraft(request)
        } ?: run {
            restService.createLetterMessageDraft(request)
                .enqueue(object : NetworkCallback<LetterDraftResponse>() {
                    override fun onSuccess(response: LetterDraftResponse) {
                        if (response.id != null) {
                            letterDraft.existingDraftId = response.id
                        }
                    }

                    override fun onError(error: NetworkCallback.Error) {
                    }
                })
        }
    }

    /**
     * Does nothing while no draft id is known, so photo and recipient saves made before a draft
     * exists are never sent.
     */
    private fun updateDraft(request: LetterDraftUpdateRequest) {
        letterDraft.existingDraftId?.let {
            restService.updateLetterDraftData(letterDraft.existingDraftId, request)
                .enqueue(SilentCallback())
        }
    }

    /**
     * Sets loading synchronously before the request starts, so observers see loading first; the
     * result arrives later on the same LiveData.
     */
    fun loadMessage(): LiveData<Resource<String>> {
        message.value = Resource.loading()
        fetchRemoteMessage()


        return message

    }

    fun savePhotoUrl(photoUrl: String?) {
        val request = LetterDraftUpdateRequest(photoUrl = photoUrl)
        updateDraft(request)
    }

    fun saveRecipient(letterDraftUser: LetterDraftUser) {
        val request = LetterDraftUpdateRequest(recipientId = letterDraftUser.id)
        updateDraft(request)
    }

    fun tryImageUpload(fileImagePath: String) {
        imageUploadManager = ImageUploadManager(restService)
        imageUploadManager?.upload(fileImagePath, object : ImageUploadListener {
            override fun onUploadSuccess(result: MediaResult) {
                // An empty URL leaves the draft's photo untouched and sends nothing.
                if (result.imageUrl.isNotEmpty()) {
                    letterDraft.photoUrl = result.imageUrl
                    savePhotoUrl(letterDraft.photoUrl)
                }
            }

            override fun onUploadFailure(throwable: Throwable) {
            }
        })
    }

}
