/*
 * Emits a padded container with an onboarding header and a nested node that lists every
 * UserAddressInfo in items. Each item is wrapped in j0_2.d, which is driven by visibleState. The
 * outer and inner nodes are opened with the same setter sequence; the setters and nodeFactory are
 * held in locals so the inner node reuses them. Closing order matters: I() ends the group opened
 * by O() around the loop, then the first t() closes the inner node and the second closes the outer
 * one.
 */
package app.valribex;

import a0.j0_2;
import a0.l3_2;
import a0.o1_2;

import androidx.compose.ui.node.e_2$a;

import app.profile.form.UserAddressInfo;
import app.ui.components.OnboardingHeaderKt;

import app.animation.n_2;

import b7.k_2;

import com.cymedor.android.R;

import app.core2.p2_2;

import f3.e_2$a_2$a;
import f3.e_2$a_2$b;
import f3.e_2$a_2$c;
import f3.e_2$a_2$d;
import f3.e_2$a_2$e;

import f90.q_2;

import j0.b0_2;
import j0.d0_2;
import j0.k2_2;
import j0.n2_2;

import app.ui7.l2_2;
import app.ui7.l_2;
import app.ui7.p_2;
import app.ui7.v1_2;

import q80.w_2;

import java.util.List;

public final class AutoFacConnectionContent implements q_2 {
    /**
     * Read once per item; its value must be a Boolean, or the cast in the loop fails.
     */
    public final v1_2 visibleState;
    /**
     * Every element is cast to UserAddressInfo in the loop, so another element type throws
     * ClassCastException. An empty list still emits the inner node, with no children.
     */
    public final List items;

    public AutoFacConnectionContent(List list, v1_2 visibleState) {
        this.items = list;
        this.visibleState = visibleState;
    }

    @Override
    public final Object invoke(Object obj, Object obj2, Object obj3) {
        n2_2 innerPadding = (n2_2) obj;
        p_2 composer = (p_2) obj2;
        int changed = ((Integer) obj3).intValue();
        // Fills bits 1–2 of changed only when the caller left them zero: 4 if
        // composer.N(innerPadding) is true, otherwise 2. Example: changed = 0 and N false gives 2;
        // then 2 & 0x13 = 2, not 18, so the content is emitted.
        if ((changed & 6) == 0) {
            changed |= composer.N(innerPadding) ? 4 : 2;
        }
        // With changed = 18, the masked value is 18, so the second argument is false and the code
        // goes to H() instead of emitting.
        if (composer.r(changed & 1, (changed & 0x13) != 18)) {
            f2.j_2.a_2 modifier = f2.j_2.a_2.b;
            // innerPadding is applied first through k2_2.e, before p2_2.b and the 16 and 40
            // paddings are layered on top.
            f2.j_2 scrollModifier = p2_2.b(k2_2.e(modifier, innerPadding), p2_2.a(0, composer, 1), false, true, true);
            float horizontalPadding = 16;
            f2.j_2 horizontalModifier = k2_2.h(horizontalPadding, 0.0F, 2, scrollModifier);
            float verticalPadding = 40;
            f2.j_2 paddedModifier = k2_2.j(horizontalModifier, 0.0F, verticalPadding, 0.0F, verticalPadding, 5);
            // 24 goes to the outer node's arrangement; the inner node below is given
            // horizontalPadding, so it gets 16 instead.
            j0.f_2.i_2 arrangement = j0.f_2.g(24);
            f2.f_2.a_2 alignment = f2.d_2.a_2.m;
            d0_2 measurePolicy = b0_2.a(arrangement, alignment, composer, 6);
            int hashCode = Long.hashCode(composer.m());
            l2_2 localMap = composer.p();
            f2.j_2 materializedModifier = f2.i_2.c(paddedModifier, composer);
            f3.e_2.v.getClass();
            e_2$a nodeFactory = f3.e_2.a_2.b_4;
            if (composer.k() == null) {
                l_2.b();
                throw null;
            }
            composer.G();
            if (composer.g()) {
                composer.d(nodeFactory);
            } else {
                composer.q();
            }
            e_2$a_2$c measurePolicySetter = f3.e_2.a_2.f_4;
            k_2.i(measurePolicySetter, measurePolicy, composer);
            e_2$a_2$e localMapSetter = f3.e_2.a_2.e_4;
            k_2.i(localMapSetter, localMap, composer);
            e_2$a_2$b keyHashSetter = f3.e_2.a_2.g;
            k_2.g(composer, hashCode, keyHashSetter);
            e_2$a_2$a nodeUpdater = f3.e_2.a_2.h;
            k_2.h(composer, nodeUpdater);
            e_2$a_2$d modifierSetter = f3.e_2.a_2.d_4;
            k_2.i(modifierSetter, materializedModifier, composer);
            // The header is the first child of the outer node, emitted before the inner node
            // opened below.
            OnboardingHeaderKt.OnboardingHeader(l3.e_2.f(composer, R.string.auto_fac_connection_title), l3.e_2.f(composer, R.string.auto_fac_connection_subtitle), null, R.drawable.party_popper, 0L, true, composer, 0, 20);
            d0_2 listMeasurePolicy = b0_2.a(j0.f_2.g(horizontalPadding), alignment, composer, 6);
            int listHashCode = Long.hashCode(composer.m());
            l2_2 listLocalMap = composer.p();
            f2.j_2 listModifier = f2.i_2.c(modifier, composer);
            if (composer.k() == null) {
                l_2.b();
                throw null;
            }
            composer.G();
            if (composer.g()) {
                composer.d(nodeFactory);
            } else {
                composer.q();
            }
            k_2.i(measurePolicySetter, listMeasurePolicy, composer);
            k_2.i(localMapSetter, listLocalMap, composer);
            // Here l3_2.b receives the hash together with keyHashSetter and nodeUpdater, where the
            // outer node used separate k_2.g and k_2.h calls.
            l3_2.b(listHashCode, composer, keyHashSetter, composer, nodeUpdater);
            k_2.i(modifierSetter, listModifier, composer);
            // Paired with the I() after the loop, bracketing every item emission.
            composer.O(-1494224506);
            int index = 0;
            for (Object item : this.items) {
                int nextIndex = index + 1;
                // index overflow guard
                if (index < 0) {
                    dy.f_2.o();
                    throw null;
                }
                UserAddressInfo userAddressInfo = (UserAddressInfo) item;
                boolean isVisible = (Boolean) this.visibleState.getValue();
                // n_2.c builds two specs per item: one with 0.5F and 400F for the slide, and one
                // with 0.0F and 400F that is combined through b().
                b0.v1_2 slideSpec = n_2.c(0.5F, 400.0F, null, 4);
                // remembered offset function for the slide-in
                Object offsetFunction = composer.z();
                // When z() returns the sentinel p_2.a_2.a, a HalfSizeFunction is created and
                // passed to s(); otherwise the stored value is reused. That value must implement
                // f90.l_2 for the cast below.
                if (offsetFunction == p_2.a_2.a) {
                    offsetFunction = new HalfSizeFunction();
                    composer.s(offsetFunction);
                }
                // Each item's content is an ItemContent wrapping the cast UserAddressInfo, passed
                // through y1.i_2.c with a fixed key.
                j0_2.d(isVisible, null, o1_2.m(slideSpec, (f90.l_2) offsetFunction).b(o1_2.f(n_2.c(0.0F, 400.0F, null, 5), 2)), null, null, y1.i_2.c(1319631916, new ItemContent(userAddressInfo), composer), composer, 1572870, 26);
                index = nextIndex;
            }
            composer.I();
            // Closes the inner list node; the following t() closes the outer node.
            composer.t();
            composer.t();
        } else {
            composer.H();
        }
        return w_2.a;
    }
}
