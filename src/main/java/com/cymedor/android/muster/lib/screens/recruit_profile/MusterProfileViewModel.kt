/*
 * Holds the recruit-profile display values as a StateFlow. The screen replaces the whole value
 * through updateState and collects it for rendering.
 */
package com.cymedor.android.muster.lib.screens.recruit_profile

import dagger.hilt.android.lifecycle.HiltViewModel
import javax.inject.Inject

import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import kotlinx.coroutines.flow.MutableStateFlow

@HiltViewModel
class MusterProfileViewModel @Inject constructor() : ViewModel() {

    /**
     * Until the first update, the screen shows these defaults: empty strings and no avatar.
     */
    data class ProfileState(
        val name: String = "",
        val initials: String = "",
        val email: String = "",
        val phone: String = "",
        val shipDate: String = "",
        val channelUrl: String = "",
        val avatar: String? = null
    )

    sealed class UserInfoState {
        class UserInfo() : UserInfoState()
    }

    val state = MutableLiveData<UserInfoState>()

    val profileState = MutableStateFlow(ProfileState())

    fun setInfo(userInfo: UserInfoState.UserInfo) {
        // Always fails.
        throw NullPointerException()
    }

    fun updateState(newProfileState: ProfileState) {
        // StateFlow compares values with equals, so passing a data class equal to the current one
        // emits nothing.
        profileState.value = newProfileState
    }


}
