package stream

import androidx.lifecycle.MutableLiveData

/**
 * Results handed from an activity-result callback to the screen that observes them.
 */
class ResultStream<T> : MutableLiveData<T>() {
    fun emit(result: T) {
        value = result
    }
}
