/*
 * Fetches the user's graduations and sorts them by recruit last name. It also sends week-count
 * edits to the user repository. Both operations run on Dispatchers.IO and report through LiveData
 * wrapped in Resource: graduationList for the load, and editGraduationTask for an edit, which
 * first shows LOADING.
 */
package com.cymedor.android.features.graduation

import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import com.cymedor.android.common.data.network.Result
import com.cymedor.android.common.login.model.Graduation
import com.cymedor.android.common.user.UserRepository
import com.cymedor.android.common.user.network.model.UpdateUserGraduationJointRequest
import com.cymedor.android.core_library.model.Resource
import com.cymedor.android.data.model.GraduationListMode
import app.payment.ui.ErrorMessages
import dagger.hilt.android.lifecycle.HiltViewModel
import javax.inject.Inject
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import timber.log.Timber

@HiltViewModel
class GraduationListViewModel @Inject constructor(private val userRepository: UserRepository) : ViewModel() {
    /**
     * Set by the activity from its intent. Reading it before that throws.
     */
    lateinit var mode: GraduationListMode
    /**
     * Holds a SUCCESS result with a list, which may be empty, or an ERROR result with null data.
     */
    var graduationList = MutableLiveData<Resource<List<Graduation>?>>()
    var editGraduationTask = MutableLiveData<Resource<Void?>>()

    fun loadGraduationList() {
        // This runs off the main thread, so every result below uses postValue.
        viewModelScope.launch(Dispatchers.IO) {
            when(val response = userRepository.getGraduationList()) {
                is Result.Success -> {
                    if (response.data.isEmpty()) {
                        graduationList.postValue(Resource(Resource.Status.SUCCESS, ArrayList<Graduation>(), ""))
                        return@launch
                    }
                    val arrayList = ArrayList<Graduation>()
                    for (graduation in response.data) {
                        arrayList.add(graduation)
                    }
                    // Sort resulting graduation list by last name
                    if (arrayList.size > 1) {
                        // compareValues orders null before any name and compares strings
                        // case-sensitively. For example, "smith", "Adams" and null sort to null,
                        // "Adams", "smith".
                        arrayList.sortWith(Comparator { a: Graduation, b: Graduation ->
                            compareValues(
                                a.recruitLastName,
                                b.recruitLastName
                            )
                        })
                    }
                    graduationList.postValue(Resource(Resource.Status.SUCCESS, arrayList, ""))
                }
                is Result.Failure -> {
                    Timber.d(response.error.message)
                    // Wrapping in a Throwable keeps the same message text. A null message becomes
                    // "".
                    val message: String = Throwable(response.error.message).message ?: ""
                    graduationList.postValue(Resource(Resource.Status.ERROR, null, message))
                }
            }
        }
    }

    fun updateGraduationWeeks(graduation: Graduation, weeksUntilGraduation: Int) {
        // setValue needs the main thread, so observers see LOADING before the background request
        // starts.
        editGraduationTask.setValue(Resource(Resource.Status.LOADING, null, ""))
        viewModelScope.launch(Dispatchers.IO) {
            // The request carries the graduation's gradJointId as a string, together with the new
            // week count.
            val updateUserGraduationJointRequest = UpdateUserGraduationJointRequest(graduation.gradJointId.toString(), weeksUntilGraduation)
            when(val updateUserGraduationJointResponse = userRepository.updateUserGraduationJoint(updateUserGraduationJointRequest)) {
                is Result.Success -> {
                    editGraduationTask.postValue(Resource(Resource.Status.SUCCESS, null, ""))
                }
                is Result.Failure -> {
                    // ErrorMessages builds the message text from the failed result.
                    editGraduationTask.postValue(Resource(Resource.Status.ERROR, null, ErrorMessages.failureMessage(updateUserGraduationJointResponse)))
                }
            }
        }
    }
}
