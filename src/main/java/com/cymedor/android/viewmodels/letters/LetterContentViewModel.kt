/*
 * Loads one letter and its details through RestService and exposes the outcome as a
 * Resource<Letter> in letterResource. openLetter takes a letter already in hand, records its id
 * and fetches only the details. setLetterId followed by fetchLetter fetches the letter first and
 * then the details. The details are kept in letterDetails for hasCheckpoints, while the letter
 * itself travels only inside the resource.
 */
package com.cymedor.android.viewmodels.letters

import androidx.lifecycle.LiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.w_2
import com.cymedor.android.api.NetworkCallback
import com.cymedor.android.api.RestService
import com.cymedor.android.arch.Resource
import com.cymedor.android.data.remote.response.LetterDetailsJson
import com.cymedor.android.model.letters.Letter
import com.cymedor.android.model.letters.LetterDetails
import cp.Logger

class LetterContentViewModel(private val restService: RestService) : ViewModel() {
    private val _letterResource = w_2<Resource<Letter>>()
    /**
     * Set by setLetterId or openLetter; while it is still null, fetchLetter reports an error and
     * sends no request.
     */
    private var letterId: String? = null
    /**
     * Replaced only by a successful details request and left as it was when one fails.
     */
    private var letterDetails: LetterDetails? = null

    val letterResource: LiveData<Resource<Letter>>
        get() = _letterResource


    /**
     * fetchLetter passes true for hasPopulatedValue because it has already given loading;
     * openLetter passes false. Both outcomes of the details request end in success with the
     * letter, so the letter stays viewable when the details fail and only hasCheckpoints reflects
     * the failure.
     */
    private fun loadLetterDetails(letterId: String, letter: Letter, hasPopulatedValue: Boolean) {
        if (!hasPopulatedValue) {
            _letterResource.n(Resource.loading())
        }
        restService.getLetterDetails(letterId).enqueue(object : NetworkCallback<LetterDetailsJson>() {
            override fun onSuccess(response: LetterDetailsJson) {
                letterDetails = response.letterDetails
                _letterResource.n(Resource.success(letter))
            }

            override fun onError(error: NetworkCallback.Error) {
                Logger.log(error.message)
                _letterResource.n(Resource.success(letter))
            }
        })
    }

    /**
     * Decided by a case-sensitive suffix test alone: "a/b.pdf" gives PDF, while "a/b.PDF" or
     * "a/b.pdf?x=1" gives IMAGE.
     */
    fun getContentType(url: String): ContentType {
        return if (url.endsWith(".pdf")) ContentType.PDF else ContentType.IMAGE
    }

    fun hasCheckpoints(): Boolean {
        // False when no details have loaded, when the checkpoints are null or when the list is
        // empty.
        return letterDetails?.checkpoints?.isNotEmpty() ?: false
    }

    fun fetchLetter() {
        val letterId = this.letterId
        if (letterId == null) {
            _letterResource.n(Resource.error("Couldn't find a valid letter ID"))
        } else {
            _letterResource.n(Resource.loading())
            restService.getLetter(letterId).enqueue(object : NetworkCallback<Letter>() {
                override fun onSuccess(response: Letter) {
                    // The fetched letter is handed on, so success is given only once the details
                    // request settles.
                    loadLetterDetails(letterId, response, true)
                }

                override fun onError(error: NetworkCallback.Error) {
                    _letterResource.n(Resource.error(error.message))
                }
            })
        }
    }

    fun openLetter(letter: Letter) {
        letterId = letter.id
        loadLetterDetails(letter.id, letter, false)
    }

    fun setLetterId(letterId: String) {
        this.letterId = letterId
    }

    enum class ContentType {
        PDF, IMAGE
    }
}
