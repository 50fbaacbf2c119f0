/*
 * Builds WorkManager workers that need constructor arguments. When the named class is assignable
 * from UploadDeviceTokenWorker, it creates that worker with a fresh DeviceTokenStore and the
 * shared authRepository; for any other class name it returns null.
 */
package com.cymedor.android.data.work

import android.content.Context
import androidx.work.ListenableWorker
import androidx.work.WorkerParameters
import androidx.work.WorkerFactory
import com.cymedor.android.common.login.AuthRepository
import com.cymedor.android.data.local.DeviceTokenStore

class CymedorWorkerFactory(
    val authRepository: AuthRepository
): WorkerFactory() {
    override fun createWorker(
        appContext: Context,
        workerClassName: String,
        workerParameters: WorkerParameters
    ): ListenableWorker? = try {
        when {
            Class.forName(workerClassName).asSubclass(ListenableWorker::class.java)
                .isAssignableFrom(UploadDeviceTokenWorker::class.java) -> UploadDeviceTokenWorker(
                appContext,
                workerParameters,
                DeviceTokenStore(appContext),
                authRepository
            )
            else -> null
        }
    } catch (e: ClassNotFoundException) {
        // A class name that cannot be loaded also yields null, leaving creation to WorkManager's
        // default reflective construction.
        null
    }
}
