/*
 * Draws the recruit's location entry from the dashboard state. invoke reads getDepLocation(). When
 * that is null, it emits a layout node around DepLocationComponents.emptyLocation. Otherwise it
 * joins the location's parts into one address string and passes it to
 * DepLocationComponents.locationRow. In both branches the same onSelect and branch are bound into
 * a stored Function0, so a selection reports the branch this content was constructed with.
 */
package muster.recruit;

import androidx.compose.ui.node.e_2$a;

import com.cymedor.android.R;
import com.cymedor.android.common.login.model.MilitaryBranch;
import com.cymedor.android.common.user.network.model.UserDepLocation;
import com.cymedor.android.muster.lib.screens.dashboard.recruit.MusterRecruitDashboardViewModel;

import app.layout.bounds.y0_2;

import app.ui.modifiers.ArrayUtils;

import f90.Function0;
import f90.Function1;
import f90.Function2;

import io.intercom.android.sdk.views.compose.z_2;

import j0.k2_2;

import java.util.ArrayList;

import app.ui7.Composer;
import app.ui7.l2_2;

import q80.Unit;

import r80.t_2;

import xb0.s_2;

public final class RecruitAddressContent implements Function2 {
    public final MusterRecruitDashboardViewModel.RecruitDashboardState state;
    public final Function1 onSelect;

    public final MilitaryBranch branch;

    public RecruitAddressContent(MusterRecruitDashboardViewModel.RecruitDashboardState state,
                                 Function1 onSelect,
                                 MilitaryBranch recruitBranch) {
        this.state = state;
        this.onSelect = onSelect;
        this.branch = recruitBranch;
    }

    @Override
    public final Object invoke(Object $composer, Object $changed) {
        Composer composer = (Composer) $composer;
        int changed = (Integer) $changed;
        // When changed & 3 equals 2, the second argument is false. If composer.r then returns
        // false, the whole body is passed over and only composer.H() runs.
        if (composer.r(changed & 1, (changed & 3) != 2)) {
            UserDepLocation location = state.getDepLocation();
            // Built once and shared by both branches: the null branch feeds it to f2.i_2.c for the
            // node, and the non-null branch passes it to locationRow.
            f2.j_2 modifier = k2_2.h(l3.c_2.b(composer, R.dimen.dp_24), 0.0F, 2, f2.j_2.a_2.b);

            Function1 onSelect = this.onSelect;
            MilitaryBranch branch = this.branch;
            Object empty = Composer.a_2.a;

            DepLocationComponents j = DepLocationComponents.INSTANCE;
            // Each branch opens with composer.O under its own key and ends with composer.I, so
            // both paths pair the same calls.
            if (location == null) {
                composer.O(610422820);

                y0_2 measurePolicy = j0.o_2.d(f2.d_2.a_2.a, false);
                int compositeKeyHash = Long.hashCode(composer.m());
                l2_2 compositionMap = composer.p();
                f2.j_2 composedModifier = f2.i_2.c(modifier, composer);
                f3.e_2.v.getClass();
                e_2$a nodeFactory = f3.e_2.a_2.b_4;
                // composer.k() must be non-null here; otherwise q1.l_2.b() runs and the throw ends
                // invoke before any node call.
                if (composer.k() == null) {
                    q1.l_2.b();
                    throw null;
                }

                composer.G();
                // composer.g() picks between composer.d(nodeFactory) and composer.q(). Either way,
                // the five b7.k_2 calls below follow in this order: measure policy, composition
                // map, key hash, the h call, then the modifier.
                if (composer.g()) {
                    composer.d(nodeFactory);
                } else {
                    composer.q();
                }
                b7.k_2.i(f3.e_2.a_2.f_4, measurePolicy, composer);
                b7.k_2.i(f3.e_2.a_2.e_4, compositionMap, composer);
                b7.k_2.g(composer, compositeKeyHash, f3.e_2.a_2.g);
                b7.k_2.h(composer, f3.e_2.a_2.h);
                b7.k_2.i(f3.e_2.a_2.d_4, composedModifier, composer);

                // The bitwise | calls both composer.N and composer.e on every pass. With || a true
                // first result would skip the second call.
                boolean param = composer.N(onSelect)
                        | composer.e(branch.ordinal());
                Object selectLambda = composer.z();

                // A new callback is built and handed to composer.s only when an input reported a
                // change or the stored object is Composer.a_2.a. Otherwise the stored one is
                // reused.
                if (param || selectLambda == empty) {
                    selectLambda = new z_2(1, onSelect, branch);
                    composer.s(selectLambda);
                }

                Function0 lambda = (Function0) selectLambda;

                j.emptyLocation(lambda, composer, 0x30);

                composer.t();
                composer.I();
            } else {
                composer.O(610609378);
                // The parts are collected in a fixed order of short code, locale and office, and
                // that is the order in which they appear in the address.
                Iterable parts = (Iterable) ArrayUtils.listOfNonNull(new String[]{location.getDepShortCode(),
                        location.getLocale(), location.getOffice()});

                // Keep only the non-blank address parts
                ArrayList filteredParts = new ArrayList<>();
                for (Object element : parts) {
                    if (!s_2.K((String) element)) {
                        filteredParts.add(element);
                    }
                }

                // t_2.T joins the kept parts with the muster_address_separator string. Example: if
                // s_2.K is true only for the locale, the text is the short code, the separator,
                // then the office.
                String address = t_2.T(filteredParts,
                        l3.e_2.f(composer, R.string.muster_address_separator), null, null, null, 62);

                // Same change test as the null branch: both N and e are always called, and the
                // cached BranchSelectAction is replaced when either reports a change.
                boolean selection = composer.N(onSelect)
                        | composer.e(branch.ordinal());

                Object objectCreate = composer.z();

                if (selection || objectCreate == empty) {
                    objectCreate = new BranchSelectAction(onSelect, branch);
                    composer.s(objectCreate);
                }

                Function0 selectLambda = (Function0) objectCreate;
                j.locationRow(address, modifier, selectLambda, composer, 0xc00, 0x0);

                composer.I();
            }
        } else {
            composer.H();
        }

        return Unit.INSTANCE;
    }
}
