/*
 * Declares Retrofit POST endpoints for phone verification, user attribute updates, device-token
 * registration and the pre-delete verification pair. Each endpoint sends its request object as the
 * body. Paths are relative, so Retrofit resolves them against the base URL of the Retrofit
 * instance that creates this service. Every method is suspend and returns the project's Result
 * type.
 */
package com.cymedor.android.common.login

import com.cymedor.android.common.data.network.Result
import com.cymedor.android.common.login.model.ResendSMS
import com.cymedor.android.common.login.model.network.DeviceTokenRequest
import com.cymedor.android.common.login.model.network.PhoneVerificationCodeRequest
import com.cymedor.android.common.login.model.network.PhoneVerificationRequest
import com.cymedor.android.common.login.model.network.UpdateUserDataRequest
import com.cymedor.android.common.user.network.model.PhoneAuth
import com.cymedor.android.common.user.network.model.PhoneDeleteVerificationRequest

import retrofit2.http.Body
import retrofit2.http.POST

interface UserAuthApiService {

    /**
     * Generate and resend share PhoneVerificationRequest as their body, while verify takes
     * PhoneVerificationCodeRequest.
     */
    @POST("phone/verification/v2/generate")
    suspend fun requestPhoneVerificationApi(@Body request: PhoneVerificationRequest): Result<Unit>

    @POST("auth/update/attributes")
    suspend fun requestUpdateUserDetailsApi(@Body body: UpdateUserDataRequest): Result<Unit>

    @POST("phone/verification/v2/verify")
    suspend fun verifyPhoneVerificationApi(@Body request: PhoneVerificationCodeRequest): Result<Unit>

    @POST("phone/verification/v2/resend")
    suspend fun resendPhoneVerificationApi(@Body request: PhoneVerificationRequest): Result<ResendSMS>

    @POST("users/devicetoken")
    suspend fun updateDeviceTokenApi(@Body request: DeviceTokenRequest): Result<Unit>

    /**
     * These pre-delete endpoints take PhoneAuth and PhoneDeleteVerificationRequest bodies rather
     * than the login request types used by the generate and verify endpoints above.
     */
    @POST("phone/verification/v2/generate_pre_delete")
    suspend fun requestPhonePreDelete(@Body request: PhoneAuth): Result<Unit>

    @POST("phone/verification/v2/verify_pre_delete")
    suspend fun requestPhoneVerifyDelete(@Body request: PhoneDeleteVerificationRequest): Result<Unit>
}
