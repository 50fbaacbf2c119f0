/*
 * Collects the letter view model's event flow only while the activity is at least STARTED and
 * shows each error event as a short toast.
 */
package com.cymedor.android.features.letter.activities

import android.widget.Toast
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.repeatOnLifecycle
import com.cymedor.android.features.letter.viewmodels.LetterMessageViewModel
import kotlinx.coroutines.flow.FlowCollector

/**
 * CoRoutine that initiates listener that collects coroutine flow.
 */
class InitListenersCoroutine constructor(private val activity: LetterMessageActivity) {

    /**
     * Runs the event collection while the activity is at least started.
     */
    suspend operator fun invoke() {
        // The block is cancelled when the activity drops below STARTED and starts again, with a
        // new collector, each time it returns; this call suspends until the lifecycle is
        // destroyed.
        activity.repeatOnLifecycle(Lifecycle.State.STARTED) {
            LetterEventsCoroutine(activity).invoke()
        }
    }

    class LetterEventsCoroutine constructor(private val activity: LetterMessageActivity) {

        /**
         * Coroutine that collects letter message events.
         */
        suspend operator fun invoke() {
            // Suspends while the flow stays active, passing each event to the collector's emit in
            // order.
            activity.viewModel.letterMessageEvent.collect(LetterMessageEventCollector(activity))
        }

        class LetterMessageEventCollector constructor(private val activity: LetterMessageActivity) :
            FlowCollector<LetterMessageViewModel.LetterMessageEvent> {
            override suspend fun emit(value: LetterMessageViewModel.LetterMessageEvent) {
                // Events other than ErrorEvent lead to no action here.
                when (value) {
                    is LetterMessageViewModel.LetterMessageEvent.ErrorEvent -> {
                        Toast.makeText(activity, value.message, Toast.LENGTH_SHORT).show()
                    }

                }
            }
        }

    }
}
