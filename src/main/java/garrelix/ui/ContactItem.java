/*
 * Renders one contact as a clickable entry. An outer box with the BackgroundPrimary fill and the
 * dp_80 dimension holds a row of an avatar circle showing the initials and a column with the name
 * and, when a ship date exists, the getRequiresShipDate text. A divider is then emitted in the
 * outer box. Every node is emitted the same way: check k(), call G(), call d(constructor) or q()
 * depending on g(), then set the measure policy, local map, key hash and modifier through k_2 or
 * l3_2. A tap runs a g_2 built from onContactClick and the contact, and that g_2 is cached in the
 * composer.
 */
package garrelix.ui;

import a0.g0_2;
import a0.l3_2;

import androidx.compose.foundation.layout.FillElement;
import androidx.compose.ui.node.e_2$a;

import b7.k_2;

import com.cymedor.android.R;
import com.cymedor.android.designsystem.lib.compose.theme.v1.CymedorColor;
import com.cymedor.android.muster.lib.models.request.ApiMusterContactResponse;

import app.core2.m;

import app.layout.bounds.y0_2;

import f2.f_2;
import f2.i_2;
import f2.j_2;

import f3.e_2$a_2$b;
import f3.e_2$a_2$e;

import f90.l_2;
import f90.q_2;

import io.intercom.android.sdk.tickets.g_2;

import j0.b0_2;
import j0.d0_2;
import j0.k2_2;
import j0.o_2;
import j0.u_2;
import j0.x2_2;
import j0.z2_2;

import app.ui6.hm_2;
import app.ui6.im_2;
import app.ui6.o6_2;
import app.ui6.uj_2;

import m2.b1_2;
import m2.b1_2$a;

import app.ui7.k4_2;
import app.ui7.l2_2;
import app.ui7.p_2;

import app.ui.lambda.d2_2;

import q80.w_2;

import u3.a0_2;

public final class ContactItem implements q_2 {
    public final ApiMusterContactResponse contact;
    public final l_2 onContactClick;

    public ContactItem(l_2 onContactClick, ApiMusterContactResponse contact) {
        this.onContactClick = onContactClick;
        this.contact = contact;
    }

    /**
     * The arguments arrive untyped: the item scope, the composer, and an int whose bits are read
     * as flags. The scope is only checked through getClass, which throws NullPointerException on
     * null.
     */
    @Override
    public final Object invoke(Object itemScopeObj, Object composerObj, Object intObj) {
        l0.e_2 itemScope = (l0.e_2) itemScopeObj;
        p_2 composer = (p_2) composerObj;
        int i = (Integer) intObj;
        itemScope.getClass();
        // The body runs only when composer.r accepts bit 0 of i and the 17-mask test. For example,
        // i = 16 gives 16 & 17 = 16, so the second argument is false, while i = 17 gives true. On
        // the skip path H() is called and w_2.a is returned without emitting anything.
        if (!composer.r(i & 1, (i & 17) != 16)) {
            composer.H();
            return w_2.a;
        }
        long color = CymedorColor.BackgroundPrimary.getColor(composer, 6);
        b1_2$a rectangleShape = b1_2.a;
        j_2.a_2 companion = j_2.a_2.b;
        // The background colour with the b1_2.a shape is applied first, then b_2.e with the dp_80
        // dimension resolved through the composer.
        j_2 itemModifier = androidx.compose.foundation.layout.b_2.e(m.b(companion, color, rectangleShape), l3.c_2.b(composer, R.dimen.dp_80));

        // The tap lambda is rebuilt only when either check on onContactClick or contact returns
        // true, or when the slot read by z() still holds p_2.a_2.a. Otherwise the stored g_2
        // instance is reused.
        boolean changedOnClick = composer.N(this.onContactClick);
        boolean changedContact = composer.B(this.contact);
        Object cachedOnClick = composer.z();
        if (changedOnClick | changedContact || cachedOnClick == p_2.a_2.a) {
            cachedOnClick = new g_2(1, this.onContactClick, this.contact);
            composer.s(cachedOnClick);
        }

        j_2 clickableModifier = androidx.compose.foundation.a_2.c(itemModifier, false, null, null, (f90.a_2) cachedOnClick, 15);

        f_2 topStartAlignment = f2.d_2.a_2.a;

        // The key hash, local map and composed modifier are read before G() and written onto the
        // node after it.
        y0_2 itemMeasurePolicy = o_2.d(topStartAlignment, false);
        int restartGroupHashCode = Long.hashCode(composer.m());
        l2_2 itemLocalMap = composer.p();
        j_2 itemComposedModifier = i_2.c(clickableModifier, composer);

        f3.e_2.v.getClass();
        e_2$a constructor = f3.e_2.a_2.b_4;
        // With no k() value the code calls q1.l_2.b() and then throw null, which raises
        // NullPointerException if that call returns. The same guard precedes every node below.
        if (composer.k() == null) {
            q1.l_2.b();
            throw null;
        }

        composer.G();

        // g() decides whether the node goes through d(constructor) or whether q() is called. Every
        // node in this file uses the same constructor.
        if (composer.g()) {
            composer.d(constructor);
        } else {
            composer.q();
        }

        // The setters follow in a fixed order: measure policy (f_4), local map (e_4), key hash (g,
        // then h), and the composed modifier (d_4) last.
        k_2.i(f3.e_2.a_2.f_4, itemMeasurePolicy, composer);

        e_2$a_2$e setLocalMap = f3.e_2.a_2.e_4;
        k_2.i(setLocalMap, itemLocalMap, composer);

        e_2$a_2$b setKeyHash = f3.e_2.a_2.g;
        k_2.g(composer, restartGroupHashCode, setKeyHash);
        k_2.h(composer, f3.e_2.a_2.h);
        k_2.i(f3.e_2.a_2.d_4, itemComposedModifier, composer);

        // Row: avatar and name column
        FillElement fillMaxSize = androidx.compose.foundation.layout.b_2.c;
        // The row is built from j0.f_2.a and f2.d_2.a_2.k with flag 48, and its modifier is
        // fillMaxSize.
        z2_2 rowMeasurePolicy = x2_2.a(j0.f_2.a, f2.d_2.a_2.k, composer, 48);

        int rowKeyHash = Long.hashCode(composer.m());
        l2_2 rowLocalMap = composer.p();
        j_2 rowComposedModifier = i_2.c(fillMaxSize, composer);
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
        k_2.i(f3.e_2.a_2.f_4, rowMeasurePolicy, composer);
        k_2.i(setLocalMap, rowLocalMap, composer);
        // l3_2.b is given the same key hash, setKeyHash and h values that the outer box hands to
        // k_2.g and k_2.h separately.
        l3_2.b(rowKeyHash, composer, setKeyHash, composer, f3.e_2.a_2.h);
        k_2.i(f3.e_2.a_2.d_4, rowComposedModifier, composer);

        // Avatar circle with the contact's initials
        j_2 avatarSizeModifier = androidx.compose.foundation.layout.b_2.m(k2_2.j(companion, 0.0f, 0.0f, l3.c_2.b(composer, R.dimen.dp_16), 0.0f, 11), l3.c_2.b(composer, R.dimen.dp_44));
        // The size modifier above has mask 11, binary 1011, which leaves only bit 2 clear; that is
        // the third float slot, where dp_16 is passed. It is then sized with dp_44, and the circle
        // gets the Teal500 fill with the s0.f_2.a shape.
        j_2 avatarModifier = m.b(avatarSizeModifier, CymedorColor.Teal500.getColor(composer, 6), s0.f_2.a);
        y0_2 avatarMeasurePolicy = o_2.d(topStartAlignment, false);
        int avatarKeyHash = Long.hashCode(composer.m());
        l2_2 avatarLocalMap = composer.p();
        j_2 avatarComposedModifier = i_2.c(avatarModifier, composer);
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
        k_2.i(f3.e_2.a_2.f_4, avatarMeasurePolicy, composer);
        k_2.i(f3.e_2.a_2.e_4, avatarLocalMap, composer);
        l3_2.b(avatarKeyHash, composer, setKeyHash, composer, f3.e_2.a_2.h);
        k_2.i(f3.e_2.a_2.d_4, avatarComposedModifier, composer);
        // The initials are placed in the avatar box through boxScope.j with the f2.d_2.a_2.e
        // alignment.
        String initials = this.contact.getInitials();

        f_2 centerAlignment = f2.d_2.a_2.e;
        u_2 boxScope = u_2.a;
        final j_2 initialsModifier = boxScope.j(companion, centerAlignment);

        k4_2 local = im_2.a;
        d2_2 bodyStyle = ((hm_2) composer.D(local)).k;
        // The body style from the im_2.a local is copied with a0_2.j. The mask 16777211 equals
        // 0xFFFFFB, which has all 24 low bits set except the 4 bit, the third slot, where a0_2.j
        // sits.
        d2_2 initialsStyle = d2_2.a(bodyStyle, 0L, 0L, a0_2.j, null, null, 0L, null, 0, 0L, null, null, 16777211);
        long initialsColor = CymedorColor.ColorAvatarPlaceholderText.getColor(composer, 6);

        // The mask 131064 is 0x1FFF8: bits 3 to 16 are set and bits 0 to 2 are clear, matching the
        // three values given (text, modifier and colour). The name and ship-date calls use 131066,
        // which also sets bit 1 because they pass a null modifier.
        uj_2.b(initials, initialsModifier, initialsColor, null, 0L, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, initialsStyle, composer, 0, 0, 131064);
        // invoke has four G() calls and four t() calls. This one follows the avatar content, so
        // the column is emitted after the avatar inside the row.
        composer.t();

        // Column with the name and the ship date
        d0_2 columnMeasurePolicy = b0_2.a(j0.f_2.c, f2.d_2.a_2.m, composer, 0);

        int columnKeyHash = Long.hashCode(composer.m());
        l2_2 columnLocalMap = composer.p();
        j_2 columnComposedModifier = i_2.c(companion, composer);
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

        k_2.i(f3.e_2.a_2.f_4, columnMeasurePolicy, composer);
        k_2.i(setLocalMap, columnLocalMap, composer);
        l3_2.b(columnKeyHash, composer, setKeyHash, composer, f3.e_2.a_2.h);
        k_2.i(f3.e_2.a_2.d_4, columnComposedModifier, composer);
        // The name falls back from getFullName to getFirstName and then to the
        // R.string.unknown_name resource. The non-null path calls O with key -1183263333 and then
        // I, while the null path passes key -1183261566 to g0_2.b.
        String fullName = this.contact.getFullName();
        if (fullName == null) {
            fullName = this.contact.getFirstName();
        }
        if (fullName == null) {
            fullName = g0_2.b(composer, -1183261566, R.string.unknown_name, composer);
        } else {
            composer.O(-1183263333);
            composer.I();
        }

        d2_2 nameStyle = ((hm_2) composer.D(local)).k;
        long nameColor = CymedorColor.ContactLocation.getColor(composer, 6);
        uj_2.b(fullName, null, nameColor, null, 0L, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, nameStyle, composer, 0, 0, 131066);
        if (this.contact.getShipDate() != null) {
            composer.O(1973897324);
            String requiresShipDate = this.contact.getRequiresShipDate();
            d2_2 shipDateStyle = ((hm_2) composer.D(local)).k;
            long shipDateColor = CymedorColor.TextBody.getColor(composer, 6);
            uj_2.b(requiresShipDate, null, shipDateColor, null, 0L, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, shipDateStyle, composer, 0, 0, 131066);
        } else {
            composer.O(1968120133);
        }
        composer.I();
        // These two t() calls come after the column content and then the row, the reverse of the
        // order in which they were opened.
        composer.t();
        composer.t();

        // The divider is emitted after the row, inside the outer box, and is aligned with
        // f2.d_2.a_2.h through the same boxScope used for the initials.
        j_2 dividerModifier = boxScope.j(companion, f2.d_2.a_2.h);
        long dividerColor = CymedorColor.Gray400.getColor(composer, 6);
        float dimension = 0;
        o6_2.a(dividerModifier, dimension, dividerColor, composer, 0, 2);

        // The last t() matches the outer box's G(). The skip path returns the same w_2.a.
        composer.t();
        return w_2.a;
    }
}
