/*
 * A LiveData that delivers each set value at most once, tracked by the shared pendingValue flag.
 */
package media

import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.Observer
import java.util.concurrent.atomic.AtomicBoolean

class SingleLiveEvent<T> : MutableLiveData<T>() {

    @JvmField
    val pendingValue = AtomicBoolean(false)

    override fun observe(owner: LifecycleOwner, observer: Observer<in T>) {
        // Only delivers a value once after each update
        super.observe(owner) { value ->
            if (pendingValue.compareAndSet(true, false)) {
                observer.onChanged(value)
            }
        }
    }

    override fun setValue(value: T?) {
        // The flag is raised before super.setValue dispatches, and the first observer call that
        // sees it clears it.
        pendingValue.set(true)
        super.setValue(value)
    }
}
