/*
 * Holds the article shown by the article screen and reports the server call that records it as
 * read. The activity must assign depIntelArticle before calling any other accessor, because every
 * getter except getMarkAsReadTask reads it. markArticleAsRead publishes LOADING at once, then
 * posts SUCCESS or ERROR from a viewModelScope coroutine, and the activity sees those states
 * through getMarkAsReadTask.
 */
package com.cymedor.android.features.dep

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import com.cymedor.android.common.data.network.Result
import com.cymedor.android.common.login.model.MilitaryBranch
import com.cymedor.android.core_library.model.CurrentUser
import com.cymedor.android.core_library.model.Resource
import com.cymedor.android.data.api.RestService
import com.cymedor.android.data.model.dep.intel.DepIntelArticle
import com.cymedor.android.data.remote.request.DepIntelConsumptionRequest
import dagger.hilt.android.lifecycle.HiltViewModel
import javax.inject.Inject
import kotlinx.coroutines.launch
import timber.log.Timber

@HiltViewModel
class DepIntelArticleViewModel @Inject constructor(private val restService: RestService) : ViewModel() {

    private val mMarkAsReadTask = MutableLiveData<Resource<Void>>()
    lateinit var depIntelArticle: DepIntelArticle
    fun getMarkAsReadTask(): LiveData<Resource<Void>> {
        return mMarkAsReadTask
    }

    fun getAppBarTitle(): String {
        return depIntelArticle.getTitle()
    }

    fun getFeatureImageUrl() : String? {
        return depIntelArticle.featuredImageUrl
    }

    /**
     * Maps the current user's branch to the name sent in the consumption request; no current user,
     * or any branch not listed, gives "unknown", and AIRFORCE_GUARD is sent as "airforce".
     */
    private fun getUserBranch() : String {
        when (CurrentUser.getCurrent()?.branch) {
            MilitaryBranch.AIRFORCE_GUARD -> return "airforce"
            MilitaryBranch.ARMY -> return "army"
            MilitaryBranch.COASTGUARD -> return "coastguard"
            MilitaryBranch.MARINES -> return "marines"
            MilitaryBranch.NAVY -> return "navy"
            else -> return "unknown"
        }
    }

    /**
     * true selects lightHtml and false selects darkHtml; either may be null.
     */
    fun contentHtml(isLightMode: Boolean) : String? {
        return when (isLightMode) {
            true -> { depIntelArticle.lightHtml }
            false -> { depIntelArticle.darkHtml }
        }
    }

    fun markArticleAsRead() {
        // Set synchronously with value, so this must run on the main thread; the results below use
        // postValue because they arrive from the coroutine.
        mMarkAsReadTask.value = Resource(Resource.Status.LOADING, null, "")
        val request = DepIntelConsumptionRequest(getUserBranch(), depIntelArticle.contentNumber)
        viewModelScope.launch {
            when (val response = restService.consumeDepIntel(request)) {
                is Result.Success -> mMarkAsReadTask.postValue(Resource(Resource.Status.SUCCESS, null, ""))
                is Result.Failure -> {
                    Timber.e(response.error.message)
                    // The error message is wrapped in a Throwable only to be read back; a null
                    // message becomes an empty string.
                    mMarkAsReadTask.postValue(Resource(Resource.Status.ERROR, null, Throwable(response.error.message).message ?: ""))
                }
            }
        }
    }

    companion object {
        const val shareLinkUrlString = "https://link.company.example/navy-dep"
    }
}
