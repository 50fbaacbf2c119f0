/*
 * Forwards each upload percentage from the request body into the view model's progress flow, which
 * the screen observes.
 */
package com.cymedor.android.elrador.ui.viewmodels

import com.cymedor.android.common.data.network.ProgressRequestBody
import kotlinx.coroutines.flow.update

class UploadProgressListener(private val model: ElraDorDetailsViewModel): ProgressRequestBody.ProgressListener {
    override fun onProgressUpdate(percentage: Float) {
        model._uploadProgress.update { percentage }
    }
}
