/*
 * Serves two different contents from one class, chosen by kind, which each constructor fixes. The
 * three-argument constructor sets kind 0, and the four-argument one sets 1. Kind 0 emits one
 * layout node whose modifier is extended with a callback built from the mutable state, then runs
 * the stored content inside that node. Any other kind calls PhoneCodeScreen with the stored
 * action, event sender and view model. The three Object fields hold the constructor arguments in
 * order, and each branch casts them back, so the wrong kind for the stored objects fails with
 * ClassCastException.
 */
package app.invite.compose;

import androidx.compose.ui.node.e_2$a;

import app.analytics2.FirebaseEventSender;
import app.phoneverification.ui.PhoneCodeScreenKt;

import com.cymedor.android.features.phoneverification.viewmodels.VerificationViewModel;

import app.layout.bounds.m1_2;
import app.layout.bounds.y0_2;

import app.ui5.l1_2;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;

import app.ui7.l2_2;
import app.ui7.v1_2;

public final class VerificationScreenContent implements Function2 {
    /**
     * 0 selects the layout branch and any other value the phone-code branch; only the constructors
     * assign it.
     */
    public final int kind;
    public final Object first;
    public final Object second;
    public final Object third;

    public VerificationScreenContent(f2.j_2 modifier2, v1_2 mutableState, y1.h_2 composableHost) {
        this.kind = 0;
        this.first = modifier2;
        this.second = mutableState;
        this.third = composableHost;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        switch (this.kind) {
            case 0:
                {
                    f2.j_2 modifier2 = (f2.j_2) first;
                    v1_2 mutableState = (v1_2) second;
                    y1.h_2 content = (y1.h_2) third;
                    q1.p_2 composer = (q1.p_2) obj;
                    int intValue = (Integer) obj2;
                    // composer.r receives bit 1 of intValue and whether its low two bits differ
                    // from 2; for intValue 2 that comparison is false, for 3 it is true.
                    if (composer.r(intValue & 1, (intValue & 3) != 2)) {
                        Object remembered = composer.z();
                        // A new l1_2 is created from mutableState and handed to composer.s only
                        // when composer.z yields the sentinel q1.p_2.a_2.a.
                        if (remembered == q1.p_2.a_2.a) {
                            remembered = new l1_2(mutableState, 1);
                            composer.s(remembered);
                        }
                        f2.j_2 modifier4 = m1_2.a(modifier2, (Function1) remembered);
                        y0_2 measurePolicy = j0.o_2.d(f2.d_2.a_2.a, true);
                        // The id is the hash of the long from composer.m, folded to an int.
                        int id = Long.hashCode(composer.m());
                        l2_2 map = composer.p();
                        f2.j_2 materialized = f2.i_2.c(modifier4, composer);
                        f3.e_2.v.getClass();
                        e_2$a nodeFactory = f3.e_2.a_2.b_4;
                        // If composer.k is null, q1.l_2.b runs and then throw null ends the method
                        // with a NullPointerException.
                        if (composer.k() == null) {
                            q1.l_2.b();
                            throw null;
                        }
                        // Emits the layout node and sets its properties.
                        composer.G();
                        // When composer.g is true the node factory goes to composer.d; otherwise
                        // composer.q is called.
                        if (composer.g()) {
                            composer.d(nodeFactory);
                        } else {
                            composer.q();
                        }
                        // The measure policy, the map from composer.p, the id and the materialized
                        // modifier are each set under their own f3.e_2.a_2 key before the content
                        // runs.
                        b7.k_2.i(f3.e_2.a_2.f_4, measurePolicy, composer);
                        b7.k_2.i(f3.e_2.a_2.e_4, map, composer);
                        b7.k_2.g(composer, id, f3.e_2.a_2.g);
                        b7.k_2.h(composer, f3.e_2.a_2.h);
                        b7.k_2.i(f3.e_2.a_2.d_4, materialized, composer);
                        // The content is invoked with flags 0 between the node start above and
                        // composer.t below.
                        content.invoke(composer, Integer.valueOf(0));
                        composer.t();
                    } else {
                        composer.H();
                    }
                    return Unit.INSTANCE;
                }
            default:
                {
                    Function0 action = (Function0) first;
                    FirebaseEventSender provider = (FirebaseEventSender) second;
                    VerificationViewModel viewModel = (VerificationViewModel) third;
                    q1.p_2 composer = (q1.p_2) obj;
                    // obj2 is not read here; the flags are always 65 passed through hm.a_2.f.
                    PhoneCodeScreenKt.PhoneCodeScreen(action, provider, viewModel, composer, hm.a_2.f(65));
                    return Unit.INSTANCE;
                }
        }
    }

    /**
     * The int argument is not stored; this constructor exists to select kind 1.
     */
    public VerificationScreenContent(Function0 action, FirebaseEventSender provider, VerificationViewModel viewModel, int unused) {
        this.kind = 1;
        this.first = action;
        this.second = provider;
        this.third = viewModel;
    }
}
