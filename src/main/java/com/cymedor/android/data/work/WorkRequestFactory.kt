/*
 * Builds plain one-time WorkManager requests, with no constraints or input data, for the token
 * upload and topic subscribe workers.
 */
package com.cymedor.android.data.work

import androidx.work.OneTimeWorkRequest

object WorkRequestFactory {

    @JvmStatic
    fun createUpdateTokenRequest(): OneTimeWorkRequest {
        return OneTimeWorkRequest.Builder(UploadDeviceTokenWorker::class.java)
            .build()
    }

    fun createFcmSubscribeRequest(): OneTimeWorkRequest {
        return OneTimeWorkRequest.Builder(FcmTopicSubscribeWorker::class.java)
            .build()
    }

}
