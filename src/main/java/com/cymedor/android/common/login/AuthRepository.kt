/*
 * Forwards each phone-verification, user-attribute and device-token request to the injected
 * UserAuthApiService and returns its Result unchanged, with no caching, retry or mapping. The
 * repository keeps no state of its own, so these calls can run in whatever order the caller's flow
 * needs.
 */
package com.cymedor.android.common.login

import com.cymedor.android.common.data.network.Result
import com.cymedor.android.common.login.model.ResendSMS
import com.cymedor.android.common.login.model.network.DeviceTokenRequest
import com.cymedor.android.common.login.model.network.PhoneVerificationCodeRequest
import com.cymedor.android.common.login.model.network.PhoneVerificationRequest
import com.cymedor.android.common.login.model.network.UpdateUserDataRequest

class AuthRepository(private val userAuthApiService: UserAuthApiService) {

    suspend fun requestPhoneVerification(request: PhoneVerificationRequest): Result<Unit> {
        return userAuthApiService.requestPhoneVerificationApi(request)
    }

    suspend fun updateUserDetails(request: UpdateUserDataRequest): Result<Unit> {
        return userAuthApiService.requestUpdateUserDetailsApi(request)
    }

    suspend fun verifyPhoneVerification(request: PhoneVerificationCodeRequest): Result<Unit> {
        return userAuthApiService.verifyPhoneVerificationApi(request)
    }

    /**
     * Unlike the other methods, resending carries a ResendSMS payload inside the Result instead of
     * Unit, so callers get data back from this call.
     */
    suspend fun resendPhoneVerification(request: PhoneVerificationRequest): Result<ResendSMS> {
        return userAuthApiService.resendPhoneVerificationApi(request)
    }

    suspend fun updateDeviceToken(request: DeviceTokenRequest): Result<Unit> {
        return userAuthApiService.updateDeviceTokenApi(request)
    }
}
