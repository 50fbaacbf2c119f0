/*
 * Keeps a list of users passed to initData and works only from its first entry. prepLetter turns
 * that entry into a letter draft recipient and saves it through the repository.
 * getMilitaryBaseCode maps that entry's address zip code to a base code.
 */
package com.cymedor.android.features.phoneverification.viewmodels

import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import com.cymedor.android.common.letter.LetterRepository
import com.cymedor.android.common.letter.model.LetterDraftUser
import com.cymedor.android.common.login.model.User
import com.cymedor.android.common.user.network.model.MilitaryBaseLocation
import kotlinx.coroutines.launch

class VerificationConfirmationViewModel(private val letterRepository: LetterRepository) :
    ViewModel() {
    val kinConnections: ArrayList<User> = ArrayList()

    fun initData(users: List<User>?) {
        // Appends rather than replaces, so after a second call the users from the first call stay
        // in front. Null input leaves the list unchanged.
        users?.let { kinConnections.addAll(users) }
    }

    fun prepLetter(): LetterDraftUser? {
        val kinConnection = kinConnections.firstOrNull() ?: return null
        val favorite: LetterDraftUser = LetterDraftUser.createFromUser(kinConnection)
        // The save runs in the background, so the draft is returned before the repository may hold
        // it.
        viewModelScope.launch {
            letterRepository.updateDraftRecipient(favorite)
        }
        return favorite
    }

    fun hasKinConnections(): Boolean {
        return kinConnections.isNotEmpty()
    }

    fun getMilitaryBaseCode(): String? {
        val firstKin = kinConnections.firstOrNull() ?: return null
        val address = firstKin.address ?: return null
        return MilitaryBaseLocation.militaryBaseLocationCodeFromZipCode(address.zipcode)
    }
}
