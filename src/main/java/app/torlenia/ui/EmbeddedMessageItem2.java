/*
 * Holds an IterableEmbeddedMessage, a modifier and a click callback. Each invoke forwards them,
 * with a flag value, to EmbeddedMessageUi.EmbeddedMessageCard and returns q80.w_2.a.
 */
package app.torlenia.ui;

import com.iterable.iterableapi.IterableEmbeddedMessage;

public final class EmbeddedMessageItem2 implements f90.p_2 {
    public final IterableEmbeddedMessage $message;
    public final f90.a_2 $onClick;
    public final f2.j_2 $this_EmbeddedMessageItem;

    public EmbeddedMessageItem2(int $flags, IterableEmbeddedMessage $message, f2.j_2 $this$eventuallyAccessibleModifiers, f90.a_2 $onClick) {
        this.$message = $message;

        this.$onClick = $onClick;
        this.$this_EmbeddedMessageItem = $this$eventuallyAccessibleModifiers;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        q1.p_2 $composer = (q1.p_2) obj;
        ((Number) obj2).intValue();
        // The flag value is built from the constant 1, not from any field.
        int $this$updateChangedFlags = hm.a_2.f(1);

        // EmbeddedMessageCard takes its arguments in the order flags, message, modifier, callback,
        // composer, which differs from the constructor's order.
        EmbeddedMessageUi.EmbeddedMessageCard($this$updateChangedFlags, $message, $this_EmbeddedMessageItem, $onClick, $composer);
        return q80.w_2.a;
    }
}
