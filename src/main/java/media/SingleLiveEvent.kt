package media

import androidx.lifecycle.LifecycleOwner
import b7.u_2
import b7.v_2
import java.util.concurrent.atomic.AtomicBoolean

class SingleLiveEvent<T> : u_2<T>() {

    /**
     * Set on every new value and cleared by the first delivery.
     */
    @JvmField
    val pendingValue = AtomicBoolean(false)

    override fun e(owner: LifecycleOwner, observer: v_2<in T>) {
        // Only delivers a value once after each update
        super.e(owner) { value ->
            if (pendingValue.compareAndSet(true, false)) {
                observer.a(value)
            }
        }
    }

    override fun k(value: T?) {
        // The flag is raised before dispatch so observers see it.
        pendingValue.set(true)
        super.k(value)
    }
}
