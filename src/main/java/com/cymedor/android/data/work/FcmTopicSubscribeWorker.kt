/*
 * Defines a worker whose run does no work and always reports success, so WorkManager never
 * reschedules it.
 */
package com.cymedor.android.data.work

import android.content.Context
import androidx.work.WorkerParameters
import androidx.work.Worker

class FcmTopicSubscribeWorker(
    context: Context,
    workerParams: WorkerParameters
): Worker(context, workerParams) {
    override fun doWork(): Result {
        // Do nothing, never repeat
        return Result.success()
    }
}
