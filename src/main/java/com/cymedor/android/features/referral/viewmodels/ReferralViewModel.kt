/*
 * Holds the referral screen's state. It loads the interstitial for the "REFERRAL" screen on an IO
 * coroutine and posts it to LiveData, and it reads the screen config from remote config. Read-only
 * LiveData views sit over its mutable holders. Callers trigger fetchInterstitial and then observe
 * interstitial for the result.
 */
package com.cymedor.android.features.referral.viewmodels

import android.util.Pair
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import com.cymedor.android.common.data.network.Result
import com.cymedor.android.common.user.UserRepository
import com.cymedor.android.common.user.network.model.Interstitial
import com.cymedor.android.core_library.constants.ChannelType
import com.cymedor.android.core_library.model.Resource
import com.cymedor.android.data.config.RemoteConfigManager
import com.cymedor.android.data.config.ui.ReferralScreenConfig
import com.cymedor.android.data.remote.response.ReferralCodeResponse
import com.cymedor.android.data.repo.UserRepositoryV2
import kotlinx.coroutines.CoroutineExceptionHandler
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch

class ReferralViewModel(
    private val userRepository: UserRepository,
    private val remoteConfigManager: RemoteConfigManager,
    private val userRepositoryV2: UserRepositoryV2
) : ViewModel() {
    private val mInterstitialData: MutableLiveData<Interstitial> = MutableLiveData()
    private val mDefaultLinkResource = MutableLiveData<Resource<ReferralCodeResponse>>()
    private val mShareLinkResource = MutableLiveData<Resource<Pair<String, ChannelType>>>()

    fun fetchInterstitial() {
        // ErrorHandler is keyed with CoroutineExceptionHandler's key, so an exception from the
        // repository call is logged instead of crashing. postValue is needed because this block
        // runs off the main thread.
        viewModelScope.launch(ErrorHandler(CoroutineExceptionHandler) + Dispatchers.IO) {
            when (val response = userRepository.getInterstitialByScreen("REFERRAL")) {
                is Result.Success -> {
                    // A success with no interstitial posts nothing, so observers keep whatever
                    // value they already had.
                    response.data.interstitial?.let {
                        mInterstitialData.postValue(it)
                    }
                }

                is Result.Failure -> {
                }
            }
        }
    }

    val interstitial: LiveData<Interstitial>
        get() = mInterstitialData

    /**
     * This is read from the config manager on every access and is not cached.
     */
    val referralScreenConfig: ReferralScreenConfig
        get() = remoteConfigManager.getReferralScreenConfig()

    val defaultLink: LiveData<Resource<ReferralCodeResponse>>
        get() = mDefaultLinkResource

    val shareLinkResource: LiveData<Resource<Pair<String, ChannelType>>>
        get() = mShareLinkResource
}
