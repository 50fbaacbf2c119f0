/*
 * Renders a card from title, subtitle, body, a string list and a color when invoked with a
 * composer and a changed mask. One outer column holds four things in order: a header row with the
 * subtitle and a colored badge, the title, an o6_2.b element, and an item column. The item column
 * has one row per string, each led by a 22-size box and a 14-size icon. Every node follows the
 * same sequence: a k() null check, then G(), then d or q, then the measure policy, locals, key
 * hash and modifier. Every G() is matched by a later t(). When r(...) is false, nothing is emitted
 * and H() runs.
 */
package app.letter.unlockmultiphoto;

import a0.l3_2;

import com.cymedor.android.designsystem.lib.compose.theme.v1.CymedorColor;

import app.layout.bounds.y0_2;

import j0.b0_2;
import j0.d0_2;
import j0.k2_2;
import j0.w1_2;
import j0.x2_2;
import j0.z2_2;

import java.util.List;

import app.ui6.hm_2;
import app.ui6.im_2;
import app.ui6.o6_2;
import app.ui6.s8_2;
import app.ui6.uj_2;

import m2.b1_2;

import app.ui7.k4_2;
import app.ui7.l2_2;

import app.ui.lambda.d2_2;

import u3.a0_2;

public final class PhotoUnlockContent implements f90.p_2 {
   public final String title;
   public final String subtitle;
   /**
    * Fills both the header badge and every item's icon box.
    */
   public final long backgroundColor;
   public final String body;
   /**
    * Each element is read as a String in the loop, so any other element type throws
    * ClassCastException there. An empty list still emits the item column, just with no rows.
    */
   public final List items;

   public PhotoUnlockContent(String title, String subtitle, long backgroundColor, String body, List items) {
      this.title = title;
      this.subtitle = subtitle;
      this.backgroundColor = backgroundColor;
      this.body = body;
      this.items = items;
   }

   @Override
   public final Object invoke(Object o, Object o1) {
      q1.p_2 composer = (q1.p_2) o;
      int changed = (Integer) o1;
      if (composer.r(changed & 1, (changed & 3) != 2)) {
         // 16 goes to the outer column's k2_2.f and is the first value for the badge's k2_2.g.
         // smallSpacing (8) is the badge's second value and the item spacing.
         float largeSpacing = 16;
         // Base for every modifier chain below. Each node starts from it rather than from another
         // node's modifier.
         f2.j_2.a_2 emptyModifier = f2.j_2.a_2.b;
         f2.j_2 columnModifier = k2_2.f(emptyModifier, largeSpacing);
         j0.f_2.i_2 columnArrangement = j0.f_2.g(12);
         f2.f_2.a_2 startAlignment = f2.d_2.a_2.m;
         d0_2 columnPolicy = b0_2.a(columnArrangement, startAlignment, composer, 6);
         // Long.hashCode folds the long to an int as (int)(v ^ (v >>> 32)). For example, m()
         // returning 5 gives a key of 5.
         int columnKeyHash = Long.hashCode(composer.m());
         l2_2 columnLocals = composer.p();
         f2.j_2 columnMaterialized = f2.i_2.c(columnModifier, composer);
         // Dereferences v, so a null v throws NullPointerException here, before any node is
         // started.
         f3.e_2.v.getClass();
         androidx.compose.ui.node.e_2.a nodeConstructor = f3.e_2.a_2.b_4;
         // Outer column node
         if (composer.k() == null) {
            q1.l_2.b();
            throw null;
         }

         composer.G();
         // g() chooses between d(nodeConstructor) and q(). The four setters below run on either
         // path.
         if (composer.g()) {
            composer.d(nodeConstructor);
         } else {
            composer.q();
         }

         // These setters are read once and reused for the header row and the item column, so each
         // node is configured in the same order.
         f3.e_2.a_2.c setMeasurePolicy = f3.e_2.a_2.f_4;
         b7.k_2.i(setMeasurePolicy, columnPolicy, composer);
         f3.e_2.a_2.e setLocals = f3.e_2.a_2.e_4;
         b7.k_2.i(setLocals, columnLocals, composer);
         Integer columnKey = columnKeyHash;
         f3.e_2.a_2.b setKeyHash = f3.e_2.a_2.g;
         b7.k_2.g(composer, columnKey, setKeyHash);
         f3.e_2.a_2.a updateKeyHash = f3.e_2.a_2.h;
         b7.k_2.h(composer, updateKeyHash);
         f3.e_2.a_2.d setModifier = f3.e_2.a_2.d_4;
         b7.k_2.i(setModifier, columnMaterialized, composer);

         // Header row: subtitle and badge
         j0.f_2.j rowArrangement = j0.f_2.a;
         f2.f_2.b_2 centerVertically = f2.d_2.a_2.k;
         z2_2 rowPolicy = x2_2.a(rowArrangement, centerVertically, composer, 48);
         int rowKeyHash = Long.hashCode(composer.m());
         l2_2 rowLocals = composer.p();
         f2.j_2 rowMaterialized = f2.i_2.c(emptyModifier, composer);
         if (composer.k() == null) {
            q1.l_2.b();
            throw null;
         }

         composer.G();
         if (composer.g()) {
            composer.d(nodeConstructor);
         } else {
            composer.q();
         }

         b7.k_2.i(setMeasurePolicy, rowPolicy, composer);
         b7.k_2.i(setLocals, rowLocals, composer);
         // l3_2.b stands in for the two separate key-hash calls made for the outer column, taking
         // the same hash and both setter objects.
         l3_2.b(rowKeyHash, composer, setKeyHash, composer, updateKeyHash);
         b7.k_2.i(setModifier, rowMaterialized, composer);
         k4_2 localTypography = im_2.a;
         d2_2 subtitleBaseStyle = ((hm_2) composer.D(localTypography)).i;
         a0_2 boldWeight = a0_2.d;
         // The subtitle style comes from typography entry i with boldWeight. The badge text style
         // below is built the same way from entry m.
         d2_2 subtitleStyle = d2_2.a(subtitleBaseStyle, 0L, 0L, boldWeight, null, null, 0L, null, 0, 0L, null, null, 16777211);
         CymedorColor textDefault = CymedorColor.TextDefault;
         long subtitleColor = textDefault.getColor(composer, 6);
         // The weight is the constant 1.0F, so this check passes and k0.a_2.a is never reached.
         if (!(1.0F > 0.0)) {
            k0.a_2.a("invalid weight; must be greater than zero");
         }

         w1_2 weight = new w1_2(1.0F, true);
         uj_2.b(this.subtitle, weight, subtitleColor, null, 0L, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, subtitleStyle, composer, 0, 0,
               131064);
         d2_2 bodyStyle = d2_2.a(((hm_2) composer.D(localTypography)).m, 0L, 0L, boldWeight, null, null, 0L, null, 0, 0L, null, null, 16777211);
         long bodyColor = CymedorColor.White.getColor(composer, 6);
         // The badge modifier is built inside out: dy.b_2.a with badgeShape, then d0.m.b with
         // backgroundColor and the rectangle shape, then k2_2.g with 16 and 8 wrapped outermost.
         f2.j_2 badgeClip = dy.b_2.a(emptyModifier, MultiPhotoIntroCard.badgeShape);
         long badgeColor = this.backgroundColor;
         b1_2.a rectangleShape = b1_2.a;
         f2.j_2 badgeBackground = d0.m.b(badgeClip, badgeColor, rectangleShape);
         float smallSpacing = 8;
         f2.j_2 badgeModifier = k2_2.g(largeSpacing, smallSpacing, badgeBackground);
         uj_2.b(this.body, badgeModifier, bodyColor, null, 0L, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, bodyStyle, composer, 0, 0,
               131064);
         // Matches the header row's G(), so the title that follows is a sibling of that row in the
         // outer column.
         composer.t();
         d2_2 titleStyle = ((hm_2) composer.D(localTypography)).l;
         long titleColor = CymedorColor.TextCaption.getColor(composer, 6);
         uj_2.b(this.title, null, titleColor, null, 0L, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, titleStyle, composer, 0, 0, 131066);
         o6_2.b(null, 0.0F, m2.d0_2.b(textDefault.getColor(composer, 6), 0.15F), composer, 0, 3);

         // Column of items
         d0_2 listPolicy = b0_2.a(j0.f_2.g(smallSpacing), startAlignment, composer, 6);
         int listKeyHash = Long.hashCode(composer.m());
         l2_2 listLocals = composer.p();
         f2.j_2 listMaterialized = f2.i_2.c(emptyModifier, composer);
         if (composer.k() == null) {
            q1.l_2.b();
            throw null;
         }

         composer.G();
         if (composer.g()) {
            composer.d(nodeConstructor);
         } else {
            composer.q();
         }

         b7.k_2.i(setMeasurePolicy, listPolicy, composer);
         b7.k_2.i(setLocals, listLocals, composer);
         l3_2.b(listKeyHash, composer, setKeyHash, composer, updateKeyHash);
         b7.k_2.i(setModifier, listMaterialized, composer);
         // O(977596060) before the loop pairs with I() after it, enclosing the variable number of
         // item rows.
         composer.O(977596060);
         // Items are rendered in list order, and a duplicate string gives a duplicate row.
         for (String item : (List<String>) this.items) {
            z2_2 itemRowPolicy = x2_2.a(j0.f_2.g(smallSpacing), centerVertically, composer, 54);
            int itemRowKeyHash = Long.hashCode(composer.m());
            l2_2 itemRowLocals = composer.p();
            f2.j_2 itemRowMaterialized = f2.i_2.c(emptyModifier, composer);
            // Read again inside the loop, so each item row fetches its own constructor and
            // setters.
            f3.e_2.v.getClass();
            androidx.compose.ui.node.e_2.a itemNodeConstructor = f3.e_2.a_2.b_4;
            if (composer.k() == null) {
               q1.l_2.b();
               throw null;
            }

            composer.G();
            if (composer.g()) {
               composer.d(itemNodeConstructor);
            } else {
               composer.q();
            }

            f3.e_2.a_2.c itemSetMeasurePolicy = f3.e_2.a_2.f_4;
            b7.k_2.i(itemSetMeasurePolicy, itemRowPolicy, composer);
            f3.e_2.a_2.e itemSetLocals = f3.e_2.a_2.e_4;
            b7.k_2.i(itemSetLocals, itemRowLocals, composer);
            Integer itemRowKey = itemRowKeyHash;
            f3.e_2.a_2.b itemSetKeyHash = f3.e_2.a_2.g;
            b7.k_2.g(composer, itemRowKey, itemSetKeyHash);
            f3.e_2.a_2.a itemUpdateKeyHash = f3.e_2.a_2.h;
            b7.k_2.h(composer, itemUpdateKeyHash);
            f3.e_2.a_2.d itemSetModifier = f3.e_2.a_2.d_4;
            b7.k_2.i(itemSetModifier, itemRowMaterialized, composer);

            // Round icon box in front of each item
            f2.j_2 iconBoxModifier = d0.m.b(dy.b_2.a(androidx.compose.foundation.layout.b_2.m(emptyModifier, 22), s0.f_2.a), badgeColor, rectangleShape);
            y0_2 iconBoxPolicy = j0.o_2.d(f2.d_2.a_2.e, false);
            int iconBoxKeyHash = Long.hashCode(composer.m());
            l2_2 iconBoxLocals = composer.p();
            f2.j_2 iconBoxMaterialized = f2.i_2.c(iconBoxModifier, composer);
            if (composer.k() == null) {
               q1.l_2.b();
               throw null;
            }

            composer.G();
            if (composer.g()) {
               composer.d(itemNodeConstructor);
            } else {
               composer.q();
            }

            b7.k_2.i(itemSetMeasurePolicy, iconBoxPolicy, composer);
            b7.k_2.i(itemSetLocals, iconBoxLocals, composer);
            l3_2.b(iconBoxKeyHash, composer, itemSetKeyHash, composer, itemUpdateKeyHash);
            b7.k_2.i(itemSetModifier, iconBoxMaterialized, composer);
            s2.d_2 icon = i1.j_2.a();
            long iconTint = CymedorColor.White.getColor(composer, 6);
            s8_2.b(icon, null, androidx.compose.foundation.layout.b_2.m(emptyModifier, 14), iconTint, composer, 432, 0);
            // Matches the icon box's G(), so the item text is emitted next to the box within the
            // row.
            composer.t();
            d2_2 itemStyle = ((hm_2) composer.D(im_2.a)).l;
            uj_2.b(item, null, CymedorColor.TextDefault.getColor(composer, 6), null, 0L, null, null, 0L, null, null, 0L, 0,
                  false, 0, 0, null, itemStyle, composer, 0, 0, 131066);
            // Matches the item row's G(), ending one iteration.
            composer.t();
         }

         composer.I();
         // These match the item column and then the outer column, innermost first. Changing their
         // count or order would break the G()/t() pairing.
         composer.t();
         composer.t();
      } else {
         composer.H();
      }

      return q80.w_2.a;
   }
}
