/*
 * Two-argument function that holds a title, a value-change callback, a placeholder and a modifier.
 * When invoked, it passes them with its first argument to StationPickerKt.RegionHeader and returns
 * Unit.
 */
package app.caption;

import f2.j_2;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;

public final class BlockContent implements Function2 {
    public final j_2 modifier;
    public final Function1 onValueChange;
    public final String placeholder;
    public final String title;

    /**
     * The trailing int parameter is not stored.
     */
    public BlockContent(String str, Function1 function1, String str2, j_2 modifier2, int i) {
        this.title = str;
        this.onValueChange = function1;
        this.placeholder = str2;
        this.modifier = modifier2;
    }

    @Override
    public Object invoke(Object obj, Object obj2) {
        // The first argument must be a q1.p_2, or the cast throws ClassCastException.
        q1.p_2 composer = (q1.p_2) obj;
        // The flags come from a fixed constant passed through hm.a_2.f, not from the second
        // argument, which invoke ignores.
        int flags = hm.a_2.f(3073);
        StationPickerKt.RegionHeader(this.title, this.onValueChange, this.placeholder, this.modifier, composer, flags);
        return Unit.INSTANCE;
    }
}
