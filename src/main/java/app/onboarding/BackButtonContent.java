/*
 * Composable body that lays out a column with a persona list block above a back text button. It
 * captures the back callback, the item-click callback, the persona list and the selected-id state.
 * The list block's visibility flag is derived from the selected-id state, and its content is a
 * PersonaListItems built from the same click callback, list and state. The node setup sequence
 * runs first: measure policy, local map and composed modifier are obtained, k() is checked, and
 * the values are written through b7.k_2. Only then are the children emitted, and t() is called
 * after the button.
 */
package app.onboarding;

import a0.o1_2;

import androidx.compose.ui.node.e_2$a;

import app.ui8.ButtonComponents;

import com.cymedor.android.R;
import com.cymedor.android.designsystem.lib.compose.theme.v1.CymedorColor;

import j0.k2_2;
import j0.u3_2;

import java.util.List;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;

import app.ui7.l2_2;
import app.ui7.v1_2;

public final /* synthetic */ class BackButtonContent implements Function2 {
    public final /* synthetic */ Function0 onBack;
    public final /* synthetic */ Function1 onItemClick;
    public final /* synthetic */ List personas;
    public final /* synthetic */ v1_2 selectedIdState;

    public /* synthetic */ BackButtonContent(Function0 onBack, v1_2 mutableState, List list, Function1 onItemClick) {
        this.onBack = onBack;
        this.selectedIdState = mutableState;
        this.personas = list;
        this.onItemClick = onItemClick;
    }

    @Override // kotlin.jvm.functions.Function2
    public final Object invoke(Object obj, Object obj2) {
        q1.p_2 composer = (q1.p_2) obj;
        int intValue = (Integer) obj2;
        // intValue carries the call's flag bits. The second argument is false only when the low
        // two bits equal 2. For example, 2 gives false, while 0, 1 or 3 give true. When r returns
        // false, the else branch calls H instead of emitting anything.
        if (composer.r(intValue & 1, (intValue & 3) != 2)) {
            f2.j_2.a_2 modifierCompanion = f2.j_2.a_2.b;
            f2.j_2 modifier = u3_2.b(modifierCompanion);
            f2.j_2 a = k2_2.j(k2_2.h(16, 0.0F, 2, modifier), 0.0F, 0.0F, 0.0F, 16, 7);
            j0.d0_2 measurePolicy = j0.b0_2.a(j0.f_2.g(8), f2.d_2.a_2.m, composer, 6);
            int hashCode = Long.hashCode(composer.m());
            l2_2 localMap = composer.p();
            f2.j_2 composedModifier = f2.i_2.c(a, composer);
            f3.e_2.v.getClass();
            e_2$a factory = f3.e_2.a_2.b_4;
            // When k() returns null, q1.l_2.b() runs and the method throws, so nothing below this
            // check runs in that case.
            if (composer.k() == null) {
                q1.l_2.b();
                throw null;
            }
            composer.G();
            // g() selects between d(factory), which is handed the node factory, and q(). Either
            // way the same five b7.k_2 writes follow.
            if (composer.g()) {
                composer.d(factory);
            } else {
                composer.q();
            }
            b7.k_2.i(f3.e_2.a_2.f_4, measurePolicy, composer);
            b7.k_2.i(f3.e_2.a_2.e_4, localMap, composer);
            b7.k_2.g(composer, hashCode, f3.e_2.a_2.g);
            b7.k_2.h(composer, f3.e_2.a_2.h);
            b7.k_2.i(f3.e_2.a_2.d_4, composedModifier, composer);
            // The flag depends only on whether a persona id is currently selected, so setting the
            // state back to null turns it off.
            boolean visible = this.selectedIdState.getValue() != null;
            b0.v1_2 spec = b0.n_2.c(0.5f, 400.0f, null, 4);
            // Remembered so the same offset lambda is reused across recompositions
            Object offsetLambda = composer.z();
            if (offsetLambda == q1.p_2.a_2.a) {
                // ChildPersonasListLambda with selector 0 is created only when z() returns the
                // empty sentinel. It is then stored through s(), so later passes find the stored
                // instance.
                offsetLambda = new ChildPersonasListLambda(0);
                composer.s(offsetLambda);
            }
            a0.j0_2.d(visible, null, o1_2.m(spec, (Function1) offsetLambda).b(o1_2.f(null, 3)), null, null, y1.i_2.c(856756714, new PersonaListItems(this.onItemClick, this.personas, this.selectedIdState), composer), composer, 1572870, 26);
            String f = l3.e_2.f(composer, R.string.action_back);
            f2.j_2 d = androidx.compose.foundation.layout.b_2.d(modifierCompanion, 1.0f);
            // The label is the action_back string resource and the colour is TextCaption. onBack
            // is passed to the button unchanged, so this composable adds no extra work of its own
            // on back.
            ButtonComponents.instance.showTextButton(f, d, CymedorColor.TextCaption.getColor(composer, 6), false, this.onBack, composer, 48, 8);
            composer.t();
        } else {
            composer.H();
        }
        return Unit.INSTANCE;
    }
}
