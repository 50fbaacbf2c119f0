/*
 * Builds the screen body. A column built from fillElement holds a box with the search field,
 * followed by a padded box wrapped by vv.m.a that holds the contact list and a refresh indicator.
 * The search field shows the value of searchText and reports edits through a cached
 * SquadScreenCallback built from searchText and viewModel. The list content is a cached
 * ShipDatesListContent built from shipDateViewModelCallback and onContactSelected. The navigator
 * field is shared by vv.m.a and the indicator vv.i_2.b, and isRefreshing is read on each run.
 */
package garrelix.ui;

import a0.l3_2;

import androidx.compose.foundation.layout.FillElement;
import androidx.compose.ui.node.e_2$a;

import b7.k_2;

import com.cymedor.android.R;
import com.cymedor.android.designsystem.lib.compose.theme.v1.CymedorColor;
import com.cymedor.android.muster.lib.screens.see_all_recruits.MusterUpcomingGarreLixViewModel;
import com.cymedor.android.elrador.ui.screens.SquadScreenCallback;

import app.layout.bounds.y0_2;

import f2.i_2;
import f2.j_2;

import f3.e_2$a_2$b;

import f90.l_2;
import f90.p_2;

import app.ui8.CymedorInputs;

import j0.b0_2;
import j0.d0_2;
import j0.k2_2;
import j0.o_2;
import j0.u_2;

import app.ui7.l2_2;
import app.ui7.v1_2;

import q80.w_2;

import shiplist.ShipDatesListContent;

public final class GarreLixContent implements p_2 {
    public final vv.p_2 navigator;
    public final v1_2 searchText;
    public final l_2 onContactSelected;
    public final v1_2 isRefreshing;
    public final MusterUpcomingGarreLixViewModel viewModel;
    public final MusterUpcomingGarreLixViewModel.GarreLixState shipDateViewModelCallback;

    /**
     * Parameters are stored under different names: closeSheetState becomes navigator and
     * hasActionState becomes searchText.
     */
    public GarreLixContent(vv.p_2 closeSheetState, v1_2 hasActionState, MusterUpcomingGarreLixViewModel viewModel, MusterUpcomingGarreLixViewModel.GarreLixState mShipDateViewModelCallback, l_2 onContactSelected, v1_2 isRefreshing) {
        this.navigator = closeSheetState;
        this.searchText = hasActionState;
        this.viewModel = viewModel;
        this.shipDateViewModelCallback = mShipDateViewModelCallback;
        this.onContactSelected = onContactSelected;
        this.isRefreshing = isRefreshing;
    }

    @Override
    public final Object invoke(Object composerObj, Object intObj) {
        q1.p_2 composer = (q1.p_2) composerObj;
        int i = (Integer) intObj;
        // The body runs only when r accepts bit 0 of i and i & 3 differs from 2. For example, i =
        // 2 gives false and i = 3 gives true. On the skip path H() is called, and w_2.a is still
        // returned at the end.
        if (!composer.r(i & 1, (i & 3) != 2)) {
            composer.H();
        } else {
            CymedorColor.Gray300.getColor(composer, 6);

            FillElement fillElement = androidx.compose.foundation.layout.b_2.c;

            d0_2 columnMeasurePolicy = b0_2.a(j0.f_2.c, f2.d_2.a_2.m, composer, 0);
            int restartGroupHashCode;
            l2_2 compositionLocalMap;
            j_2 then;
            e_2$a constructor;

            restartGroupHashCode = Long.hashCode(composer.m());
            compositionLocalMap = composer.p();
            then = i_2.c(fillElement, composer);

            f3.e_2.v.getClass();
            constructor = f3.e_2.a_2.b_4;
            // The first two guards nest the rest of the body in their true branch. A missing k()
            // falls to the matching else at the bottom, which calls q1.l_2.b() and then throw
            // null, so no further nodes are emitted.
            if (composer.k() != null) {
                composer.G();
                if (composer.g()) {
                    composer.d(constructor);
                } else {
                    composer.q();
                }

                k_2.i(f3.e_2.a_2.f_4, columnMeasurePolicy, composer);
                k_2.i(f3.e_2.a_2.e_4, compositionLocalMap, composer);

                // The key-hash setter b is kept in a local and reused by the later l3_2.b calls
                // for the inner boxes.
                e_2$a_2$b b = f3.e_2.a_2.g;
                k_2.g(composer, restartGroupHashCode, b);

                k_2.h(composer, f3.e_2.a_2.h);
                k_2.i(f3.e_2.a_2.d_4, then, composer);

                j_2.a_2 modifierCompanion = j_2.a_2.b;

                // Box holding the search field
                j_2 searchBoxModifier = k2_2.j(androidx.compose.foundation.layout.b_2.d(modifierCompanion, 1.0F), 0.0F,
                        l3.c_2.b(composer, R.dimen.dp_16), 0.0F, 0.0F, 13);
                // The search box modifier above fills with 1.0 and passes dp_16 in the second
                // float slot. Its mask 13 is binary 1101, which leaves only bit 1 clear. Its
                // content uses the f2.d_2.a_2.e alignment.
                y0_2 searchBoxMeasurePolicy = o_2.d(f2.d_2.a_2.e, false);

                int searchBoxKeyHash = Long.hashCode(composer.m());
                l2_2 searchBoxLocalMap = composer.p();
                j_2 searchBoxComposedModifier = i_2.c(searchBoxModifier, composer);
                if (composer.k() != null) {
                    composer.G();
                    if (composer.g()) {
                        composer.d(constructor);
                    } else {
                        composer.q();
                    }
                    k_2.i(f3.e_2.a_2.f_4, searchBoxMeasurePolicy, composer);
                    k_2.i(f3.e_2.a_2.e_4, searchBoxLocalMap, composer);
                    l3_2.b(searchBoxKeyHash, composer, b, composer, f3.e_2.a_2.h);
                    k_2.i(f3.e_2.a_2.d_4, searchBoxComposedModifier, composer);

                    CymedorInputs inputs = CymedorInputs.INSTANCE;
                    // The field modifier passes 16 and 0.0F with mask 2, which sets only bit 1,
                    // the slot of the 0.0F.
                    j_2 searchFieldModifier = k2_2.h(16, 0.0F, 2, modifierCompanion);
                    v1_2 searchText;
                    searchText = this.searchText;

                    Object value = searchText.getValue();

                    // The callback is rebuilt only when the viewModel check returns true or when
                    // the slot from z() holds q1.p_2.a_2.a. searchText is captured but is not part
                    // of that check.
                    boolean changedViewModel = composer.B(this.viewModel);
                    Object objectValue = composer.z();
                    if (changedViewModel || objectValue == q1.p_2.a_2.a) {
                        objectValue = new SquadScreenCallback(2, this.searchText, this.viewModel);
                        composer.s(objectValue);
                    }

                    // The field receives the current value cast to String and the callback cast to
                    // l_2, with flag 384.
                    inputs.PlaceholderField((String) value, (l_2) objectValue, searchFieldModifier, composer, 384);
                    composer.t();

                    // Pull-to-refresh box holding the contact list
                    j_2 fillWidthModifier = androidx.compose.foundation.layout.b_2.d(modifierCompanion, 1.0F);
                    j_2 paddedModifier = k2_2.g(l3.c_2.b(composer, R.dimen.dp_16), l3.c_2.b(composer, R.dimen.dp_16), fillWidthModifier);
                    // Two dp_16 values are applied through k2_2.g to the full-width modifier
                    // before vv.m.a wraps the result with navigator.
                    j_2 pullRefreshModifier = vv.m.a(paddedModifier, this.navigator);

                    y0_2 listBoxMeasurePolicy = o_2.d(f2.d_2.a_2.a, false);
                    int listBoxKeyHash = Long.hashCode(composer.m());
                    l2_2 listBoxLocalMap = composer.p();
                    j_2 listBoxComposedModifier = i_2.c(pullRefreshModifier, composer);

                    // Unlike the two outer guards, this one throws right away instead of nesting
                    // the code that follows.
                    if (composer.k() == null) {
                        q1.l_2.b();
                        throw null;
                    }

                    composer.G();

                    if (composer.g()) {
                        composer.d(constructor);
                    } else {
                        composer.q();
                    }

                    k_2.i(f3.e_2.a_2.f_4, listBoxMeasurePolicy, composer);
                    k_2.i(f3.e_2.a_2.e_4, listBoxLocalMap, composer);

                    l3_2.b(listBoxKeyHash, composer, b, composer, f3.e_2.a_2.h);
                    k_2.i(f3.e_2.a_2.d_4, listBoxComposedModifier, composer);

                    boolean changedViewModel2 = composer.B(this.shipDateViewModelCallback);
                    boolean changedOnContactSelected = composer.N(this.onContactSelected);
                    Object objectValue2 = composer.z();

                    // The list lambda is recreated when either input check returns true or when
                    // the slot still holds q1.p_2.a_2.a. Otherwise the stored ShipDatesListContent
                    // is reused.
                    if (changedViewModel2 || changedOnContactSelected || objectValue2 == q1.p_2.a_2.a) {
                        objectValue2 = new ShipDatesListContent(1, shipDateViewModelCallback, onContactSelected);
                        composer.s(objectValue2);
                    }

                    l0.d_2.a(modifierCompanion, null, null, null, null, null, false, null, (l_2) objectValue2, composer, 6, 510);
                    // The value is read from its holder on each run and cast to Boolean. Unboxing
                    // throws NullPointerException if the holder contains null.
                    boolean isRefreshing = ((Boolean) this.isRefreshing.getValue());

                    u_2 boxInstance = u_2.a;

                    // The indicator is placed in the list box with the f2.d_2.a_2.b alignment and
                    // receives the same navigator as the box modifier.
                    vv.i_2.b(isRefreshing, navigator, boxInstance.j(modifierCompanion, f2.d_2.a_2.b), 0L, 0L, composer, 64);

                    // These t() calls follow the list box and then the column. The search box's
                    // t() came right after PlaceholderField.
                    composer.t();
                    composer.t();
                } else {
                    q1.l_2.b();
                    throw null;
                }
            } else {
                q1.l_2.b();
                throw null;
            }
        }

        return w_2.a;
    }
}
