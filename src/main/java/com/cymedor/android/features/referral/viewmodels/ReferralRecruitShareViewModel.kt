/*
 * Loads the users returned by getKinAssociations and reports progress through one LiveData:
 * LOADING first, then SUCCESS with the list or ERROR with a failure message.
 */
package com.cymedor.android.features.referral.viewmodels

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope

import com.cymedor.android.common.data.network.Result
import com.cymedor.android.common.login.model.User
import com.cymedor.android.common.user.UserRepository
import com.cymedor.android.core_library.model.Resource

import app.payment.ui.ErrorMessages

import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch

class ReferralRecruitShareViewModel(
    private val userRepository: UserRepository,
) : ViewModel() {
    /**
     * Written only by this class; observers read it through recruitShareUsersTask.
     */
    private val mRecruitShareUsersTask = MutableLiveData<Resource<List<User>>>()
    val recruitShareUsersTask: LiveData<Resource<List<User>>>
        get() = mRecruitShareUsersTask

    /**
     * LOADING is set with value, which needs the main thread, while the result is posted from the
     * IO dispatcher; calling again before a request ends starts a second one, and either result
     * may arrive last.
     */
    fun fetchRecruitShareUsers() {
        // Indicate loading
        mRecruitShareUsersTask.value = Resource(Resource.Status.LOADING, null, "")

        viewModelScope.launch(Dispatchers.IO) {
            when (val result = userRepository.getKinAssociations()) {
                is Result.Success -> mRecruitShareUsersTask.postValue(Resource(Resource.Status.SUCCESS, result.data.toList(), ""))
                is Result.Failure -> mRecruitShareUsersTask.postValue(Resource(Resource.Status.ERROR, null, ErrorMessages.failureMessage(result)))
            }
        }
    }
}
