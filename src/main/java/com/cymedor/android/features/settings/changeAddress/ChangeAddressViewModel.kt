/*
 * Updates the user's address. It builds an initial address from the current user model and sends
 * edited addresses to the repository on the view-model scope. Each outcome is reported as a Kotlin
 * Result on a shared flow.
 */
package com.cymedor.android.features.settings.changeAddress

import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import com.cymedor.android.common.address.model.Address
import com.cymedor.android.common.user.UserRepository
import com.cymedor.android.common.user.network.model.CurrentUserModel
import kotlinx.coroutines.flow.MutableSharedFlow
import kotlinx.coroutines.flow.asSharedFlow
import kotlinx.coroutines.launch
import dagger.hilt.android.lifecycle.HiltViewModel
import javax.inject.Inject

@HiltViewModel
class ChangeAddressViewModel @Inject constructor(
    private val userRepository: UserRepository
) : ViewModel() {

    /**
     * This flow has no replay and no buffer, so a result emitted while nothing collects is
     * dropped.
     */
    private val _formResult = MutableSharedFlow<Result<Unit>>()
    val formResult = _formResult.asSharedFlow()

    /**
     * This is read once, at construction. Null address fields become empty strings, while the
     * names are passed through unchanged.
     */
    val profileAddress: Address = CurrentUserModel.instance().run {
        Address(
            firstName = mFirstName,
            lastName = mLastName,
            line1 = mAddress1 ?: "",
            line2 = mAddress2 ?: "",
            city = mCity ?: "",
            state = mState ?: "",
            zipcode = mZipcode ?: "",
            country = mCountry ?: "",
        )
    }

    fun updateAddress(address: Address) {
        viewModelScope.launch {
            val result = userRepository.updateUserAddress(address)
            // The network Result is fully qualified to keep it apart from Kotlin's Result. On
            // failure, only the error's message is kept.
            when (result) {
                is com.cymedor.android.common.data.network.Result.Failure ->
                    _formResult.emit(Result.failure(Throwable(result.error.message)))
                is com.cymedor.android.common.data.network.Result.Success ->
                    _formResult.emit(Result.success(Unit))
            }
        }
    }
}
