/*
 * Three-argument composable body for the branch step. It emits a column whose modifier is built
 * from the incoming n2_2 value with k2_2 padding calls. Inside the column, a header comes first,
 * then a ChildPersonasListSection block whose visibility flag comes from visibleState. The header
 * uses the onboarding_branch_title and onboarding_branch_subtitle strings and the shield drawable.
 * The persona list and the selected-id state are passed straight through to the list section.
 */
package app.onboarding;

import a0.o1_2;

import androidx.compose.ui.node.e_2$a;

import com.cymedor.android.R;

import app.ui.components.OnboardingHeaderKt;

import j0.k2_2;
import j0.n2_2;

import java.util.List;

import kotlin.Unit;
import kotlin.jvm.functions.Function3;

import app.ui7.l2_2;
import app.ui7.v1_2;

public final /* synthetic */ class OnboardingBranchContent implements Function3 {
    public final /* synthetic */ List personas;
    public final /* synthetic */ v1_2 visibleState;
    public final /* synthetic */ v1_2 selectedIdState;

    public /* synthetic */ OnboardingBranchContent(List list, v1_2 mutableState, v1_2 mutableState2) {
        this.visibleState = mutableState;
        this.personas = list;
        this.selectedIdState = mutableState2;
    }

    @Override // kotlin.jvm.functions.Function3
    public final Object invoke(Object obj, Object obj2, Object obj3) {
        n2_2 invoke = (n2_2) obj;
        q1.p_2 composer = (q1.p_2) obj2;
        int intValue = (Integer) obj3;
        // The bits under mask 6 are filled in only when none is set yet. 4 is used when N(invoke)
        // returns true and 2 otherwise. Starting from 0, with N returning true, intValue becomes
        // 4.
        if ((intValue & 6) == 0) {
            intValue |= composer.N(invoke) ? 4 : 2;
        }
        // The check here uses mask 19 against 18 instead of 3 against 2. For example, 4 gives (4 &
        // 19) = 4, which is not 18, so work proceeds. A value of 18 gives 18 and takes the H
        // branch.
        if (composer.r(intValue & 1, (intValue & 19) != 18)) {
            f2.j_2.a_2 modifierCompanion = f2.j_2.a_2.b;
            f2.j_2 h = k2_2.j(k2_2.h(16, 0.0f, 2, k2_2.e(modifierCompanion, invoke)), 0.0f, 40, 0.0f, 0.0f, 13);
            j0.d0_2 a = j0.b0_2.a(j0.f_2.c, f2.d_2.a_2.m, composer, 0);
            int hashCode = Long.hashCode(composer.m());
            l2_2 localMap = composer.p();
            f2.j_2 composedModifier = f2.i_2.c(h, composer);
            f3.e_2.v.getClass();
            e_2$a factory = f3.e_2.a_2.b_4;
            // A null k() result runs q1.l_2.b() and then throws before any node work.
            if (composer.k() == null) {
                q1.l_2.b();
                throw null;
            }
            composer.G();
            if (composer.g()) {
                composer.d(factory);
            } else {
                composer.q();
            }
            b7.k_2.i(f3.e_2.a_2.f_4, a, composer);
            b7.k_2.i(f3.e_2.a_2.e_4, localMap, composer);
            b7.k_2.g(composer, hashCode, f3.e_2.a_2.g);
            b7.k_2.h(composer, f3.e_2.a_2.h);
            b7.k_2.i(f3.e_2.a_2.d_4, composedModifier, composer);
            OnboardingHeaderKt.OnboardingHeader(l3.e_2.f(composer, R.string.onboarding_branch_title), l3.e_2.f(composer, R.string.onboarding_branch_subtitle), null, R.drawable.shield, 0L, true, composer, 0, 20);
            // The list section's visibility follows visibleState, while its content receives the
            // same personas and selectedIdState captured here.
            a0.j0_2.d((Boolean) this.visibleState.getValue(), null, o1_2.f(b0.n_2.c(0.0f, 400.0f, null, 5), 2), null, null, y1.i_2.c(-1092241064, new ChildPersonasListSection(this.personas, this.selectedIdState), composer), composer, 1575942, 26);
            composer.t();
        } else {
            composer.H();
        }
        return Unit.INSTANCE;
    }
}
