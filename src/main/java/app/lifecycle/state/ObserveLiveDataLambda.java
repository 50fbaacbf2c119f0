/*
 * Subscribes a Compose MutableState to a LiveData for a lifecycle owner. It returns an
 * ObserverDisposable that holds that LiveData and the same observer instance.
 */
package app.lifecycle.state;

import androidx.lifecycle.LifecycleOwner;
import androidx.lifecycle.LiveData;

import kotlin.jvm.functions.Function1;

import androidx.compose.runtime.MutableState;

public final class ObserveLiveDataLambda implements Function1 {
    public final LiveData liveData;
    public final LifecycleOwner owner;
    public final MutableState state;

    public ObserveLiveDataLambda(LiveData liveData, LifecycleOwner lifecycleOwner, MutableState mutableState) {
        this.liveData = liveData;
        this.owner = lifecycleOwner;
        this.state = mutableState;
    }

    @Override
    public final Object invoke(Object scope) {
        // Each invoke registers a new observer. The scope argument is not used.
        StateSetterObserver observer = new StateSetterObserver(this.state);
        this.liveData.observe(this.owner, observer);
        return new ObserverDisposable(this.liveData, observer);
    }
}
