package livedata

import android.os.Looper
import androidx.lifecycle.MutableLiveData

/**
 * LiveData of one-shot view states that a view model sets from its loading tasks: set off the main
 * thread, the value is posted to it.
 */
class StateLiveData<T> : MutableLiveData<T>() {
    override fun setValue(value: T?) {
        if (Looper.myLooper() == Looper.getMainLooper()) super.setValue(value) else postValue(value)
    }
}
