/*
 * Collects the review view model's event flow only while the activity is at least STARTED.
 * repeatOnLifecycle cancels the collection on stop, restarts it on the next start, and returns
 * only once the activity is destroyed. Each ShowError event becomes a long toast built from its
 * message.
 */
package com.cymedor.android.features.letter.activities

import android.widget.Toast
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.repeatOnLifecycle
import com.cymedor.android.features.letter.viewmodels.LetterReviewViewModel2
import kotlinx.coroutines.flow.FlowCollector

internal class LetterReviewInitCoroutine(
    private val activity: LetterReviewActivity,
) {
    suspend fun run() {
        activity.repeatOnLifecycle(Lifecycle.State.STARTED) {
            LetterReviewEventCollectionCoroutine(activity).run()
        }
    }

    private class LetterReviewEventCollectionCoroutine(
        private val activity: LetterReviewActivity,
    ) {
        suspend fun run() {
            activity.viewModel.letterReviewEvent.collect(ToastMessageCollector(activity))
        }

        private class ToastMessageCollector(
            private val activity: LetterReviewActivity,
        ) : FlowCollector<LetterReviewViewModel2.UiEvent> {
            /**
             * Only ShowError has a branch. Any other event type passes through this when and does
             * nothing.
             */
            override suspend fun emit(value: LetterReviewViewModel2.UiEvent) {
                when (value) {
                    is LetterReviewViewModel2.UiEvent.ShowError ->
                        Toast.makeText(activity, value.message, Toast.LENGTH_LONG).show()
                }
            }
        }
    }
}
