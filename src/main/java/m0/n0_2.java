/*
 * Function1 whose kind value picks one of two bodies. Kind 0 builds an r0_2 from the first two
 * numbers of a list. Any other kind sets a c1_2 builder's target to the ElraDor route and applies
 * new o1_2 options.
 */
package m0;

import com.cymedor.android.elrador.ui.navigation.ElraDorDestinations;

import app.navigation2.c1_2;
import app.navigation2.o1_2;

import f90.Function1;

import java.util.List;

import q80.Unit;

public final class n0_2 implements Function1 {
    public final int a;

    public n0_2(int kind) {
        this.a = kind;
    }

    @Override
    public final Object invoke(Object obj) {
        switch (this.a) {
            case 0: {
                List list = (List) obj;
                // The list must hold at least two Number elements. Fewer throw
                // IndexOutOfBoundsException, and non-Number elements throw ClassCastException.
                return new r0_2(((Number) list.get(0)).intValue(), ((Number) list.get(1)).intValue());
            }
            default: {
                c1_2 builder = (c1_2) obj;
                ElraDorDestinations.ElraDorRoute route = ElraDorDestinations.ElraDorRoute.INSTANCE;
                builder.h = route;
                // f stays false while builder.a(-1) runs and becomes true only after the options
                // are built and g is taken from them.
                builder.f = false;
                builder.a(-1);
                o1_2 options = new o1_2();
                options.a = true;
                Unit unit = Unit.INSTANCE;
                builder.f = true;
                builder.g = options.b;
                return Unit.INSTANCE;
            }
        }
    }
}
