/*
 * Holds the state for a squad-creation screen: the UI pushes contact ids, a name and a bitmap into
 * it, and createSquad builds a request from that state and sends it to ElraDorService. A bitmap is
 * written as a JPEG cache file, then uploaded in a coroutine that publishes progress and stores
 * the returned URL in the state. Upload failures and creation results go out as one-shot events
 * through a channel, while the loader and progress are state flows. createSquad reads imageUrl
 * when it is called, so calling it before an upload finishes sends whatever URL the state holds
 * then.
 */
package com.cymedor.android.elrador.ui.viewmodels

import android.graphics.Bitmap
import androidx.lifecycle.SavedStateHandle
import androidx.lifecycle.ViewModel
import dagger.hilt.android.lifecycle.HiltViewModel
import javax.inject.Inject
import androidx.lifecycle.viewModelScope
import com.cymedor.android.common.data.network.NetRequestStatus
import com.cymedor.android.common.data.network.Result
import com.cymedor.android.common.letter.LetterRepository
import com.cymedor.android.common.utils.getMessage
import com.cymedor.android.common.utils.media.CymedorImageUploadManager
import com.cymedor.android.elrador.data.models.CreateElraDorRequest
import util.randomFileName
import io.sentry.instrumentation.file.SentryFileOutputStream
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
import state.SupportSquadCreateState

@HiltViewModel
class ElraDorCreateViewModel @Inject constructor(
    savedStateHandle: SavedStateHandle,
    private val elraDorService: ElraDorService,
    private val letterRepository: LetterRepository,
    private val imageUploadManager: CymedorImageUploadManager
) : ViewModel() {
	private val _showLoader = MutableStateFlow(false)
	val showLoader = _showLoader.asStateFlow()

	/**
	 * Null means no upload is running: it is set to 0f before saving, then takes each value the
	 * upload manager reports, and is reset to null on success or failure.
	 */
	private val _uploadProgress = MutableStateFlow<Float?>(null)
	val uploadProgress = _uploadProgress.asStateFlow()

	private val _elraDorCreateState = MutableStateFlow(SupportSquadCreateState())
	val elraDorCreateState = _elraDorCreateState.asStateFlow()

	/**
	 * A default Channel has no buffer, so send suspends until a collector receives; each event
	 * reaches one collector once instead of being replayed like a StateFlow.
	 */
	private val _eventChannel = Channel<SquadCreateResult>()
	val eventChannel = _eventChannel.receiveAsFlow()

	fun updateContactIds(abContactId: String?, facUserId: String?) {
		_elraDorCreateState.update {
			it.copy(
				abContactId = abContactId,
				facUserId = facUserId
			)
		}
	}

	fun updateName(value: String) {
		_elraDorCreateState.update {
			it.copy(
				name = value
			)
		}
	}

	private fun saveImage(bitmap: Bitmap, cacheDir: File): File {
		val fileName = randomFileName()
		val file = File(cacheDir, fileName)

		file.createNewFile()
		val bos = ByteArrayOutputStream()
		// The whole JPEG is encoded in memory at quality 100 before the file is written, so the
		// full encoded image is held as a byte array.
		bitmap.compress(Bitmap.CompressFormat.JPEG, 100, bos)
		val bitmapData = bos.toByteArray()

		//write the bytes in file
		SentryFileOutputStream.Factory.create(FileOutputStream(file), file).use { fos ->
			fos.write(bitmapData)
			fos.flush()
		}

		return file
	}

	private fun uploadImage(file: File) {
		viewModelScope.launch {
			when (val response = imageUploadManager.uploadFile(file) { progress -> _uploadProgress.update { progress } }) {
				is Result.Success -> {
					_uploadProgress.update { null }
					_elraDorCreateState.update {
						it.copy(imageUrl = response.data)
					}
				}
				is Result.Failure -> {
					_uploadProgress.update { null }
					_eventChannel.send(SquadCreateResult.Error(response.error.message))
				}
			}
		}
	}

	fun saveAndUploadImage(bitmap: Bitmap, cacheDir: File) {
		// Progress is set before the disk write so the UI can show that an upload has started;
		// saveImage runs synchronously on the calling thread.
		_uploadProgress.update { 0f }

		val imageFile = saveImage(bitmap, cacheDir)

		uploadImage(imageFile)
	}

	fun createSquad() {
		// The state is read here, outside the coroutine, so the request captures the values
		// present when createSquad is called.
		val request = CreateElraDorRequest(
			_elraDorCreateState.value.abContactId,
			_elraDorCreateState.value.facUserId,
			_elraDorCreateState.value.name,
			_elraDorCreateState.value.imageUrl,
			_elraDorCreateState.value.imageUrl
		)

		viewModelScope.launch {
			_showLoader.update { true }
			when (val response = elraDorService.createSquad(request)) {
				is NetRequestStatus.Success -> {
					// The loader is cleared before the event is sent, because send may suspend
					// until the event is collected.
					_showLoader.update { false }
					_eventChannel.send(SquadCreateResult.SquadCreated(response.value.squadId))
				}
				is NetRequestStatus.Error -> {
					_showLoader.update { false }
					_eventChannel.send(SquadCreateResult.Error(response.error.getMessage()))
				}
			}
		}
	}
}
