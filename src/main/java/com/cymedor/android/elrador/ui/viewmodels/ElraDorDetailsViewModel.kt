/*
 * Backs the squad detail screen: it loads the squad and the user's credits, holds edits to the
 * name, the donation quantity and the header image, and sends update, donate, leave and delete
 * requests. Each action reads the current values of its state flows and runs the service call in
 * viewModelScope. It reports the outcome as a one-shot SquadEvent on the channel. Detail, name,
 * credits, loader and upload progress are exposed to the screen as read-only StateFlows. Leaving
 * and upload progress are handled by helper classes that write to the internal service, channel
 * and progress flow directly.
 */
package com.cymedor.android.elrador.ui.viewmodels

import dagger.hilt.android.lifecycle.HiltViewModel
import javax.inject.Inject
import android.graphics.Bitmap
import androidx.lifecycle.SavedStateHandle
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import androidx.navigation.toRoute
import com.cymedor.android.common.data.network.NetRequestStatus
import com.cymedor.android.common.data.network.Result
import com.cymedor.android.common.letter.LetterRepository
import com.cymedor.android.common.letter.model.LetterDraftUser
import com.cymedor.android.common.user.network.UserApiService
import com.cymedor.android.common.utils.getMessage
import com.cymedor.android.common.utils.media.CymedorImageUploadManager
import com.cymedor.android.elrador.data.models.DonateSquadTokensRequest
import com.cymedor.android.elrador.data.models.ElraDorDetail
import com.cymedor.android.elrador.data.models.UpdateElraDorRequest
import com.cymedor.android.elrador.ui.navigation.ElraDorDestinations
import java.io.ByteArrayOutputStream
import java.io.File
import java.io.FileOutputStream
import kotlinx.coroutines.channels.Channel
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.flow.receiveAsFlow
import kotlinx.coroutines.flow.update
import kotlinx.coroutines.launch
import elrador.ElraDorService
import util.randomFileName

@HiltViewModel
class ElraDorDetailsViewModel @Inject constructor(
    savedStateHandle: SavedStateHandle,
    internal val elraDorService: ElraDorService,
    private val letterRepository: LetterRepository,
    private val imageUploadManager: CymedorImageUploadManager,
    private val userApiService: UserApiService,
) : ViewModel() {

    /**
     * Route arguments decoded from the saved state; the squad id and the three show-on-load flags
     * stay fixed for the life of this view model.
     */
    private val squadRoute = savedStateHandle.toRoute<ElraDorDestinations.DetailGraph>()
    val squadId = squadRoute.squadId
    val showInvitesOnLoad = squadRoute.showInvites
    val showDonateOnLoad = squadRoute.showDonate
    val showInfoModalOnLoad = squadRoute.showInfoModal

    private val _quantity = MutableStateFlow(0)
    val quantity = _quantity.asStateFlow()

    private val _userCredits = MutableStateFlow(0)
    val userCredits = _userCredits.asStateFlow()


    /**
     * Starts as pending, wrapping an empty ElraDorDetail until the first load replaces it.
     */
    private val _elraDorDetail = MutableStateFlow<NetRequestStatus<ElraDorDetail>>(NetRequestStatus.pending(ElraDorDetail()))
    val elraDorDetail = _elraDorDetail.asStateFlow()

    private val _showLoader = MutableStateFlow(false)
    val showLoader = _showLoader.asStateFlow()

    /**
     * Null when no upload is running; 0 is set before the file is written, and listener
     * percentages follow until the upload ends.
     */
    internal val _uploadProgress = MutableStateFlow<Float?>(null)
    val uploadProgress = _uploadProgress.asStateFlow()

    private val _elraDorName = MutableStateFlow("")
    val elraDorName = _elraDorName.asStateFlow()

    /**
     * A rendezvous channel: send suspends until the screen collects, and receiveAsFlow hands each
     * event to only one collector.
     */
    internal val _eventChannel = Channel<SquadEvent>()
    val eventChannel = _eventChannel.receiveAsFlow()

    fun getElraDorDetail() {

        viewModelScope.launch {
            // Seeds the editable name from the loaded detail and returns the detail unchanged so
            // the outer update can wrap it.
            fun applyDetail(detail: ElraDorDetail): ElraDorDetail {
                _elraDorName.update { detail.squadName }
                _elraDorDetail.update { status ->
                    _elraDorDetail.value.value?.let { current ->
                        NetRequestStatus.success(
                            current.copy(supporteeAddress = status.value?.supporteeAddress ?: current.supporteeAddress)
                        )
                    } ?: _elraDorDetail.value
                }
                return detail
            }

            _elraDorDetail.update {
                // The suspending load runs inside the update lambda, so the new state is built
                // from this call's result.
                val result = elraDorService.getSquadDetail(squadId)
                // A failure while applying the loaded detail becomes an error status
                runCatching {
                    // An error may still carry a detail; that detail also goes through
                    // applyDetail, so the name is seeded from it.
                    when (result) {
                        is NetRequestStatus.Error -> NetRequestStatus.error(result.error, result.value?.let { applyDetail(it) })
                        is NetRequestStatus.Success -> NetRequestStatus.success(applyDetail(result.value))
                    }
                }.getOrElse { NetRequestStatus.error(it) }
            }
            // Credits are requested only after the detail state is set, in a coroutine of their
            // own.
            fetchUserCredits()
        }
    }

    /**
     * Success stores the credit count; failure keeps the old count and emits an error event.
     */
    private fun fetchUserCredits() {
        viewModelScope.launch {
            val result = userApiService.getUserCreditsApi()
            when (result) {
                is Result.Success -> _userCredits.update { result.data.credits }
                is Result.Failure -> _eventChannel.send(SquadEvent.Error(result.error.message))
            }
        }
    }

    fun setDataForLetterDraft() {
        // Read from the state at call time; when no detail is held, the draft recipient is set to
        // null.
        val squadToSend = elraDorDetail.value.value?.asLegacyElraDorFull()?.let { LetterDraftUser.createForSquad(it) }
        viewModelScope.launch {
            letterRepository.updateDraftRecipient(squadToSend)
        }
    }

    /**
     * Changes only the local name; nothing is sent until saveChanges.
     */
    fun updateName(value: String) {
        _elraDorName.update { value }
    }

    fun saveChanges() {

        // Every field except the name comes from the current detail, so a header URL set by
        // uploadImage is sent here; with no detail, no request is made and no event is emitted.
        val req = elraDorDetail.value.value?.let {
            UpdateElraDorRequest(
                it.squadId.toString(),
                elraDorName.value,
                it.headerLargeUrl,
                it.headerSmallUrl,
                it.supporteeAddress,
                it.supporteeTitle,
                it.supporteeFirstName,
                it.supporteeLastName,
                it.supporteeFullName
            )
        }
        req?.let {
            viewModelScope.launch {
                when (val res = elraDorService.updateSquad(it)) {
                    is NetRequestStatus.Error -> _eventChannel.send(SquadEvent.Error(res.error.getMessage()))
                    is NetRequestStatus.Success -> _eventChannel.send(SquadEvent.UpdatedSquad)
                }            }
        }
    }

    /**
     * Only stored; donateLetters reads it when it builds the request.
     */
    fun updateQuantity(value: Int) {
        _quantity.update { value }
    }

    fun donateLetters() {
        val req = DonateSquadTokensRequest(squadId.toString(), _quantity.value)
        // The loader stays visible through both the donate call and the reload that follows it.
        _showLoader.update { true }
        
        viewModelScope.launch {
            when (val res = elraDorService.donateTokens(req)) {
                is NetRequestStatus.Error -> _eventChannel.send(SquadEvent.Error(res.error.getMessage()))
                is NetRequestStatus.Success -> _eventChannel.send(SquadEvent.DonatedLetters)
            }
            // Reloaded after either outcome and stored as returned; unlike getElraDorDetail, this
            // does not reseed the editable name or catch exceptions.
            _elraDorDetail.update {
                elraDorService.getSquadDetail(squadId)
            }
            _showLoader.update { false }
        }
    }

    fun leaveSquad() {
        // Does nothing until a detail is loaded, because the leave request depends on the user's
        // role in it.
        _elraDorDetail.value.value?.let { elraDorDetail ->
            viewModelScope.launch {
                LeaveSquadCoroutine(elraDorDetail, this@ElraDorDetailsViewModel).run()
            }
        }
    }

    fun deleteSquad() {
        viewModelScope.launch {
                // Uses the route's squad id, so it does not depend on the detail having loaded.
                when (val res = elraDorService.deleteSquad(squadId.toString())) {
                    is NetRequestStatus.Error -> _eventChannel.send(SquadEvent.Error(res.error.getMessage()))
                    is NetRequestStatus.Success -> _eventChannel.send(SquadEvent.DeletedSquad)
                }
        }
    }

    fun saveAndUploadImage(bitmap: Bitmap, cacheDir: File) {
        // Progress is set to 0 first, so the screen shows the upload as started while the file is
        // still being written on the calling thread.
        _uploadProgress.update { 0F }
        val file = saveImage(bitmap, cacheDir)
        uploadImage(file)
    }

    private fun saveImage(bitmap: Bitmap, cacheDir: File): File {
        val fileName = randomFileName()
        val file = File(cacheDir, fileName)
        file.createNewFile()

        val bos = ByteArrayOutputStream()
        // Compressed as JPEG at quality 100 into memory before the file is opened for writing.
        bitmap.compress(Bitmap.CompressFormat.JPEG, 100, bos)
        val bitmapData = bos.toByteArray()

        // use closes the stream even if the write throws.
        FileOutputStream(file).use { fos ->
            fos.write(bitmapData)
            fos.flush()
        }

        return file
    }

    private fun uploadImage(file: File) {
        viewModelScope.launch {
            // The listener writes each reported percentage into _uploadProgress while this call
            // suspends.
            when (val res = imageUploadManager.uploadFile(file, UploadProgressListener(this@ElraDorDetailsViewModel))) {
                is Result.Failure -> {
                    // Progress goes back to null on both outcomes, so the indicator hides.
                    _uploadProgress.update { null }
                    _eventChannel.send(SquadEvent.Error(res.error.message))
                }

                is Result.Success -> {
                    _uploadProgress.update { null }
                    // Only the large header URL is replaced, and the state becomes success; if no
                    // detail is held, the state is left as it is.
                    _elraDorDetail.update {
                        it.value?.let { detail ->
                            NetRequestStatus
                                .success(
                                    detail.copy(headerLargeUrl = res.data)
                                )
                        } ?: it
                    }
                }
            }
        }
    }
}
