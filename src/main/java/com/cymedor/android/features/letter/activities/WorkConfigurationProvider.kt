package com.cymedor.android.features.letter.activities

import android.content.ContextWrapper
import androidx.work.Configuration
import com.cymedor.android.CymedorApplication

/** Runs one of several small callbacks, picked by [actionIndex]. */
private class WorkConfigurationProvider(
    private val contextWrapper: ContextWrapper,
    private val actionIndex: Int,
) : Function0<Any> {
    override fun invoke(): Any {
        // Index 0 needs a LetterReviewActivity2 and returns Unit. Any other index needs the
        // CymedorApplication and returns a WorkManager Configuration using its worker factory.
        return when (actionIndex) {
            0 -> {
                (contextWrapper as LetterReviewActivity2).showDialog.value = false
                Unit
            }
            else -> Configuration.Builder()
                .setWorkerFactory((contextWrapper as CymedorApplication).cymedorWorkerFactory)
                .build()
        }
    }
}
