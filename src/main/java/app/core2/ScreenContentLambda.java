/*
 * Provides two composable bodies selected by kind. Kind 0 remembers an m1_2 built around a2_2.a
 * and returns it. Any other kind emits a column holding a title, a date picker styled with theme
 * colors, and a continue button. The button is enabled only once the picker has a date. Its click
 * action is remembered and rebuilt when the picker state or the callback changes.
 */
package app.core2;

import androidx.compose.ui.node.e_2$a;

import com.cymedor.android.designsystem.lib.compose.theme.v1.CymedorColor;

import activitycompose.IndexedAction;
import buttons.ButtonSecondary;
import app.core2.a2_2;
import app.core2.i1_2;
import app.core2.m1_2;
import j0.u3_2;
import app.ui6.b5_2;
import app.ui6.hm_2;
import app.ui6.im_2;
import app.ui6.s3_2;
import app.ui6.t5_2;
import app.ui6.uj_2;
import app.onboarding6.ComposableSingletons;
import q1.p_2$a_2$a;

public final class ScreenContentLambda implements f90.q_2 {

    public final int kind;
    public final Object state;
    public final Object action;

    public ScreenContentLambda(int i, Object state, Object action) {
        this.kind = i;
        this.state = state;
        this.action = action;
    }

    @Override
    public final Object invoke(Object obj, Object obj2, Object obj3) {
        int i = this.kind;
        // The composer returns this marker from z() when nothing has been remembered at the
        // current slot.
        p_2$a_2$a emptyMarker = q1.p_2.a_2.a;
        Object state = this.state;
        switch (i) {
            case 0: {
                i1_2 path = (i1_2) state;
                f2.j_2 modifier2 = (f2.j_2) obj;
                q1.p_2 viewModelLazy = (q1.p_2) obj2;
                ((Integer) obj3).getClass();
                viewModelLazy.O(-353972293);
                path.getClass();
                viewModelLazy.O(1257603829);
                viewModelLazy.I();
                a2_2 instance = a2_2.a;
                // A true result from N, or an empty slot, leads to a fresh m1_2 being stored with
                // s; otherwise the remembered one is reused.
                boolean canVolumeUp = viewModelLazy.N(instance);
                Object Remboard = viewModelLazy.z();
                if (canVolumeUp || Remboard == emptyMarker) {
                    Remboard = new m1_2(instance);
                    viewModelLazy.s(Remboard);
                }
                m1_2 remembered = (m1_2) Remboard;
                viewModelLazy.I();
                return remembered;
            }
            default: {
                t5_2 pickerState = (t5_2) state;
                f90.l_2 function1 = (f90.l_2) this.action;
                j0.e0_2 columnScope = (j0.e0_2) obj;
                q1.p_2 viewModelLazy = (q1.p_2) obj2;
                int intValue = (Integer) obj3;
                columnScope.getClass();
                // With flags 16, intValue & 0x11 is 16, so the second argument is false; with
                // flags 0 it is true. When r returns false, only H is called and nothing below is
                // emitted.
                if (viewModelLazy.r(intValue & 1, (intValue & 0x11) != 16)) {
                    f2.j_2 b = u3_2.b(f2.j_2.a_2.b);
                    j0.d0_2 NetworkType = j0.b0_2.a(j0.f_2.c, f2.d_2.a_2.n, viewModelLazy, 48);
                    // A hash of the composer's m() value is set on the node through the g setter
                    // below.
                    int stateChangeListener = Long.hashCode(viewModelLazy.m());
                    q1.l2_2 compositionLocalMap = viewModelLazy.p();
                    f2.j_2 Composer = f2.i_2.c(b, viewModelLazy);
                    f3.e_2.v.getClass();
                    e_2$a factory = f3.e_2.a_2.b_4;
                    // If k() returns null, q1.l_2.b runs and the method throws, so no node is
                    // emitted.
                    if (viewModelLazy.k() == null) {
                        q1.l_2.b();
                        throw null;
                    }
                    viewModelLazy.G();
                    // When g() is true the node is created through the factory; otherwise q() is
                    // called instead.
                    if (viewModelLazy.g()) {
                        viewModelLazy.d(factory);
                    } else {
                        viewModelLazy.q();
                    }
                    // These setters attach NetworkType, the composition local map, the hash and
                    // the modifier to the node, in this order, between G() and the closing t().
                    b7.k_2.i(f3.e_2.a_2.f_4, NetworkType, viewModelLazy);
                    b7.k_2.i(f3.e_2.a_2.e_4, compositionLocalMap, viewModelLazy);
                    b7.k_2.g(viewModelLazy, stateChangeListener, f3.e_2.a_2.g);
                    b7.k_2.h(viewModelLazy, f3.e_2.a_2.h);
                    b7.k_2.i(f3.e_2.a_2.d_4, Composer, viewModelLazy);
                    int i2 = com.cymedor.android.R.string.onboarding_ship_date_select_date;
                    String selectDate = l3.e_2.f(viewModelLazy, i2);
                    q3.d2_2 textStyle2 = ((hm_2) viewModelLazy.D(im_2.a)).h;
                    u3.a0_2 fontWeight = u3.a0_2.i;
                    // The title style copies the h style from the theme read through im_2.a, with
                    // size c4.u_2.e(18) and font weight i.
                    q3.d2_2 h = q3.d2_2.a(textStyle2, 0L, c4.u_2.e(18), fontWeight, null, null, 0L, null, 0, 0L, null, null, 16777209);
                    long j = CymedorColor.TextDefault.getColor(viewModelLazy, 6);
                    uj_2.b(selectDate, j0.k2_2.j(f2.j_2.a_2.b, 0.0F, 0.0F, 0.0F, 16.0F, 7), j, null, 0L, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, h, viewModelLazy, 48, 0, 131064);
                    s3_2 defaults = s3_2.a;
                    long j2 = CymedorColor.BackgroundPrimary.getColor(viewModelLazy, 6);
                    long j3 = CymedorColor.ButtonPrimaryActive.getColor(viewModelLazy, 6);
                    // The picker gets BackgroundPrimary, ButtonPrimaryActive and m2.d0_2.f colors
                    // through s3_2.d, and the two composable singletons as slot content.
                    b5_2.b(pickerState, null, null, s3_2.d(j2, 0L, 0L, 0L, m2.d0_2.f, j3, 0L, CymedorColor.ButtonPrimaryActive.getColor(viewModelLazy, 6), 0L, viewModelLazy, 196608, 32342014), ComposableSingletons.lambda1, ComposableSingletons.lambda2, false, null, viewModelLazy, 1794048, 134);
                    String buttonText = l3.e_2.f(viewModelLazy, com.cymedor.android.R.string.action_continue);
                    // continue is only enabled once a date has been picked
                    boolean enabled = pickerState.c() != null;
                    f2.j_2.a_2 modifier = f2.j_2.a_2.b;
                    f2.j_2 buttonModifier = androidx.compose.foundation.layout.b_2.e(j0.k2_2.j(j0.k2_2.h(16.0F, 0.0F, 2, androidx.compose.foundation.layout.b_2.d(modifier, 1.0F)), 0.0F, 8, 0.0F, 16.0F, 5), 48);
                    boolean stateChanged = viewModelLazy.N(pickerState);
                    // The non-short-circuit | makes both N calls run in every composition, so the
                    // composer always sees both checks.
                    boolean state1 = viewModelLazy.N(function1) | stateChanged;
                    Object remembered = viewModelLazy.z();
                    if (state1 || remembered == emptyMarker) {
                        // IndexedAction with kind 2 wraps pickerState and function1 as the
                        // button's click handler.
                        remembered = new IndexedAction(pickerState, function1, 2);
                        viewModelLazy.s(remembered);
                    }
                    f90.a_2 onClick = (f90.a_2) remembered;
                    ButtonSecondary.INSTANCE.invoke(buttonText, onClick, enabled, buttonModifier, viewModelLazy, 48, 0);
                    // t() ends the node emission begun by G() above.
                    viewModelLazy.t();
                } else {
                    viewModelLazy.H();
                }
                return q80.w_2.a;
            }
        }
    }
}
