/*
 * Lays out the contact-import screen inside the padding it receives: a size-28 title, a search
 * banner bound to searchState and, below it, content chosen by the captured state. When the
 * contact list is non-empty, isSearching true shows a list built by work.ContactsListContent over
 * matchedContacts and relationshipsState. When the contact list is non-empty and isSearching is
 * false, it shows the two no-results texts instead. An empty contact list draws nothing below the
 * banner. Callbacks handed to children are rebuilt only when their inputs are reported changed or
 * the slot holds the q1.p_2.a_2.a sentinel.
 */
package onboarding.contacts;

import a0.l3_2;

import androidx.compose.foundation.layout.FillElement;
import androidx.compose.ui.node.e_2$a;

import com.cymedor.android.designsystem.lib.compose.theme.v1.CymedorColor;

import f3.e_2$a_2$a;
import f3.e_2$a_2$b;
import f3.e_2$a_2$c;
import f3.e_2$a_2$d;
import f3.e_2$a_2$e;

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
import q1.p_2$a_2$a;
import app.ui7.v1_2;

import app.ui.lambda.d2_2;

public final class ImportContactsContent implements f90.q_2 {
    public final v1_2 searchState;
    public final List contacts;
    public final boolean isSearching;
    public final List matchedContacts;
    public final v1_2 relationshipsState;

    public ImportContactsContent(v1_2 searchState, List contacts,
                                 boolean isSearching, List matchedContacts,
                                 v1_2 relationshipsState) {
        this.searchState = searchState;
        this.contacts = contacts;
        this.isSearching = isSearching;
        this.matchedContacts = matchedContacts;
        this.relationshipsState = relationshipsState;
    }

    @Override
    public final Object invoke(Object pad, Object composerObj, Object changedObj) {
        n2_2 pad2 = (n2_2) pad;
        q1.p_2 composer = (q1.p_2) composerObj;
        int changed = (Integer) changedObj;
        pad2.getClass();
        // The padding's change status is folded into bits 2 and 4 only when the caller set
        // neither, so a status the caller already supplied is kept.
        if ((changed & 6) == 0) {
            changed |= composer.N(pad2) ? 4 : 2;
        }
        // 0x13 is 19: changed = 2 gives 2 & 19 = 2, which differs from 18, so the argument is
        // true, while changed = 18 gives false.
        if (composer.r(changed & 1, (changed & 0x13) != 18)) {
            f2.j_2.a_2 modifierCompanion = f2.j_2.a_2.b;
            // The padding goes through k2_2.e first, and the FillElement from b_2.c is chained on
            // with i afterwards; the result becomes the outer node's modifier.
            f2.j_2 modifier = k2_2.e(modifierCompanion, pad2);
            FillElement fillMaxWidth = androidx.compose.foundation.layout.b_2.c;
            f2.j_2 modifierFillMaxWidth = modifier.i(fillMaxWidth);
            f_2$k vspaceTop = j0.f_2.c;
            j0.d0_2 vsPolicy = j0.b0_2.a(vspaceTop, f2.d_2.a_2.m, composer, 0);
            long compositeKey = composer.m();
            int compositeKeyHash = Long.hashCode(compositeKey);
            l2_2 localMap = composer.p();
            f2.j_2 composedModifier = f2.i_2.c(modifierFillMaxWidth, composer);
            f3.e_2.v.getClass();
            e_2$a applier = f3.e_2.a_2.b_4;
            // If composer.k() returns null, q1.l_2.b() runs and throw null follows, so no child is
            // emitted.
            if (composer.k() == null) {
                q1.l_2.b();
                throw null;
            }
            composer.G();
            // composer.d with the applier runs when composer.g() is true, and composer.q runs
            // otherwise. Either way, the node is then given setMeasurePolicy, setDensity,
            // setCompositeKeyHash, action and setModifier in that order.
            if (composer.g()) {
                composer.d(applier);
            } else {
                composer.q();
            }
            e_2$a_2$c setMeasurePolicy = f3.e_2.a_2.f_4;
            b7.k_2.i(setMeasurePolicy, vsPolicy, composer);
            e_2$a_2$e setDensity = f3.e_2.a_2.e_4;
            b7.k_2.i(setDensity, localMap, composer);
            e_2$a_2$b setCompositeKeyHash = f3.e_2.a_2.g;
            Integer value = compositeKeyHash;
            b7.k_2.g(composer, value, setCompositeKeyHash);
            e_2$a_2$a action = f3.e_2.a_2.h;
            b7.k_2.h(composer, action);
            e_2$a_2$d setModifier = f3.e_2.a_2.d_4;
            b7.k_2.i(setModifier, composedModifier, composer);
            String titleStr = l3.e_2.f(composer, com.cymedor.android.R.string.select_contacts_title);
            k4_2 localTypographyLocal = im_2.a;
            hm_2 typography = (hm_2) composer.D(localTypographyLocal);
            d2_2 titleStyleBase = typography.f;
            long fontSize = c4.u_2.e(28);
            u3.a0_2 fontWeight = u3.a0_2.i;
            // The title uses typography field f with font size 28 and weight u3.a0_2.i, coloured
            // TextDefault.
            d2_2 titleStyle = d2_2.a(titleStyleBase, 0L, fontSize, fontWeight, null, null, 0L, null, 0, 0L, null, null, 16777209);
            CymedorColor textDefaultColor = CymedorColor.TextDefault;
            long textColor = textDefaultColor.getColor(composer, 6);
            f2.j_2 titleModifier = k2_2.h(16, 0.0f, 2, modifierCompanion);
            f2.j_2 titleModifier2 = k2_2.j(titleModifier, 0.0f, 40, 0.0f, 12, 5);
            uj_2.b(titleStr, titleModifier2, textColor, null, 0L, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, titleStyle, composer, 48, 0, 131064);
            j4_2 searchState = this.searchState;
            String searchQuery = (String) searchState.getValue();
            // The banner's change callback is a work.WorkTagQuery bound to searchState, rebuilt
            // only when composer.N reports searchState changed or the slot holds the sentinel.
            boolean changed1 = composer.N(searchState);
            Object lambda = composer.z();
            p_2$a_2$a empty = q1.p_2.a_2.a;
            if (changed1 || lambda == empty) {
                lambda = new work.WorkTagQuery(searchState, 1);
                composer.s(lambda);
            }
            ContactListKt.InfoBanner(searchQuery, (f90.l_2) lambda, l3.e_2.f(composer, com.cymedor.android.R.string.import_contact_search_hint), k2_2.j(k2_2.h(16, 0.0f, 2, modifierCompanion), 0.0f, 0.0f, 0.0f, 8, 7), composer, 3072);
            if (!((Collection) contacts).isEmpty()) {
                composer.O(-1175135285);
                if (isSearching) {
                    composer.O(-1175131286);
                    List contactsList = matchedContacts;
                    // The list callback is rebuilt when composer.B reports matchedContacts changed
                    // or composer.N reports relationshipsState changed; both checks always run
                    // because | does not short-circuit.
                    boolean changed2 = composer.B(contactsList);
                    v1_2 relationshipsState = this.relationshipsState;
                    boolean changed3 = changed2 | composer.N(relationshipsState);
                    Object lambda2 = composer.z();
                    if (changed3 || lambda2 == empty) {
                        lambda2 = new work.ContactsListContent(1, contactsList, relationshipsState);
                        composer.s(lambda2);
                    }
                    // l0.d_2.a receives the same FillElement as the outer node, the flags 6 and
                    // 510, and the cached work.ContactsListContent as its content callback.
                    l0.d_2.a(fillMaxWidth, null, null, null, null, null, false, null, (f90.l_2) lambda2, composer, 6, 510);
                    composer.I();
                } else {
                    composer.O(-1173867075);
                    // A nested node with weight 1 and the value 40 holds the no-results texts. It
                    // repeats the outer emission steps, with l3_2.b covering the key hash and
                    // action steps, and is closed by the composer.t before this group's
                    // composer.I.
                    f2.j_2 modifierA2 = androidx.compose.foundation.layout.b_2.d(modifierCompanion, 1.0f);
                    f2.j_2 modifierPadding = k2_2.j(modifierA2, 0.0f, 40, 0.0f, 0.0f, 13);
                    j0.d0_2 boxPolicy = j0.b0_2.a(vspaceTop, f2.d_2.a_2.n, composer, 48);
                    long innerKey = composer.m();
                    int keyHash = Long.hashCode(innerKey);
                    l2_2 locals = composer.p();
                    f2.j_2 composedInner = f2.i_2.c(modifierPadding, composer);
                    if (composer.k() == null) {
                        q1.l_2.b();
                        throw null;
                    }
                    composer.G();
                    if (composer.g()) {
                        composer.d(applier);
                    } else {
                        composer.q();
                    }
                    b7.k_2.i(setMeasurePolicy, boxPolicy, composer);
                    b7.k_2.i(setDensity, locals, composer);
                    l3_2.b(keyHash, composer, setCompositeKeyHash, composer, action);
                    b7.k_2.i(setModifier, composedInner, composer);
                    String noResults = l3.e_2.f(composer, com.cymedor.android.R.string.invite_no_results);
                    hm_2 typography2 = (hm_2) composer.D(localTypographyLocal);
                    d2_2 baseStyle = typography2.j;
                    // The heading reuses the title's font weight on typography field j, while the
                    // subtitle below uses field k unchanged in TextCaption colour.
                    d2_2 noResultsStyle = d2_2.a(baseStyle, 0L, 0L, fontWeight, null, null, 0L, null, 0, 0L, null, null, 16777211);
                    long textDefault = textDefaultColor.getColor(composer, 6);
                    uj_2.b(noResults, null, textDefault, null, 0L, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, noResultsStyle, composer, 0, 0, 131066);
                    String subtitle = l3.e_2.f(composer, com.cymedor.android.R.string.invite_no_results_subtitle);
                    d2_2 noResultsSubtitleStyle = ((hm_2) composer.D(localTypographyLocal)).k;
                    CymedorColor cymedorColor = CymedorColor.TextCaption;
                    long longColor = cymedorColor.getColor(composer, 6);
                    uj_2.b(subtitle, null, longColor, null, 0L, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, noResultsSubtitleStyle, composer, 0, 0, 131066);
                    composer.t();
                    composer.I();
                }
            } else {
                composer.O(-1181172752);
            }
            composer.I();
            // This composer.t closes the outer node opened by composer.G, and it runs only after
            // the branch group has been closed.
            composer.t();
        } else {
            composer.H();
        }
        return q80.w_2.a;
    }
}
