/*
 * Function2 whose behavior depends on kind. Kind 0 renders the address-update title string through
 * m1.uj_2.b, using the composer and flag integer it receives. Every other kind casts its two
 * arguments and returns the first integer plus one.
 */
package app.letter.ui;

public final class AddressTitleDialogLambda implements kotlin.jvm.functions.Function2 {
    public final int kind;

    public AddressTitleDialogLambda(int kind) {
        this.kind = kind;
    }

    @Override
    public final Object invoke(Object o, Object o1) {
        switch (kind) {
            case 0 -> {
                q1.p_2 composer = (q1.p_2) o;
                int flags = ((Integer) o1).intValue();
                // For flags 2 the second test is false, because 2 & 3 equals 2; when composer.r
                // returns false, composer.H runs instead.
                if (composer.r(flags & 1, (flags & 3) != 2)) {
                    m1.uj_2.b(l3.e_2.f(composer, com.cymedor.android.R.string.address_update_title), null, 0L, null, 0L, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, null, composer, 0, 0, 262142);
                } else {
                    composer.H();
                }
                return kotlin.Unit.INSTANCE;
            }
            default -> {
                int x = ((Integer) o).intValue();
                u80.h_2.a_2 context = (u80.h_2.a_2) o1;
                // For an input of 4 the result is 5; the context is only cast.
                return x + 1;
            }
        }
    }
}
