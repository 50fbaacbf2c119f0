/*
 * Emits content that depends on size. When size differs from a fixed constant, the content sits in
 * a layout node sized from it; otherwise it is emitted directly with the caller's modifier. In
 * both cases the Function0 given to e1.l_2.c is stored in the composer and rebuilt only when
 * composer.B(model) reports a change or the slot is still empty.
 */
package app.ui5;

import androidx.compose.ui.node.e_2;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;

public final class SizedContent implements Function2 {
    public final long size;
    public final boolean visible;
    public final f2.j_2 modifier;
    public final e1.z_2 model;

    public SizedContent(final long size, final boolean visible, final f2.j_2 modifier, final e1.z_2 model) {
        this.size = size;
        this.visible = visible;
        this.modifier = modifier;
        this.model = model;
    }

    @Override
    public final Object invoke(final Object o, final Object o2) {
        final q1.p_2 composer = (q1.p_2)o;
        final int intValue = ((Number)o2).intValue();
        // For an int of 2 this call receives 0 and false; when it returns false, nothing is
        // emitted and composer.H is called.
        if (composer.r(intValue & 0x1, (intValue & 0x3) != 0x2)) {
            final long size = this.size;
            final boolean visible = this.visible;
            final f2.j_2 modifier = this.modifier;
            final e1.z_2 model = this.model;
            final q1.p_2.a_2.a empty = q1.p_2.a_2.a;
            if (size != 9205357640488583168L) {
                // The two branches pass different keys to composer.O, and each branch ends with
                // composer.I.
                composer.O(3458246);
                final j0.f_2.e_2 arrangement = visible ? j0.f_2.a_2.c : j0.f_2.a_2.a;
                // c4.k_2.b(size) and c4.k_2.a(size) are both read from the one packed size value.
                final f2.j_2 sized = androidx.compose.foundation.layout.b_2.k(modifier, c4.k_2.b(size), c4.k_2.a(size), 0.0F, 0.0F, 12);
                final j0.z2_2 policy = j0.x2_2.a(arrangement, f2.d_2.a_2.j, composer, 0);
                final int hashCode = Long.hashCode(composer.m());
                final q1.l2_2 localMap = composer.p();
                final f2.j_2 composed = f2.i_2.c(sized, composer);
                f3.e_2.v.getClass();
                final e_2.a factory = f3.e_2.a_2.b_4;
                // The throw is reached only if q1.l_2.b() returns normally.
                if (composer.k() == null) {
                    q1.l_2.b();
                    throw null;
                }
                composer.G();
                // composer.g() chooses between creating the node with the factory and calling
                // composer.q(); the property setters below run on either path.
                if (composer.g()) {
                    composer.d(factory);
                }
                else {
                    composer.q();
                }
                b7.k_2.i(f3.e_2.a_2.f_4, policy, composer);
                b7.k_2.i(f3.e_2.a_2.e_4, localMap, composer);
                b7.k_2.g(composer, hashCode, f3.e_2.a_2.g);
                b7.k_2.h(composer, f3.e_2.a_2.h);
                b7.k_2.i(f3.e_2.a_2.d_4, composed, composer);
                final boolean b = composer.B(model);
                Object o3 = composer.z();
                if (b || o3 == empty) {
                    o3 = new FlaggedThunk(model, 0);
                    composer.s(o3);
                }
                // The caller's modifier is already part of the container, so the inner call
                // receives f2.j_2.a_2.b instead.
                e1.l_2.c(f2.j_2.a_2.b, (Function0)o3, visible, composer, 0x6);
                composer.t();
                composer.I();
            }
            else {
                composer.O(4389176);
                final boolean b2 = composer.B(model);
                Object o4 = composer.z();
                if (b2 || o4 == empty) {
                    o4 = new BooleanThunk(model, 0);
                    composer.s(o4);
                }
                e1.l_2.c(modifier, (Function0)o4, visible, composer, 0x0);
                composer.I();
            }
        }
        else {
            composer.H();
        }
        return Unit.INSTANCE;
    }
}
