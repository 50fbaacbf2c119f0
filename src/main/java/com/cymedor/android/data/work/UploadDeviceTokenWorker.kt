package com.cymedor.android.data.work

import android.content.Context
import android.os.Build
import androidx.work.CoroutineWorker
import androidx.work.WorkerParameters
import com.google.android.gms.tasks.Task
import com.cymedor.android.common.data.network.Result.Failure
import com.cymedor.android.common.data.prefs.AuthTokenManager
import com.cymedor.android.common.login.AuthRepository
import com.cymedor.android.common.login.model.network.DeviceTokenRequest
import com.cymedor.android.data.local.DeviceTokenStore
import com.google.firebase.installations.FirebaseInstallations
import com.google.firebase.installations.InstallationTokenResult
import timber.log.Timber

class UploadDeviceTokenWorker(
    context: Context,
    workerParams: WorkerParameters,
    private val tokenStore: DeviceTokenStore,
    private val authRepository: AuthRepository
) : CoroutineWorker(
    context,
    workerParams
) {

    /**
     * Sends the stored push token to the server at most once per sent flag. A missing push
     * token or a failed upload ends in retry; every other path returns success.
     */
    override suspend fun doWork(): Result {
        if (tokenStore.isSentToServer) {
            // Already sent, no-op
            Timber.d("Token has already been sent to server, worker no-op")
            return Result.success()
        }

        // No auth token, not logged in -- no-op
        AuthTokenManager.getAuthToken() ?: return Result.success()

        // With no push token yet, a fetch is started and the work retries. The completion callback
        // stores the token for a later attempt.
        val pushToken = tokenStore.pushToken
        if (pushToken.isNullOrEmpty()) {
            FirebaseInstallations.getInstance().getToken(true).addOnCompleteListener { task ->
                onPushTokenTaskComplete(this, task)
            }
            Timber.e("Retrying UpdatePushTokenWorker task after retrieving and setting instance id token")
            // Returns before the fetch completes. If the token is still missing on the next run,
            // another fetch starts and the work retries again.
            return Result.retry()
        }

        val deviceTokenRequest =
            if (tokenStore.pushToken != null) DeviceTokenRequest(
                deviceToken = pushToken,
                deviceOS = "Android",
                OSVersion = Build.VERSION.RELEASE,
                appVersion = "20.38.0",
                deviceModel = Build.MODEL,
                deviceManufacturer = Build.MANUFACTURER
            ) else null
        if (deviceTokenRequest == null) {
            tokenStore.setSentToServer(true)
            return Result.success()
        }
        try {
            // The service answers a failed upload with Result.Failure rather than throwing.
            if (authRepository.updateDeviceToken(deviceTokenRequest) is Failure) return Result.retry()
        } catch (ex: Exception) {
            // Not marked as sent, so the upload is attempted again
            Timber.e(ex)
            return Result.retry()
        }
        // Marked sent only after the update succeeds.
        tokenStore.setSentToServer(true)

        return Result.success()
    }

    companion object {
        /**
         * Runs as the task's completion listener, after doWork has already returned retry. A
         * failed fetch only logs and leaves the store unchanged.
         */
        @JvmStatic
        fun onPushTokenTaskComplete(worker: UploadDeviceTokenWorker, task: Task<InstallationTokenResult>) {
            if (task.isSuccessful) {
                val token = task.result.token
                worker.tokenStore.setPushToken(token)
            } else {
                Timber.i(task.exception)
            }
        }
    }

}
