/*
 * Holds two one-argument callbacks, chosen by kind. Kind 0 wraps the source in a new j0_2
 * regardless of the argument. Any other kind fills the given descriptor builder with a "type"
 * element and a "value" element, then sets builder.b to serializer.b.
 */
package app.callbacks3;

import app.ui6.am_2;
import app.callbacks3.j0_2;

import java.util.List;

public final class SealedSerializerContent implements f90.l_2 {
    public final int kind;
    public final Object source;

    public SealedSerializerContent(Object obj, int i) {
        this.kind = i;
        this.source = obj;
    }

    @Override
    public final Object invoke(Object obj) {
        switch (this.kind) {
            case 0:
                return new j0_2((am_2) this.source);
            default:
                sc0.h_2 serializer = (sc0.h_2) this.source;
                uc0.a_2 builder = (uc0.a_2) obj;
                builder.getClass();
                builder.a("type", wc0.l2_2.b);
                // The value element's name embeds serializer.a.k(). For example, a k() of Shape
                // gives kotlinx.serialization.Sealed<Shape>.
                builder.a("value", uc0.i_2.c("kotlinx.serialization.Sealed<" + serializer.a.k() + '>', uc0.j_2.a_2.a, new uc0.e_2[0], new sc0.g_2(serializer, 0)));
                List list = serializer.b;
                // If serializer.b is null, getClass throws NullPointerException before builder.b
                // is assigned.
                list.getClass();
                builder.b = list;
                return q80.w_2.a;
        }
    }
}
