/*
 * Lays out one product as a row of three children: the cover image, a weighted column, and a
 * trailing icon. The column stacks the title, the subtitle when present, and a label row that
 * holds the label and, when present, a weekly price. Three layout nodes are opened in nested
 * order: row, then column, then label row. Each one uses the same k() check, G(), create-or-reuse
 * step and five slot calls. The closing t() calls must therefore follow the reverse nesting.
 */
package newsletter.ui;

import a0.l3_2;

import androidx.compose.ui.node.e_2$a;

import com.cymedor.android.designsystem.lib.compose.theme.v1.CymedorColor;

import f3.e_2$a_2$a;
import f3.e_2$a_2$b;
import f3.e_2$a_2$c;
import f3.e_2$a_2$d;
import f3.e_2$a_2$e;

import j0.k2_2;
import j0.x2_2;
import j0.z2_2;

import app.ui6.hm_2;
import app.ui6.im_2;
import app.ui6.s8_2;
import app.ui6.uj_2;

import app.ui7.k4_2;
import app.ui7.l2_2;

/**
 * Product card content: a row with the cover image, a weighted column with the title,
 * optional subtitle and a label row with an optional weekly price, and a trailing icon.
 */
public final class ProductCard implements f90.p_2 {
    public final String $image;
    public final String $title;
    public final String $subtitle;
    public final String $label;
    public final String $pricePerWeek;

    public ProductCard(String image, String title, String subtitle, String label, String pricePerWeek) {
        this.$image = image;
        this.$title = title;
        this.$subtitle = subtitle;
        this.$label = label;
        this.$pricePerWeek = pricePerWeek;
    }

    @Override
    public final Object invoke(Object object, Object object2) {
        q1.p_2 p1 = (q1.p_2) object;
        int selector = (Integer) object2;
        // The same skip test as elsewhere: selector 2 yields 0 and false, and a false result calls
        // H() so nothing is drawn.
        if (!p1.r(selector & 1, (selector & 3) != 2)) {
            p1.H();
        } else {
            // Outer row
            float spacing = 16;
            f2.j_2.a_2 companion = f2.j_2.a_2.b;
            f2.j_2 padded = k2_2.f(companion, spacing);
            j0.f_2.i_2 arrangement = j0.f_2.g(spacing);
            f2.f_2.b_2 centerVertically = f2.d_2.a_2.k;
            z2_2 rowPolicy = x2_2.a(arrangement, centerVertically, p1, 54);
            int rowKeyHash = Long.hashCode(p1.m());
            l2_2 rowLocals = p1.p();
            f2.j_2 rowModifier = f2.i_2.c(padded, p1);
            e_2$a factory = f3.e_2.a_2.b_4;
            // A null k() calls q1.l_2.b() and then throw null, so no node is started. The column
            // and the label row below repeat this check.
            if (p1.k() == null) {
                q1.l_2.b();
                throw null;
            }
            // G(), then d(factory) when g() is true or q() otherwise, starts the outer row. It
            // stays open until the last t() in this branch.
            p1.G();
            if (p1.g()) {
                p1.d(factory);
            } else {
                p1.q();
            }
            // The slot keys are kept in locals because the column and the label row reuse them in
            // the same order: measure policy, locals, key hash, reconcile, modifier.
            e_2$a_2$c setMeasurePolicy = f3.e_2.a_2.f_4;
            b7.k_2.i(setMeasurePolicy, rowPolicy, p1);
            e_2$a_2$e setLocals = f3.e_2.a_2.e_4;
            b7.k_2.i(setLocals, rowLocals, p1);
            Integer rowKey = rowKeyHash;
            e_2$a_2$b setKeyHash = f3.e_2.a_2.g;
            b7.k_2.g(p1, rowKey, setKeyHash);
            e_2$a_2$a reconcile = f3.e_2.a_2.h;
            b7.k_2.h(p1, reconcile);
            e_2$a_2$d setModifier = f3.e_2.a_2.d_4;
            b7.k_2.i(setModifier, rowModifier, p1);

            // Cover image
            f2.j_2 imageModifier = dy.b_2.a(androidx.compose.foundation.layout.b_2.m(companion, 80),
                    s0.f_2.b(spacing));
            NewsletterCover.NewsletterImage($image, imageModifier, p1, 0);

            // Text column taking the remaining width
            if (!(1.0F > 0.0)) {
                k0.a_2.a("invalid weight; must be greater than zero");
            }
            j0.w1_2 weight = new j0.w1_2(1.0F, true);
            j0.d0_2 columnPolicy = j0.b0_2.a(j0.f_2.c, f2.d_2.a_2.m, p1, 0);
            int columnKeyHash = Long.hashCode(p1.m());
            l2_2 columnLocals = p1.p();
            f2.j_2 columnModifier = f2.i_2.c(weight, p1);
            if (p1.k() == null) {
                q1.l_2.b();
                throw null;
            }
            p1.G();
            if (p1.g()) {
                p1.d(factory);
            } else {
                p1.q();
            }
            b7.k_2.i(setMeasurePolicy, columnPolicy, p1);
            b7.k_2.i(setLocals, columnLocals, p1);
            // l3_2.b receives the key hash and the two slot keys that the row applied with
            // separate b7.k_2.g and b7.k_2.h calls.
            l3_2.b(columnKeyHash, p1, setKeyHash, p1, reconcile);
            b7.k_2.i(setModifier, columnModifier, p1);

            // Title
            k4_2 localTypography = im_2.a;
            q3.d2_2 titleStyle = q3.d2_2.a(((hm_2) p1.D(localTypography)).j, 0L, 0L, u3.a0_2.j, null, null, 0L,
                    null, 0, 0L, null, null, 16777211);
            CymedorColor textDefault = CymedorColor.TextDefault;
            long titleColor = textDefault.getColor(p1, 6);
            uj_2.b($title, null, titleColor, null, 0L, null, null, 0L, null, null, 0L, 2, false, 1, 0, null,
                    titleStyle, p1, 0, 24960, 110586);

            // Optional subtitle
            String subtitle = $subtitle;
            if (subtitle != null) {
                // Each branch calls O() with its own key, and both paths then reach the single I()
                // below, so the calls stay paired whichever branch runs.
                p1.O(1577133900);
                q3.d2_2 bodyStyle = ((hm_2) p1.D(localTypography)).l;
                uj_2.b(subtitle, null, CymedorColor.TextBody.getColor(p1, 6), null, 0L, null, null, 0L, null,
                        null, 0L, 2, false, 2, 0, null, bodyStyle, p1, 0, 24960, 110586);
            } else {
                p1.O(1574444805);
            }
            p1.I();
            com.google.android.recaptcha.internal.c_2.b(androidx.compose.foundation.layout.b_2.e(companion, 4), p1);

            // Label row
            z2_2 labelRowPolicy = x2_2.a(j0.f_2.g(12), centerVertically, p1, 54);
            int labelRowKeyHash = Long.hashCode(p1.m());
            l2_2 labelRowLocals = p1.p();
            f2.j_2 labelRowModifier = f2.i_2.c(companion, p1);
            if (p1.k() == null) {
                q1.l_2.b();
                throw null;
            }
            p1.G();
            if (p1.g()) {
                p1.d(factory);
            } else {
                p1.q();
            }
            b7.k_2.i(setMeasurePolicy, labelRowPolicy, p1);
            b7.k_2.i(setLocals, labelRowLocals, p1);
            l3_2.b(labelRowKeyHash, p1, setKeyHash, p1, reconcile);
            b7.k_2.i(setModifier, labelRowModifier, p1);
            ProductLabel.showLabel($label, null, p1, 0);

            // Optional weekly price
            String pricePerWeek = $pricePerWeek;
            // Price text appears only for a non-null pricePerWeek. It is formatted through the
            // newsletter_product_from_per_week resource with that string as its only argument. The
            // O() and I() pairing follows the subtitle pattern.
            if (pricePerWeek != null) {
                p1.O(-1737829018);
                String priceText = l3.e_2.e(com.cymedor.android.R.string.newsletter_product_from_per_week,
                        new Object[]{pricePerWeek}, p1);
                q3.d2_2 bodyStyle = ((hm_2) p1.D(localTypography)).l;
                uj_2.b(priceText, null, CymedorColor.TextBody.getColor(p1, 6), null, 0L, null, null, 0L, null,
                        null, 0L, 0, false, 0, 0, null, bodyStyle, p1, 0, 0, 131066);
            } else {
                p1.O(-1741049143);
            }
            p1.I();
            // The first t() closes the label row and the second closes the column, so the trailing
            // icon below is added to the outer row.
            p1.t();
            p1.t();

            // Trailing icon
            s2.d_2 arrow = g1.b_2.a();
            // The icon colour is derived from TextDefault with factor 0.35F rather than taken from
            // a theme colour of its own.
            long arrowColor = m2.d0_2.b(textDefault.getColor(p1, 6), 0.35F);
            s8_2.b(arrow, null, androidx.compose.foundation.layout.b_2.m(companion, spacing), arrowColor, p1, 432, 0);
            // Closes the outer row started at the top of this branch.
            p1.t();
        }
        return q80.w_2.a;
    }
}
