package app.editprofile.compose;

import androidx.compose.foundation.layout.FillElement;
import androidx.compose.ui.node.e_2$a;

import j0.n2_2;

import java.util.Collection;
import java.util.List;

import app.ui7.l2_2;

public final class RecruitingStationListLambda implements f90.q_2 {
    public final q1.v1_2 $station;
    public final List $trigger;
    public final boolean $searchAttempted;
    public final String $title;
    public final List $searchResults;
    public final String $hint;
    public final f90.l_2 $onSelect;

    public RecruitingStationListLambda(q1.v1_2 mutableState, List list, boolean searchAttempted, String title, List list2, String hint, f90.l_2 function1) {
        this.$station = mutableState;
        this.$trigger = list;
        this.$searchAttempted = searchAttempted;
        this.$title = title;
        this.$searchResults = list2;
        this.$hint = hint;
        this.$onSelect = function1;
    }

    @Override
    public final Object invoke(Object paddingValues, Object composer, Object changed) {
        n2_2 paddingValues2 = (n2_2) paddingValues;
        q1.p_2 composer2 = (q1.p_2) composer;
        int intValue = (Integer) changed;
        // When bits 4 and 2 of changed are both clear, the padding flag is filled in from N.
        // Example: changed 0 with N true becomes 4.
        if ((intValue & 6) == 0) {
            intValue |= composer2.N(paddingValues2) ? 4 : 2;
        }
        // 0x13 is 19. Example: intValue 18 (2|16) masks to 18, so the second argument is false;
        // intValue 20 (4|16) masks to 16, so it is true.
        if (composer2.r(intValue & 1, (intValue & 0x13) != 18)) {
            f2.j_2.a_2 modifierCompanion = f2.j_2.a_2.b;
            f2.j_2 padded = j0.k2_2.e(modifierCompanion, paddingValues2);
            // The same fillMaxSize element sizes both the column and the station list below it.
            FillElement fillMaxSize = androidx.compose.foundation.layout.b_2.c;
            f2.j_2 then = padded.i(fillMaxSize);
            j0.d0_2 measurePolicy = j0.b0_2.a(j0.f_2.c, f2.d_2.a_2.m, composer2, 0);
            int compositeKeyHash = Long.hashCode(composer2.m());
            l2_2 currentCompositionLocalMap = composer2.p();
            f2.j_2 materialized = f2.i_2.c(then, composer2);
            e_2$a constructor = f3.e_2.a_2.b_4;
            // Emit the column's layout node
            if (composer2.k() == null) {
                q1.l_2.b();
                throw null;
            }
            composer2.G();
            if (composer2.g()) {
                composer2.d(constructor);
            } else {
                composer2.q();
            }
            b7.k_2.i(f3.e_2.a_2.f_4, measurePolicy, composer2);
            b7.k_2.i(f3.e_2.a_2.e_4, currentCompositionLocalMap, composer2);
            b7.k_2.g(composer2, compositeKeyHash, f3.e_2.a_2.g);
            b7.k_2.h(composer2, f3.e_2.a_2.h);
            b7.k_2.i(f3.e_2.a_2.d_4, materialized, composer2);

            q1.v1_2 mutableState = this.$station;
            String station = (String) mutableState.getValue();
            // The setter is rebuilt when N reports the state object changed or the sentinel comes
            // back, so stationCard always gets a setter bound to the current state.
            boolean changed2 = composer2.N(mutableState);
            Object rememberedValue = composer2.z();
            Object empty = q1.p_2.a_2.a;
            if (changed2 || rememberedValue == empty) {
                rememberedValue = new StringValueSetter(mutableState);
                composer2.s(rememberedValue);
            }

            // The card is emitted before the branch, so it shows in every case, above whichever
            // content follows.
            RecruitingStationScreens.stationCard(station, (f90.l_2) rememberedValue, j0.k2_2.j(j0.k2_2.h(16, 0.0F, 2, modifierCompanion), 0.0F, 12, 0.0F, 8, 5), composer2, 384);
            List trigger = this.$trigger;
            String title;
            // Example: if trigger is empty, no search was attempted and title is null, control
            // reaches the else branch, where the empty trigger rules out no-matches and the list
            // branch runs, possibly with no results.
            if (trigger.isEmpty() && !this.$searchAttempted && (title = this.$title) != null) {
                composer2.O(1554306699);
                RecruitingStationScreens.sectionTitle(title, composer2, 0);
                composer2.I();
            } else {
                List searchResults = this.$searchResults;
                // Empty results lead to the no-matches heading only when trigger holds something.
                if (searchResults.isEmpty() && !((Collection) trigger).isEmpty()) {
                    composer2.O(1554310069);
                    RecruitingStationScreens.sectionTitle(l3.e_2.f(composer2, com.cymedor.android.R.string.recruiting_station_no_matches), composer2, 0);
                    composer2.I();
                } else {
                    composer2.O(1554314005);
                    String hint = this.$hint;
                    f90.l_2 onSelect = this.$onSelect;

                    // B and N run on all three inputs without short-circuit, and a change in any
                    // of them builds a new SectionListBuilder.
                    boolean z = composer2.B(searchResults) | composer2.N(hint) | composer2.N(onSelect);
                    Object rememberedValue2 = composer2.z();
                    if (z || rememberedValue2 == empty) {
                        SectionListBuilder sectionListBuilder = new SectionListBuilder(searchResults, hint, onSelect);
                        composer2.s(sectionListBuilder);
                        rememberedValue2 = sectionListBuilder;
                    }

                    l0.d_2.a(fillMaxSize, null, null, null, null, null, false, null, (f90.l_2) rememberedValue2, composer2, 6, 510);
                    composer2.I();
                }
            }
            composer2.t();
        } else {
            composer2.H();
        }
        return q80.w_2.a;
    }

}
