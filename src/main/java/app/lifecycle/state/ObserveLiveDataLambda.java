package app.lifecycle.state;

import androidx.lifecycle.LifecycleOwner;
import androidx.lifecycle.n_2;

import f90.l_2;

import app.ui7.v1_2;

public final class ObserveLiveDataLambda implements l_2 {
    public final n_2 liveData;
    public final LifecycleOwner owner;
    public final v1_2 state;

    public ObserveLiveDataLambda(n_2 liveData, LifecycleOwner lifecycleOwner, v1_2 mutableState) {
        this.liveData = liveData;
        this.owner = lifecycleOwner;
        this.state = mutableState;
    }

    @Override
    public final Object invoke(Object scope) {
        // Each call registers a fresh observer tied to the owner. The returned disposable receives
        // this same liveData and observer instance.
        StateSetterObserver observer = new StateSetterObserver(this.state);
        this.liveData.e(this.owner, observer);
        return new ObserverDisposable(this.liveData, observer);
    }
}
