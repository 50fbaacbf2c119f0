/*
 * Callback that hands its String argument to onString, then runs onDone, in that order.
 */
package app.community.ui;

public final class ChainedStringAction implements f90.l_2 {
    public final f90.a_2 $onDone;
    public final f90.l_2 $onString;

    public ChainedStringAction(f90.a_2 onDone, f90.l_2 onString) {
        this.$onString = onString;
        this.$onDone = onDone;
    }

    @Override
    public final Object invoke(Object value) {
        // A non-String argument throws ClassCastException here, before either callback runs.
        String text = (String) value;
        this.$onString.invoke(text);
        this.$onDone.invoke();
        return q80.w_2.a;
    }
}
