/*
 * Passes a value to callback.a only if owner's pendingValue is true, clearing it in the same
 * compareAndSet, so each true lets one value through.
 */
package media;

import b7.v_2;

import f90.l_2;

import q80.w_2;

public final class OnceInvoker implements l_2 {

    public final SingleLiveEvent owner;
    public final v_2 callback;

    public OnceInvoker(SingleLiveEvent owner, v_2 callback) {
        this.owner = owner;
        this.callback = callback;
    }

    @Override
    public final Object invoke(Object value) {
        if (owner.pendingValue.compareAndSet(true, false)) {
            callback.a(value);
        }
        return w_2.a;
    }
}
