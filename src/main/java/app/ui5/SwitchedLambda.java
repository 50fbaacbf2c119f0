/*
 * Three-argument callback with two behaviours selected by kind. Kind 0 takes a modifier and
 * returns a new one: it remembers a state built from function0, an animatable seeded from that
 * state, an effect that links the two, and a ValueThunk over the animated value, then hands the
 * thunk to function1. Any other kind lays out a padded column with an icon header and a phone
 * number input wired to a PhoneNumberController and a q1.v1_2, and returns Unit.
 */
package app.ui5;

import androidx.compose.ui.node.e_2;

import com.cymedor.android.R;

import components.PhoneNumberInput;

import headers.IconHeader;

import phone.PhoneNumberController;

import phoneinput.PhoneNumberChangeHandler;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.functions.Function3;

public final class SwitchedLambda implements Function3 {
    public final int kind;
    /**
     * first and second are cast according to kind: a Function0 and a Function1 for kind 0, and a
     * PhoneNumberController and a q1.v1_2 otherwise.
     */
    public final Object first;
    public final Object second;

    public SwitchedLambda(final int kind, final Object first, final Object second) {
        this.kind = kind;
        this.first = first;
        this.second = second;
    }

    @Override
    public final Object invoke(final Object o, final Object o2, final Object o3) {
        switch (this.kind) {
            case 0: {
                final Function0 function0 = (Function0)this.first;
                final Function1 function1 = (Function1)this.second;
                final f2.j_2 modifier = (f2.j_2)o;
                final q1.p_2 composer = (q1.p_2)o2;
                ((Number)o3).intValue();
                composer.O(759876635);
                Object stateSlot = composer.z();
                final q1.p_2.a_2.a empty = q1.p_2.a_2.a;
                // Built only when the slot is empty, so a later call with a different function0
                // keeps the first state.
                if (stateSlot == empty) {
                    stateSlot = cf.h_2.d(function0);
                    composer.s(stateSlot);
                }
                final q1.j4_2 state = (q1.j4_2)stateSlot;
                Object animatableSlot = composer.z();
                // The state's value at this moment seeds the animatable, together with the
                // converter e1.i2_2.b, the threshold e1.i2_2.c and 8.
                if (animatableSlot == empty) {
                    final long current = ((l2.c_2)state.getValue()).a;
                    final l2.c_2 initial = new l2.c_2(current);
                    final b0.f3_2 converter = e1.i2_2.b;
                    final long threshold = e1.i2_2.c;
                    final l2.c_2 thresholdValue = new l2.c_2(threshold);
                    animatableSlot = new b0.c_2<>(initial, converter, thresholdValue, 8);
                    composer.s(animatableSlot);
                }
                final b0.c_2 animatable = (b0.c_2)animatableSlot;
                final Unit unit = Unit.INSTANCE;
                final boolean n = composer.B(animatable);
                Object z = composer.z();
                // Rebuilt when composer.B reports that the animatable changed; q1.w0_2.d gets the
                // constant Unit as its second argument.
                if (n || z == empty) {
                    z = new e1.h2_2(state, animatable, null);
                    composer.s(z);
                }
                q1.w0_2.d((Function2)z, unit, composer);
                final b0.o_2 animatedValue = animatable.c;
                final boolean n2 = composer.N(animatedValue);
                Object z2 = composer.z();
                // The thunk reads animatable.c on each call and returns a fresh l2.c_2 holding its
                // current long.
                if (n2 || z2 == empty) {
                    z2 = new ValueThunk(animatedValue, 0);
                    composer.s(z2);
                }
                final f2.j_2 j = (f2.j_2)function1.invoke((Function0)z2);
                composer.I();
                return j;
            }
            default: {
                final PhoneNumberController controller = (PhoneNumberController)this.first;
                final q1.v1_2 mutableState = (q1.v1_2)this.second;
                final j0.n2_2 padding = (j0.n2_2)o;
                final q1.p_2 composer2 = (q1.p_2)o2;
                int n3 = (Integer)o3;
                // getClass throws NullPointerException when padding is null, so a null padding
                // stops here.
                padding.getClass();
                int n4 = n3;
                // When bits 1 and 2 of n3 are both clear, one of them is filled in from
                // composer2.N(padding): 4 when it returns true, 2 when false. So an n3 of 0
                // becomes 4 or 2.
                if ((n3 & 0x6) == 0x0) {
                    int n5;
                    if (composer2.N(padding)) {
                        n5 = 4;
                    }
                    else {
                        n5 = 2;
                    }
                    n4 = n3 | n5;
                }
                // With n4 = 0x12 this call gets 0 and false; with n4 = 2 it gets 0 and true.
                if (composer2.r(n4 & 0x1, (n4 & 0x13) != 0x12)) {
                    final f2.j_2.a_2 b2 = f2.j_2.a_2.b;
                    // Built innermost first: the padding applied to b2, then d0.p2_2.b with
                    // d0.p2_2.a, then j0.k2_2.h with 16, then j0.k2_2.j with 40 twice.
                    final f2.j_2 c = j0.k2_2.j(j0.k2_2.h(16, 0.0f, 2,
                            d0.p2_2.b(j0.k2_2.e(b2, padding), d0.p2_2.a(0, composer2, 0x1), false, true, true)),
                            0.0f, 40, 0.0f, 40, 5);
                    final j0.d0_2 column = j0.b0_2.a(j0.f_2.g(28), f2.d_2.a_2.m, composer2, 0x6);
                    final int hashCode = Long.hashCode(composer2.m());
                    final q1.l2_2 localMap = composer2.p();
                    final f2.j_2 composed = f2.i_2.c(c, composer2);
                    f3.e_2.v.getClass();
                    final e_2.a factory = f3.e_2.a_2.b_4;
                    if (composer2.k() == null) {
                        q1.l_2.b();
                        throw null;
                    }
                    composer2.G();
                    if (composer2.g()) {
                        composer2.d(factory);
                    }
                    else {
                        composer2.q();
                    }
                    b7.k_2.i(f3.e_2.a_2.f_4, column, composer2);
                    b7.k_2.i(f3.e_2.a_2.e_4, localMap, composer2);
                    b7.k_2.g(composer2, hashCode, f3.e_2.a_2.g);
                    b7.k_2.h(composer2, f3.e_2.a_2.h);
                    b7.k_2.i(f3.e_2.a_2.d_4, composed, composer2);
                    IconHeader.render(l3.e_2.f(composer2, R.string.phone_number_title),
                            l3.e_2.f(composer2, R.string.enter_phone_desc), null,
                            R.drawable.phone_fill, 0L, false, composer2, 0, 52);
                    // The change handler is rebuilt only when composer2.B(controller) reports a
                    // change or the slot is empty. mutableState is not checked, so the handler
                    // keeps the state it was built with.
                    final boolean b3 = composer2.B(controller);
                    Object z2 = composer2.z();
                    if (b3 || z2 == q1.p_2.a_2.a) {
                        z2 = new PhoneNumberChangeHandler(mutableState, controller);
                        composer2.s(z2);
                    }
                    PhoneNumberInput.render(null, (Function1)z2, androidx.compose.foundation.layout.b_2.d(b2, 1.0f), null, false,
                            composer2, 384, 0x79);
                    // composer2.t() follows both children and is skipped when composer2.H runs
                    // instead.
                    composer2.t();
                }
                else {
                    composer2.H();
                }
                return Unit.INSTANCE;
            }
        }
    }
}
