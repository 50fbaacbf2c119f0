/*
 * Scaffold-body callback that lays out, inside the given padding values, a full-size column. The
 * column holds an onboarding header, a search field bound to the query holder, and then one of
 * three states: nothing when there are no locations, a lazy list of search results, or a
 * no-results message. Each state runs between composer.O with its own integer key and composer.I.
 * The search callback and the list content are kept in the composer and rebuilt only when their
 * inputs test as changed or nothing is stored yet. Both column nodes are built in the same start,
 * create, set-properties, end order.
 */
package app.location.picker;

import a0.l3_2;

import androidx.compose.foundation.layout.FillElement;
import androidx.compose.ui.node.e_2$a;

import app.ui.components.OnboardingHeaderKt;

import com.cymedor.android.designsystem.lib.compose.theme.v1.CymedorColor;
import com.cymedor.android.features.letter.activities.MultiActionCallback2;

import f3.e_2$a_2$a;
import f3.e_2$a_2$b;
import f3.e_2$a_2$c;
import f3.e_2$a_2$d;
import f3.e_2$a_2$e;

import f90.Function1;
import f90.Function3;

import j0.b0_2;
import j0.d0_2;
import j0.f_2$k;
import j0.k2_2;
import j0.n2_2;

import java.util.Collection;
import java.util.List;

import app.ui6.hm_2;
import app.ui6.im_2;
import app.ui6.uj_2;

import app.ui7.j4_2;
import app.ui7.k4_2;
import app.ui7.l2_2;
import app.ui7.v1_2;

import app.ui.lambda.d2_2;

import q80.Unit;

import u3.a0_2;

public final class MepsLocationScreen implements Function3 {
    /**
     * Holder of the current search text. It is read with getValue for the field and handed to
     * MultiActionCallback2.
     */
    public final v1_2 searchQuery;
    /**
     * Only this list's emptiness is checked here. When it is empty, no result area is shown at
     * all.
     */
    public final List locations;
    /**
     * Items for the lazy list. When this is empty but locations is not, the no-results message is
     * shown instead.
     */
    public final List searchResults;
    /**
     * Passed unchanged into LocationListContent, and also one of the inputs whose change rebuilds
     * that content.
     */
    public final v1_2 selectedLocation;
    public final Function1 onLocationSelected;

    public MepsLocationScreen(final v1_2 searchQuery, final List locations, final List searchResults, final v1_2 selectedLocation, final Function1 onLocationSelected) {
        super();
        this.searchQuery = searchQuery;
        this.locations = locations;
        this.searchResults = searchResults;
        this.selectedLocation = selectedLocation;
        this.onLocationSelected = onLocationSelected;
    }

    @Override
    public final Object invoke(final Object o, final Object o2, final Object o3) {
        final n2_2 paddingValues = (n2_2) o;
        final q1.p_2 composer = (q1.p_2) o2;
        int i = (Integer) o3;
        // If bits 2 and 4 are both clear, 4 or 2 is or-ed in from composer.N(paddingValues). For
        // example, flags 0 with N true become 4.
        if ((i & 6) == 0) {
            i |= composer.N(paddingValues) ? 4 : 2;
        }
        // The check gets the low bit and whether the 0x13 bits differ from 18. Flags 18 (bits 2
        // and 16 set, bit 1 clear) go to the else branch.
        if (composer.r(i & 1, (i & 0x13) != 18)) {
            final f2.j_2.a_2 modifierCompanion = f2.j_2.a_2.b;
            // The scaffold padding is applied first, and the FillElement b_2.c second.
            final f2.j_2 paddedModifier = k2_2.e(modifierCompanion, paddingValues);
            final FillElement fillMaxSize = androidx.compose.foundation.layout.b_2.c;
            final f2.j_2 columnModifier = paddedModifier.i(fillMaxSize);
            final f_2$k arrangement = j0.f_2.c;
            final d0_2 measurePolicy = b0_2.a(arrangement, f2.d_2.a_2.m, composer, 0);
            final int hashCode = Long.hashCode(composer.m());
            final l2_2 localMap = composer.p();
            final f2.j_2 materialized = f2.i_2.c(columnModifier, composer);
            final e_2$a constructor = f3.e_2.a_2.b_4;
            // A null from composer.k leads to q1.l_2.b and a throw, so no column node is started.
            if (composer.k() == null) {
                q1.l_2.b();
                throw null;
            }
            composer.G();
            if (composer.g()) {
                composer.d(constructor);
            }
            else {
                composer.q();
            }
            final e_2$a_2$c setMeasurePolicy = f3.e_2.a_2.f_4;
            b7.k_2.i(setMeasurePolicy, measurePolicy, composer);
            final e_2$a_2$e setLocalMap = f3.e_2.a_2.e_4;
            b7.k_2.i(setLocalMap, localMap, composer);
            final Integer keyHash = hashCode;
            final e_2$a_2$b setKeyHash = f3.e_2.a_2.g;
            b7.k_2.g(composer, keyHash, setKeyHash);
            final e_2$a_2$a applyKeyHash = f3.e_2.a_2.h;
            b7.k_2.h(composer, applyKeyHash);
            final e_2$a_2$d setModifier = f3.e_2.a_2.d_4;
            b7.k_2.i(setModifier, materialized, composer);
            // The header gets the title resource, an empty subtitle, 16 horizontal padding through
            // k2_2.h, 40 as the second value of k2_2.j with mask 5, and the location_pin drawable.
            final String title = l3.e_2.f(composer, com.cymedor.android.R.string.onboarding_meps_location_title);
            final float horizontalPadding = 16;
            final f2.j_2 headerModifier = k2_2.h(horizontalPadding, 0.0F, 2, modifierCompanion);
            final float topPadding = 40;
            OnboardingHeaderKt.OnboardingHeader(title, "", k2_2.j(headerModifier, 0.0F, topPadding, 0.0F, 4, 5), com.cymedor.android.R.drawable.location_pin, 0L, false, composer, 197040, 16);
            final j4_2 query = this.searchQuery;
            final String s = (String) query.getValue();
            // The search callback is rebuilt only when composer.N(query) is true or composer.z
            // returns the empty marker. Otherwise the stored instance goes back to SearchField.
            final boolean changed = composer.N(query);
            Object rememberedValue = composer.z();
            final Object empty = q1.p_2.a_2.a;
            if (changed || rememberedValue == empty) {
                rememberedValue = new MultiActionCallback2(query, 4);
                composer.s(rememberedValue);
            }
            // The field shows the query text and the search hint, with 16 horizontal padding and 8
            // as the fourth value of k2_2.j.
            LocationPickerKt.SearchField(s, (Function1) rememberedValue, l3.e_2.f(composer, com.cymedor.android.R.string.search_for_meps_location),
                    k2_2.j(k2_2.h(horizontalPadding, 0.0F, 2, modifierCompanion), 0.0F, 0.0F, 0.0F, 8, 7), composer, 3072);
            // With no locations, only group 1132592381 is opened, and nothing follows the search
            // field.
            if (!((Collection) this.locations).isEmpty()) {
                composer.O(1137449182);
                final List searchResults = this.searchResults;
                // Non-empty results feed the lazy list. Empty results, with locations present,
                // lead to the no-results message.
                if (!((Collection) searchResults).isEmpty()) {
                    composer.O(1137472401);
                    // The three checks are joined with a non-short-circuit or, so composer.B and
                    // both composer.N calls all run on every pass. Any one of them being true
                    // rebuilds the list content.
                    final boolean changedResults = composer.B(searchResults);
                    final v1_2 selectedLocation = this.selectedLocation;
                    final boolean changedSelection = changedResults | composer.N(selectedLocation);
                    final Function1 onLocationSelected = this.onLocationSelected;
                    final boolean changed2 = changedSelection | composer.N(onLocationSelected);
                    Object rememberedValue2 = composer.z();
                    if (changed2 || rememberedValue2 == empty) {
                        rememberedValue2 = new LocationListContent(onLocationSelected, searchResults, selectedLocation);
                        composer.s(rememberedValue2);
                    }
                    // l0.d_2.a receives the FillElement as its modifier, the list content as its
                    // last function argument, and the flags 6 and 510.
                    l0.d_2.a(fillMaxSize, null, null, null, null, null, false, null, (Function1) rememberedValue2, composer, 6, 510);
                    composer.I();
                }
                else {
                    composer.O(1138004330);
                    // The message column uses b_2.d with 1.0F, sits 40 below the field via k2_2.j
                    // mask 13, and is measured with f2.d_2.a_2.n where the outer column uses m.
                    final f2.j_2 padding = k2_2.j(androidx.compose.foundation.layout.b_2.d(modifierCompanion, 1.0F), 0.0F, topPadding, 0.0F, 0.0F, 13);
                    final d0_2 measurePolicy2 = b0_2.a(arrangement, f2.d_2.a_2.n, composer, 48);
                    final int hashCode2 = Long.hashCode(composer.m());
                    final l2_2 localMap2 = composer.p();
                    final f2.j_2 materialized2 = f2.i_2.c(padding, composer);
                    if (composer.k() == null) {
                        q1.l_2.b();
                        throw null;
                    }
                    composer.G();
                    if (composer.g()) {
                        composer.d(constructor);
                    }
                    else {
                        composer.q();
                    }
                    b7.k_2.i(setMeasurePolicy, measurePolicy2, composer);
                    b7.k_2.i(setLocalMap, localMap2, composer);
                    // l3_2.b receives the hash and the same key-hash and apply setters that the
                    // outer column passes to b7.k_2.g and b7.k_2.h.
                    l3_2.b(hashCode2, composer, setKeyHash, composer, applyKeyHash);
                    b7.k_2.i(setModifier, materialized2, composer);
                    final String noResults = l3.e_2.f(composer, com.cymedor.android.R.string.invite_no_results);
                    final k4_2 localTypography = im_2.a;
                    // The message style copies the typography's j style with a0_2.i and mask
                    // 16777211. The subtitle below uses the k style unchanged.
                    final d2_2 noResultsStyle = d2_2.a(((hm_2) composer.D(localTypography)).j, 0L, 0L, a0_2.i, null, null, 0L, null, 0, 0L, null, null,
                            16777211);
                    uj_2.b(noResults, null, CymedorColor.TextDefault.getColor(composer, 6), null, 0L, null, null, 0L, null, null,
                            0L, 0, false, 0, 0, null, noResultsStyle, composer, 0, 0, 131066);
                    final String noResultsSubtitle = l3.e_2.f(composer, com.cymedor.android.R.string.invite_no_results_subtitle);
                    final d2_2 subtitleStyle = ((hm_2) composer.D(localTypography)).k;
                    uj_2.b(noResultsSubtitle, null, CymedorColor.TextCaption.getColor(composer, 6), null, 0L, null, null, 0L, null, null,
                            0L, 0, false, 0, 0, null, subtitleStyle, composer, 0, 0, 131066);
                    // composer.t closes the message column node, and composer.I then closes group
                    // 1138004330.
                    composer.t();
                    composer.I();
                }
            }
            else {
                composer.O(1132592381);
            }
            // Closes the outer location group opened by one of the two composer.O calls above,
            // then the column node.
            composer.I();
            composer.t();
        }
        else {
            composer.H();
        }
        return Unit.INSTANCE;
    }
}
