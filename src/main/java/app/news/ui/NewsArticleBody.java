/*
 * Column-scoped composable that lays out a news card: an outer box holding a column with the image
 * and a padded text column, plus an "Ad" badge when isAd is true. For non-ads the text column
 * starts with a row of the call-to-action text, a weighted element and an optional "FEATURED"
 * label, followed in every case by the title, the body converted from HTML and the label. Each
 * layout node is emitted by the same steps: read the key hash and locals, resolve the modifier,
 * start the node, create or reuse it, then set policy, locals, key hash and modifier. Each node is
 * closed with t() once its children are done.
 */
package app.news.ui;

import a0.l3_2;

import android.text.Html;

import androidx.compose.ui.node.e_2$a;

import com.cymedor.android.designsystem.lib.compose.theme.v1.CymedorColor;

import app.layout.bounds.y0_2;

import f3.e_2;
import f3.e_2$a_2$a;
import f3.e_2$a_2$b;
import f3.e_2$a_2$c;
import f3.e_2$a_2$d;
import f3.e_2$a_2$e;

import j0.b0_2;
import j0.d0_2;
import j0.e0_2;
import j0.k2_2;
import j0.w1_2;
import j0.x2_2;
import j0.z2_2;

import app.ui6.hm_2;
import app.ui6.im_2;
import app.ui6.uj_2;

import m2.b1_2;

import app.ui7.k4_2;
import app.ui7.l2_2;

import app.ui.lambda.d2_2;

import u3.a0_2;

public final class NewsArticleBody implements f90.q_2 {
   public final String body;
   public final String ctaText;
   public final String imageDescription;
   public final String imageUrl;
   /**
    * Ads ignore modifier, get no call-to-action row and get the badge; non-ads use modifier, get
    * the row and get no badge.
    */
   public final boolean isAd;
   public final String label;
   public final f2.j_2 modifier;
   public final boolean showFeaturedLabel;

   public NewsArticleBody(boolean isAd, f2.j_2 modifier, String imageUrl, String imageDescription, String body, String label, String ctaText, boolean showFeaturedLabel) {
      this.isAd = isAd;
      this.modifier = modifier;
      this.imageUrl = imageUrl;
      this.imageDescription = imageDescription;
      this.body = body;
      this.label = label;
      this.ctaText = ctaText;
      this.showFeaturedLabel = showFeaturedLabel;
   }

   @Override
   public final Object invoke(Object scope, Object composer, Object changed) {
      e0_2 columnScope = (e0_2)scope;
      q1.p_2 composerImpl = (q1.p_2)composer;
      int flags = (Integer)changed;
      columnScope.getClass();
      if(composerImpl.r(flags & 1, (flags & 17) != 16)) {
         f2.j_2.a_2 baseModifier = f2.j_2.a_2.b;
         boolean isAd = this.isAd;
         // For ads the outer box uses the plain base modifier instead of the one passed in.
         f2.j_2 outerModifier = !isAd ? this.modifier : baseModifier;

         // Outer box
         y0_2 boxPolicy = j0.o_2.d(f2.d_2.a_2.a, false);
         // The key from composerImpl.m() is reduced to an int with Long.hashCode and is stored on
         // the node later through setKeyHash.
         int boxKeyHash = Long.hashCode(composerImpl.m());
         l2_2 boxLocals = composerImpl.p();
         f2.j_2 boxModifier = f2.i_2.c(outerModifier, composerImpl);
         e_2.v.getClass();
         e_2$a nodeFactory = e_2.a_2.b_4;
         // If k() returns null the call ends here through q1.l_2.b() and an explicit throw, so no
         // node is emitted without it.
         if(composerImpl.k() == null) {
            q1.l_2.b();
            throw null;
         }

         composerImpl.G();
         // g() decides between creating a new node from nodeFactory and reusing the current one
         // through q().
         if(composerImpl.g()) {
            composerImpl.d(nodeFactory);
         } else {
            composerImpl.q();
         }

         // These setters are fetched once here and reused for each nested node below.
         e_2$a_2$c setMeasurePolicy = e_2.a_2.f_4;
         b7.k_2.i(setMeasurePolicy, boxPolicy, composerImpl);
         e_2$a_2$e setLocals = e_2.a_2.e_4;
         b7.k_2.i(setLocals, boxLocals, composerImpl);
         Integer boxKey = boxKeyHash;
         e_2$a_2$b setKeyHash = e_2.a_2.g;
         b7.k_2.g(composerImpl, boxKey, setKeyHash);
         e_2$a_2$a applyOnDeactivated = e_2.a_2.h;
         b7.k_2.h(composerImpl, applyOnDeactivated);
         e_2$a_2$d setModifier = e_2.a_2.d_4;
         b7.k_2.i(setModifier, boxModifier, composerImpl);

         // Image and text column
         float spacing = 16;
         // The same 16 is used for the gaps in both columns and for the text padding.
         j0.f_2.i_2 columnArrangement = j0.f_2.g(spacing);
         f2.f_2.a_2 startAlignment = f2.d_2.a_2.m;
         d0_2 columnPolicy = b0_2.a(columnArrangement, startAlignment, composerImpl, 6);
         int columnKeyHash = Long.hashCode(composerImpl.m());
         l2_2 columnLocals = composerImpl.p();
         f2.j_2 columnModifier = f2.i_2.c(baseModifier, composerImpl);
         if(composerImpl.k() == null) {
            q1.l_2.b();
            throw null;
         }

         composerImpl.G();
         if(composerImpl.g()) {
            composerImpl.d(nodeFactory);
         } else {
            composerImpl.q();
         }

         b7.k_2.i(setMeasurePolicy, columnPolicy, composerImpl);
         b7.k_2.i(setLocals, columnLocals, composerImpl);
         // l3_2.b combines the key-hash and apply-on-deactivated steps that the box performed as
         // two separate calls.
         l3_2.b(columnKeyHash, composerImpl, setKeyHash, composerImpl, applyOnDeactivated);
         b7.k_2.i(setModifier, columnModifier, composerImpl);
         f2.j_2 imageModifier = androidx.compose.foundation.layout.b_2.d(baseModifier, 1.0F);
         String title = this.imageDescription;
         // The image slot is a NewsImage given the image description, which it uses for the
         // fallback icon's description.
         y1.h_2 imageContent = y1.i_2.c(354292108, new NewsImage(title), composerImpl);
         coil3.compose.e_2.a(this.imageUrl, null, imageModifier, d3.j_2.a_2.d, imageContent, composerImpl, 1573296);

         // Text column
         f2.j_2 textPadding = k2_2.j(k2_2.h(spacing, 0.0F, 2, baseModifier), 0.0F, 0.0F, 0.0F, spacing, 7);
         // A new arrangement with the same 16 gap and start alignment as the outer column.
         d0_2 textColumnPolicy = b0_2.a(j0.f_2.g(spacing), startAlignment, composerImpl, 6);
         int textColumnKeyHash = Long.hashCode(composerImpl.m());
         l2_2 textColumnLocals = composerImpl.p();
         f2.j_2 textColumnModifier = f2.i_2.c(textPadding, composerImpl);
         if(composerImpl.k() == null) {
            q1.l_2.b();
            throw null;
         }

         composerImpl.G();
         if(composerImpl.g()) {
            composerImpl.d(nodeFactory);
         } else {
            composerImpl.q();
         }

         b7.k_2.i(setMeasurePolicy, textColumnPolicy, composerImpl);
         b7.k_2.i(setLocals, textColumnLocals, composerImpl);
         l3_2.b(textColumnKeyHash, composerImpl, setKeyHash, composerImpl, applyOnDeactivated);
         b7.k_2.i(setModifier, textColumnModifier, composerImpl);
         // Each branch opens a group with its own key through O, and both are closed by the I()
         // after the branch.
         if(!isAd) {
            // Call-to-action row with the optional featured label
            composerImpl.O(958271821);
            z2_2 rowPolicy = x2_2.a(j0.f_2.a, f2.d_2.a_2.j, composerImpl, 0);
            int rowKeyHash = Long.hashCode(composerImpl.m());
            l2_2 rowLocals = composerImpl.p();
            f2.j_2 rowModifier = f2.i_2.c(baseModifier, composerImpl);
            if(composerImpl.k() == null) {
               q1.l_2.b();
               throw null;
            }

            composerImpl.G();
            if(composerImpl.g()) {
               composerImpl.d(nodeFactory);
            } else {
               composerImpl.q();
            }

            b7.k_2.i(setMeasurePolicy, rowPolicy, composerImpl);
            b7.k_2.i(setLocals, rowLocals, composerImpl);
            l3_2.b(rowKeyHash, composerImpl, setKeyHash, composerImpl, applyOnDeactivated);
            b7.k_2.i(setModifier, rowModifier, composerImpl);
            k4_2 localTypography = im_2.a;
            // The call-to-action style copies typography k and changes only the weight, to a0_2.f.
            d2_2 ctaStyle = d2_2.a(((hm_2)composerImpl.D(localTypography)).k, 0L, 0L, a0_2.f, null, null, 0L, null, 0, 0L, null, null, 16777211);
            long ctaColor = CymedorColor.TextDefault.getColor(composerImpl, 6);
            uj_2.b(this.ctaText, null, ctaColor, null, 0L, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, ctaStyle, composerImpl, 0, 0, 131066);
            // The constant 1.0F always passes this check, so the error path is not reached for
            // this weight.
            if(!(1.0F > 0.0)) {
               k0.a_2.a("invalid weight; must be greater than zero");
            }

            // w1_2 carries the 1.0 weight checked just above, with true as its second argument.
            com.google.android.recaptcha.internal.c_2.b(new w1_2(1.0F, true), composerImpl);
            // The else branch opens an empty group with a different key, so the group structure
            // stays balanced whether or not the label is shown.
            if(this.showFeaturedLabel) {
               composerImpl.O(-530736050);
               d2_2 featuredStyle = d2_2.a(((hm_2)composerImpl.D(localTypography)).k, 0L, 0L, a0_2.j, null, null, 0L, null, 0, 0L, null, null, 16777211);
               uj_2.b("FEATURED", null, CymedorColor.TextFormLabel.getColor(composerImpl, 6), null, 0L, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, featuredStyle, composerImpl, 6, 0, 131066);
            } else {
               composerImpl.O(-534464854);
            }

            // I() closes the featured-label group and t() closes the row node.
            composerImpl.I();
            composerImpl.t();
         } else {
            composerImpl.O(954857419);
         }

         composerImpl.I();
         k4_2 localTypography = im_2.a;
         d2_2 titleBaseStyle = ((hm_2)composerImpl.D(localTypography)).g;
         a0_2 titleWeight = a0_2.i;
         // The title style takes typography g with the size from c4.u_2.e(20) and weight a0_2.i.
         d2_2 titleStyle = d2_2.a(titleBaseStyle, 0L, c4.u_2.e(20), titleWeight, null, null, 0L, null, 0, 0L, null, null, 16777209);
         CymedorColor textColor = CymedorColor.TextDefault;
         // The title text is imageDescription; no separate title field exists.
         uj_2.b(title, null, textColor.getColor(composerImpl, 6), null, 0L, null, null, 0L, null, null, 0L, 1, false, 2, 0, null, titleStyle, composerImpl, 0, 24960, 110586);
         // The body is HTML rendered as plain text, e.g. "<b>Hi</b> &amp; bye" becomes "Hi & bye".
         String bodyText = Html.fromHtml(this.body, 0).toString();
         d2_2 bodyStyle = ((hm_2)composerImpl.D(localTypography)).j;
         uj_2.b(bodyText, null, textColor.getColor(composerImpl, 6), null, 0L, null, null, 0L, null, null, 0L, 2, false, 3, 0, null, bodyStyle, composerImpl, 0, 24960, 110586);
         d2_2 labelStyle = d2_2.a(((hm_2)composerImpl.D(localTypography)).k, 0L, 0L, a0_2.j, null, null, 0L, null, 0, 0L, null, null, 16777211);
         // The label passes 0L as its colour, where the title and body pass the TextDefault
         // colour.
         uj_2.b(this.label, null, 0L, null, 0L, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, labelStyle, composerImpl, 0, 0, 131070);
         // These two t() calls close the text column and then the image column, leaving the outer
         // box open for the badge.
         composerImpl.t();
         composerImpl.t();
         // The badge is added inside the outer box after both columns are closed.
         if(isAd) {
            // Ad attribution badge
            composerImpl.O(-244970928);
            float badgePadding;
            // Padding 8 goes in the first two padding slots, and the background uses the ad
            // attribution colour with shape b1_2.a.
            uj_2.b("Ad", d0.m.b(k2_2.j(baseModifier, badgePadding = 8, badgePadding, 0.0F, 0.0F, 12), CymedorColor.ColorAdAttributionBg.getColor(composerImpl, 6), b1_2.a), 0L, null, 0L, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, null, composerImpl, 6, 0, 262140);
         } else {
            composerImpl.O(-249775649);
         }

         composerImpl.I();
         // Closes the outer box opened at the start.
         composerImpl.t();
      } else {
         // When composerImpl.r returns false the whole card is skipped.
         composerImpl.H();
      }

      return q80.w_2.a;
   }
}
