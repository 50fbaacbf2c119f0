package app.listeners;

/**
 * Lambda function that sequentially invokes two delegate functions
 * with the same argument. First invokes {@code first}, then {@code second}.
 */
public final class SequentialInvoker implements f90.l_2 {
    public final f90.l_2 first;
    public final f90.l_2 second;

    public SequentialInvoker(f90.l_2 first, f90.l_2 second) {
        this.first = first;
        this.second = second;
    }

    /**
     * Second runs only if first returns normally; both results are discarded.
     */
    @Override
    public final Object invoke(Object obj) {
        this.first.invoke(obj);
        this.second.invoke(obj);
        return q80.w_2.a;
    }
}
