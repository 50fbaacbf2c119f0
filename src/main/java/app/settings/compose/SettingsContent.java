/*
 * Builds the settings screen body from the state, banner flag, title and contacts flag captured at
 * construction. It opens a box node and a column node inside it, and each is started with the same
 * sequence of composer calls and setters. The column holds the header, an optional resources block
 * of embedded messages, one section per settings collection drawn through SettingsItemsColumn, the
 * caption banner and a text button. A second button positioned with buttonAlignment comes last.
 * The captured onAction reaches the item rows and both click handlers.
 */
package app.settings.compose;

import a0.l3_2;

import androidx.compose.foundation.layout.FillElement;
import androidx.compose.ui.node.e_2$a;

import b7.k_2;

import com.iterable.iterableapi.IterableEmbeddedMessage;
import com.cymedor.android.designsystem.lib.compose.theme.v1.CymedorColor;
import com.cymedor.android.features.settings.SettingsViewModel;
import com.cymedor.android.features.elrador.newprofile.models.SettingsCollection;
import com.cymedor.android.features.elrador.newprofile.models.SettingsItem;

import app.core2.m;
import app.core2.p2_2;

import app.layout.bounds.y0_2;

import app.navigation2.c0_2;

import f2.i_2;
import f2.j_2;

import f3.e_2$a_2$a;
import f3.e_2$a_2$b;
import f3.e_2$a_2$c;
import f3.e_2$a_2$d;
import f3.e_2$a_2$e;

import f90.l_2;
import f90.p_2;

import io.intercom.android.sdk.views.compose.y_2;

import j0.b0_2;
import j0.d0_2;
import j0.e1_2;
import j0.k2_2;
import j0.o_2;
import j0.u_2;

import java.util.ArrayList;
import java.util.Collection;
import java.util.Iterator;
import java.util.List;

import app.ui6.h1_2;
import app.ui6.h8_2;

import m2.b1_2;
import m2.b1_2$a;

import app.compose5.CaptionBanner;
import app.compose5.EmbeddedMessagesKt;
import app.compose5.HeaderSectionKt;
import app.compose5.NotificationsSection;

import app.ui7.l2_2;
import q1.p_2$a_2$a;

import q80.w_2;

import app.ui8.SectionsKt;

public final class SettingsContent implements p_2 {
    public final l_2 $onAction;
    public final SettingsViewModel.SettingsState $state;
    public final boolean $showBanner;
    public final String $title;
    public final boolean $isContactsAllowed;

    public SettingsContent(l_2 function1, SettingsViewModel.SettingsState settingsState, boolean z, String str, boolean z2) {
        this.$onAction = function1;
        this.$state = settingsState;
        this.$showBanner = z;
        this.$title = str;
        this.$isContactsAllowed = z2;
    }

    @Override
    public final Object invoke(Object o, Object o1) {
        q1.p_2 composer = (q1.p_2) o;
        int changed = (Integer) o1;
        // The body runs unless the low two bits of changed are exactly 2. For example, changed 2
        // or 6 skips straight to H(), while 0, 1 or 3 draws everything.
        if (composer.r(changed & 1, (changed & 3) != 2)) {
            FillElement fillElement = androidx.compose.foundation.layout.b_2.c;
            CymedorColor background = CymedorColor.BackgroundSecondary;
            long backgroundColor = background.getColor(composer, 6);
            b1_2$a rectangleShape = b1_2.a;
            j_2 boxModifier = m.b(fillElement, backgroundColor, rectangleShape);
            y0_2 boxPolicy = o_2.d(f2.d_2.a_2.a, false);
            // The key hash is read from composer.m() before the node starts and is written later
            // through setKeyHash. The column reads its own value the same way.
            int boxKeyHash = Long.hashCode(composer.m());
            l2_2 boxLocals = composer.p();
            j_2 boxMaterialized = i_2.c(boxModifier, composer);
            e_2$a nodeFactory = f3.e_2.a_2.b_4;
            // When k() returns null, q1.l_2.b() is called and the throw ends the method, so no
            // node is started and nothing below runs.
            if (composer.k() == null) {
                q1.l_2.b();
                throw null;
            }
            composer.G();
            // g() chooses between d(nodeFactory) and q(). That choice comes after G() and before
            // the setters that follow, and the column repeats the same order.
            if (composer.g()) {
                composer.d(nodeFactory);
            } else {
                composer.q();
            }
            // Setters are applied in the order policy, locals, key hash, key-hash callback,
            // modifier. The column below keeps that order, with l3_2.b covering the two key-hash
            // steps in one call.
            e_2$a_2$c setPolicy = f3.e_2.a_2.f_4;
            k_2.i(setPolicy, boxPolicy, composer);
            e_2$a_2$e setLocals = f3.e_2.a_2.e_4;
            k_2.i(setLocals, boxLocals, composer);
            Integer boxKey = boxKeyHash;
            e_2$a_2$b setKeyHash = f3.e_2.a_2.g;
            k_2.g(composer, boxKey, setKeyHash);
            e_2$a_2$a keyHashCallback = f3.e_2.a_2.h;
            k_2.h(composer, keyHashCallback);
            e_2$a_2$d setModifier = f3.e_2.a_2.d_4;
            k_2.i(setModifier, boxMaterialized, composer);
            j_2 columnModifier = p2_2.b(m.b(fillElement, background.getColor(composer, 6), rectangleShape), p2_2.a(0, composer, 1), false, true, true);
            d0_2 columnPolicy = b0_2.a(j0.f_2.g(8), f2.d_2.a_2.m, composer, 6);
            int columnKeyHash = Long.hashCode(composer.m());
            l2_2 columnLocals = composer.p();
            j_2 columnMaterialized = i_2.c(columnModifier, composer);
            if (composer.k() == null) {
                q1.l_2.b();
                throw null;
            }
            composer.G();
            if (composer.g()) {
                composer.d(nodeFactory);
            } else {
                composer.q();
            }
            k_2.i(setPolicy, columnPolicy, composer);
            k_2.i(setLocals, columnLocals, composer);
            l3_2.b(columnKeyHash, composer, setKeyHash, composer, keyHashCallback);
            k_2.i(setModifier, columnMaterialized, composer);
            // This same state object is later handed to each SettingsItemsColumn for the rows.
            SettingsViewModel.SettingsState state = this.$state;
            String headerTitle = state.title;
            List<IterableEmbeddedMessage> embeddedMessages = state.embeddedMessages;
            String detail = state.detail;
            String subtitle = state.subtitle;
            int primaryCount = state.primaryCount;
            int secondaryCount = state.secondaryCount;
            String caption = state.caption;
            HeaderSectionKt.HeaderSection(headerTitle, detail, subtitle, primaryCount, secondaryCount, this.$showBanner, caption, null, composer, 0);
            // embeddedMessages must not be null, since isEmpty is called on it. An empty list
            // skips the resources header and the message list. Each branch passes its own key to O
            // before the shared I() call.
            boolean empty = ((Collection) embeddedMessages).isEmpty();
            p_2$a_2$a emptyMarker = q1.p_2.a_2.a;
            if (!empty) {
                composer.O(1412069580);
                SectionsKt.SectionHeader(l3.e_2.f(composer, com.cymedor.android.R.string.resources), null, composer, 0);
                // c0_2(4) captures nothing, so it is created and stored with s() only when z()
                // returns emptyMarker; later passes reuse the stored one.
                Object messageCallback = composer.z();
                if (messageCallback == emptyMarker) {
                    messageCallback = new c0_2(4);
                    composer.s(messageCallback);
                }
                EmbeddedMessagesKt.EmbeddedMessages(embeddedMessages, (l_2) messageCallback, composer, 48);
            } else {
                composer.O(1407512921);
            }
            composer.I();
            composer.O(-1616997125);
            Iterator<SettingsCollection> iterator = SettingsCollection.getEntries().iterator();
            l_2 onAction;
            // onAction is assigned before the hasNext test can break. It therefore holds $onAction
            // after the loop even when getEntries() yields no collections, and the buttons below
            // use it.
            while (true) {
                boolean hasNext = iterator.hasNext();
                onAction = this.$onAction;
                if (!hasNext) {
                    break;
                }
                SettingsCollection collection = iterator.next();
                Iterable<SettingsItem> items = (Iterable) collection.getItems();
                ArrayList list = new ArrayList<>();
                for (Object element : items) {
                    // Contacts upload is only listed when contacts are allowed
                    if ((SettingsItem) element == SettingsItem.ContactsUpload && !this.$isContactsAllowed) {
                        continue;
                    }
                    list.add(element);
                }
                // A collection whose items are all filtered out gets nothing: no title lookup, no
                // section and, for Account, no notifications section.
                if (!list.isEmpty()) {
                    Number titleRes = collection.getTitle();
                    String sectionTitle;
                    // A null title resource gives an untitled section. Both branches pass their
                    // own key to O and close with I(), so the calls stay paired.
                    if (titleRes == null) {
                        composer.O(-1136076162);
                        composer.I();
                        sectionTitle = null;
                    } else {
                        composer.O(-1136076161);
                        sectionTitle = l3.e_2.f(composer, titleRes.intValue());
                        composer.I();
                    }
                    // The filtered list, the state and onAction go to SettingsItemsColumn, which
                    // draws the rows and dividers inside the section.
                    SectionsKt.Section(null, sectionTitle, y1.i_2.c(-857255490, new SettingsItemsColumn(list, state, onAction), composer), composer, 384, 1);
                    // The notifications section follows the Account section directly, within the
                    // same loop pass.
                    if (collection == SettingsCollection.Account) {
                        composer.O(1210293089);
                        NotificationsSection.Render(null, composer, 0);
                    } else {
                        composer.O(-1141462535);
                    }
                    composer.I();
                }
            }
            composer.I();
            CaptionBanner.Render(this.$title, composer, 0);
            // The text button handler y_2(onAction, 1) is rebuilt when N(onAction) returns true or
            // when z() returns emptyMarker, so a new onAction replaces the one captured earlier.
            boolean actionChanged = composer.N(onAction);
            Object onTextButtonClick = composer.z();
            if (actionChanged || onTextButtonClick == emptyMarker) {
                onTextButtonClick = new y_2(onAction, 1);
                composer.s(onTextButtonClick);
            }
            h1_2.c((f90.a_2) onTextButtonClick, k2_2.j(new e1_2(f2.d_2.a_2.n), 0.0F, 0.0F, 0.0F, 16, 7), false, null, null, null,
                    NoOpAction.textButtonContent, composer, 805306368, 508);
            composer.t();
            s0.e_2 buttonShape = s0.f_2.a;
            long buttonColor = CymedorColor.ButtonPrimaryActive.getColor(composer, 6);
            f2.f_2 buttonAlignment = f2.d_2.a_2.i;
            float padding = 24;
            j_2 buttonModifier = k2_2.j(u_2.a.j(j_2.a_2.b, buttonAlignment), 0.0F, 0.0F, padding, padding, 3);
            boolean actionChanged2 = composer.N(onAction);
            // The second button follows the same rule: mp.c_2(onAction, 1) is read back with z()
            // and recreated only on a changed onAction or an empty slot.
            Object onButtonClick = composer.z();
            if (actionChanged2 || onButtonClick == emptyMarker) {
                onButtonClick = new mp.c_2(onAction, 1);
                composer.s(onButtonClick);
            }
            h8_2.a((f90.a_2) onButtonClick, buttonModifier, buttonShape, buttonColor, 0L, null, NoOpAction.fabContent, composer, 12582912, 112);
            composer.t();
        } else {
            // A skipped pass emits neither the box nor the column and only calls H().
            composer.H();
        }
        return w_2.a;
    }
}
