/*
 * Type 0 sets key n3.b0_2.l_3 to true on an n3.i0_2 receiver and returns Unit; any other type only
 * requires the argument to be a non-null Polyline and returns Unit without changing it.
 */
package app.ui6;

import com.google.android.gms.maps.model.Polyline;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

public final class MapStyleAction implements Function1 {
    // selects which of the merged lambda bodies runs
    public final int type;

    public MapStyleAction(int type) {
        this.type = type;
    }

    @Override // kotlin.jvm.functions.Function1
    public final Object invoke(Object p1) {
        switch (this.type) {
            case 0:
                n3.i0_2 receiver = (n3.i0_2) p1;
                m90.l_2<Object>[] properties = n3.f0_2.a;
                n3.h0_2 key = n3.b0_2.l_3;
                m90.l_2<Object> property = n3.f0_2.a[5];
                // Boolean.TRUE is the shared boxed constant, so no new object is made per call.
                Boolean bool = Boolean.TRUE;
                receiver.a(key, bool);
                return Unit.INSTANCE;
            default:
                ((Polyline) p1).getClass();
                return Unit.INSTANCE;
        }
    }
}
