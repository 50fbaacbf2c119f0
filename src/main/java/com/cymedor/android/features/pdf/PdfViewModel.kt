/*
 * Downloads a PDF from a URL on the IO dispatcher and publishes the result through mediaData as a
 * Resource. The status goes from LOADING to either SUCCESS with the body's byte stream or ERROR
 * with a message.
 */
package com.cymedor.android.features.pdf

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope

import com.cymedor.android.common.data.network.Result
import com.cymedor.android.core_library.model.Resource
import com.cymedor.android.data.api.RestService

import app.payment.ui.ErrorMessages
import dagger.hilt.android.lifecycle.HiltViewModel
import javax.inject.Inject

import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch

import java.io.InputStream

@HiltViewModel
public class PdfViewModel @Inject constructor(private val restService: RestService) : ViewModel() {
    public var fileName: String? = null
    public val mediaData: LiveData<Resource<InputStream>>
        get() = media

    private val media = MutableLiveData<Resource<InputStream>>()

    public fun downloadPdf(url: String) {
        // Takes the last path segment, so a URL ending in /docs/a.pdf gives a.pdf, and a URL with
        // no slash gives the whole string.
        fileName = url.split("/").last()
        media.value = Resource(Resource.Status.LOADING, null, "")
        viewModelScope.launch(Dispatchers.IO) {
            val mediaTemp: Resource<InputStream> = when (val result = restService.downloadMedia(url)) {
                is Result.Failure -> {
                    val message = ErrorMessages.failureMessage(result)
                    Resource(Resource.Status.ERROR, null, message)
                }

                is Result.Success -> {
                    val body = result.data
                    val inputStream = body.byteStream()
                    Resource(Resource.Status.SUCCESS, inputStream, "")
                }
            }
            // postValue is used because this code runs off the main thread, where setting value
            // directly is not allowed.
            media.postValue(mediaTemp)
        }
    }
}
