/*
 * Provides a no-argument function with two uses chosen by selector. Selector 0 saves the value
 * held by a SavedValueHolder through its converter, passing the holder itself as the scope. Any
 * other value runs the captured function and returns q80.w_2.a.
 */
package app.compose.internal;

public final class DeferredValueFunction implements f90.a_2 {
    public final int selector;
    public final Object captured;

    public DeferredValueFunction(Object captured, int selector) {
        this.selector = selector;
        this.captured = captured;
    }

    @Override
    public final Object invoke() {
        switch (this.selector) {
            case 0:
                {
                    SavedValueHolder holder = (SavedValueHolder) this.captured;
                    SavedStateConverter saver = holder.saver;
                    Object value = holder.value;
                    Object saved;
                    // A null value is reported through cd0.g_2.a with its message, and null is
                    // returned if that call returns.
                    if (value != null) {
                        saved = saver.save(holder, value);
                    } else {
                        cd0.g_2.a("Value should be initialized");
                        saved = null;
                    }
                    return saved;
                }
            default:
                {
                    ((f90.a_2) this.captured).invoke();
                    return q80.w_2.a;
                }
        }
    }
}
