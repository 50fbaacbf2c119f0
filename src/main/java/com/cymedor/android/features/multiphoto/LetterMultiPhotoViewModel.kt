/*
 * Keeps the multi-photo screen state in step with the letter draft. A collector stores the
 * repository's latest draft, and fetches, removals and uploads all end by rebuilding the image
 * list from that stored copy. A picked bitmap is written to a JPEG cache file, uploaded with live
 * progress, then saved into the draft. Failures are reported to Sentry and sent once through
 * eventChannel as UiEvent.Error.
 */
package com.cymedor.android.features.multiphoto

import dagger.hilt.android.lifecycle.HiltViewModel
import javax.inject.Inject
import android.graphics.Bitmap
import androidx.lifecycle.viewModelScope
import com.cymedor.android.common.data.network.ProgressRequestBody
import com.cymedor.android.common.data.network.Result
import com.cymedor.android.common.letter.LetterRepository
import com.cymedor.android.common.letter.model.LetterDraftCompat
import com.cymedor.android.common.utils.media.CymedorImageUploadManager
import com.cymedor.android.core_library.interfaces.IViewModel
import com.cymedor.android.data.api.RestService
import io.sentry.Sentry
import java.io.ByteArrayOutputStream
import java.io.File
import java.io.FileOutputStream
import java.util.UUID
import kotlinx.coroutines.channels.Channel
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.collectLatest
import kotlinx.coroutines.flow.receiveAsFlow
import kotlinx.coroutines.flow.update
import kotlinx.coroutines.launch

@HiltViewModel
class LetterMultiPhotoViewModel @Inject constructor(
    private val letterRepository: LetterRepository,
    private val cymedorImageUploadManager: CymedorImageUploadManager,
    private val restService: RestService,
) : IViewModel() {

    /**
     * Written only by the collector in init; updateImages reads whatever value was last emitted.
     */
    var draft: LetterDraftCompat? = null
        private set
    /**
     * A default Channel is rendezvous, so send suspends until a collector takes the event, and
     * receiveAsFlow hands each event to a single collector.
     */
    private val eventChannel = Channel<UiEvent>()
    val eventChannelFlow = eventChannel.receiveAsFlow()
    val multiPhotoScreenState = MutableStateFlow(MultiPhotoScreenState())

    init {
        viewModelScope.launch {
            letterRepository.draftFlow.collectLatest {
                draft = it
            }
        }
    }

    /**
     * -1f is the idle value, the same as the state's default.
     */
    private fun resetUploadProgress() {
        multiPhotoScreenState.update {
            it.copy(
                uploadProgress = -1f
            )
        }
    }

    /**
     * The file gets a random UUID name under rootDir. Any exception is sent to Sentry and yields
     * null, so the caller skips the upload.
     */
    private fun saveImage(bitmap: Bitmap, rootDir: File): File? {
        return try {
            val outputFile = File(rootDir, UUID.randomUUID().toString())
            outputFile.createNewFile()

            // Compresses fully into memory first, then writes in one go; use closes the stream
            // even if write throws.
            ByteArrayOutputStream().apply {
                bitmap.compress(Bitmap.CompressFormat.JPEG, 100, this)
            }.let { outputStream ->
                outputStream.toByteArray().let { outputArray ->
                    FileOutputStream(outputFile).use {
                        it.write(outputArray)
                        it.flush()
                    }
                }
            }

            outputFile
        } catch (e: Exception) {
            Sentry.captureException(e)
            null
        }
    }

    private fun updateImages() {
        // Selects the last image: with 3 images, selectedIndex is 2; with none, it is -1, the
        // no-selection value.
        val userImages = draft?.customPhotoArray ?: emptyList()
        updateState(multiPhotoScreenState.value.copy(userImages = userImages, selectedIndex = userImages.size - 1))
    }

    /**
     * Progress callbacks use update, so they change only uploadProgress and leave the other fields
     * alone.
     */
    private fun uploadImage(file: File) {
        viewModelScope.launch {
            val result = cymedorImageUploadManager.uploadFile(
                file, object : ProgressRequestBody.ProgressListener {
                    override fun onProgressUpdate(progress: Float) {
                        multiPhotoScreenState.update {
                            it.copy(
                                uploadProgress = progress
                            )
                        }
                    }
                }
            )
            when (result) {
                is Result.Failure -> {
                    // Progress is reset before send, because send can suspend until the error is
                    // collected.
                    Sentry.captureException(Exception(result.error.message))
                    resetUploadProgress()
                    eventChannel.send(UiEvent.Error(result.error.message))
                }
                is Result.Success -> {
                    // The uploaded result is added to the draft before the list is rebuilt, so the
                    // new image becomes the selected last entry.
                    letterRepository.saveDraftImage(result.data)
                    updateImages()
                    resetUploadProgress()
                }
            }
        }
    }

    fun fetchDraft() {
        runLoadingTask {
            // The returned draft is not used here; the image list is rebuilt from the draft field.
            letterRepository.getLetterDraft()
            updateImages()
        }
    }

    fun fetchLetterOptions() {
        runLoadingTask {
            // On failure, hasMultiPhoto keeps its previous value.
            when (val result = restService.getLetterOptions()) {
                is Result.Failure -> {}
                is Result.Success -> {
                    updateState(
                        multiPhotoScreenState.value.copy(
                            hasMultiPhoto = result.data.hasMultiPhoto,
                        )
                    )
                }
            }
        }
    }

    fun removeSelectedImage() {
        // Read before the task starts, so a selection change during loading does not change which
        // image is removed.
        val selectedIndex = multiPhotoScreenState.value.selectedIndex
        runLoadingTask {
            letterRepository.removeImageAt(selectedIndex)
            fetchDraft()
            fetchLetterOptions()
        }
    }

    /**
     * Saving runs on the caller's thread and only the upload is launched. If saving fails, no
     * upload and no UiEvent follow.
     */
    fun saveAndUploadImage(bitmap: Bitmap, cacheDir: File) {
        val file = saveImage(bitmap, cacheDir)
        file?.let {
            uploadImage(it)
        }
    }

    /**
     * The index is stored as given, with no bounds check.
     */
    fun selectImageAt(index: Int) {
        updateState(multiPhotoScreenState.value.copy(selectedIndex = index))
    }

    fun updateState(newState: MultiPhotoScreenState) {
        multiPhotoScreenState.value = newState
    }

    sealed class UiEvent {
        data class Error(val str: String) : UiEvent()
    }

    /**
     * -1 means no selection and -1f means no upload in progress.
     */
    data class MultiPhotoScreenState(
        val hasMultiPhoto: Boolean = false,
        val userImages: List<String> = emptyList(),
        val selectedIndex: Int = -1,
        val uploadProgress: Float = -1f,
    )
}
