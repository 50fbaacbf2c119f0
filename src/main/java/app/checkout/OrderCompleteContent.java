/*
 * Builds the order-confirmation screen body in Jetpack Compose from a padding value, a composer
 * and an int of change flags, using only the image URL, order number and date string captured at
 * construction. When composer.r(...) returns true it emits a root column holding a banner box and
 * a details column padded by 16. The details column stacks a title row with a check icon, an
 * order-number label and value, an order-placed label with the formatted date, and a closing
 * message. Every layout node is set up with the same sequence of composer calls and shared
 * f3.e_2.a_2 setters.
 */
package app.checkout;

import a0.l3_2;

import androidx.compose.ui.node.e_2$a;

import com.cymedor.android.core_library.extensions.DateFormat;
import com.cymedor.android.designsystem.lib.compose.theme.v1.CymedorColor;

import f3.e_2$a_2$a;
import f3.e_2$a_2$b;
import f3.e_2$a_2$c;
import f3.e_2$a_2$d;
import f3.e_2$a_2$e;

import j0.f_2$k;

import java.time.LocalDateTime;
import java.time.format.DateTimeFormatter;

import app.ui6.hm_2;
import app.ui6.im_2;
import app.ui6.s8_2;
import app.ui6.uj_2;

import app.ui7.k4_2;

import timber.log.Timber;

public final class OrderCompleteContent implements f90.q_2 {
    /**
     * May be null; the banner box and its inner column are still emitted, with no image inside.
     */
    public final String imageUrl;

    /**
     * Passed as the single format argument of order_complete_order_number_display.
     */
    public final int orderNumber;

    /**
     * Parsed as ISO date-time text; null or empty shows an empty line instead of a date.
     */
    public final String dateString;

    public OrderCompleteContent(String imageUrl, int orderNumber, String dateString) {
        this.imageUrl = imageUrl;
        this.orderNumber = orderNumber;
        this.dateString = dateString;
    }

    @Override
    public final Object invoke(Object paddingArg, Object composerArg, Object changedArg) {
        j0.n2_2 paddingValues = (j0.n2_2) paddingArg;
        q1.p_2 composer = (q1.p_2) composerArg;
        int changed = (Integer) changedArg;
        // getClass() on a null paddingValues throws NullPointerException before any composer work.
        paddingValues.getClass();
        // Only when the bits of mask 6 are clear is paddingValues checked through composer.N;
        // changed then gains 4 if N returns true, otherwise 2.
        if ((changed & 6) == 0) {
            changed |= composer.N(paddingValues) ? 4 : 2;
        }
        // For example, changed 16 with N false becomes 18, and 18 & 19 == 18 makes the second
        // argument false; with N true it becomes 20, 20 & 19 == 16, so it is true.
        if (composer.r(changed & 1, (changed & 19) != 18)) {
            // Outer column, padded by the surrounding scaffold
            f2.j_2.a_2 modifier = f2.j_2.a_2.b;
            f2.j_2 rootModifier = j0.k2_2.e(modifier, paddingValues);
            f_2$k topArrangement = j0.f_2.c;
            f2.f_2.a_2 startAlignment = f2.d_2.a_2.m;
            // topArrangement is reused by the image column, and startAlignment by the details,
            // order-number and order-placed columns.
            j0.d0_2 rootPolicy = j0.b0_2.a(topArrangement, startAlignment, composer, 0);
            // Long.hashCode folds composer.m() into an int; each node reads m() again just before
            // its own setup.
            int rootKeyHash = Long.hashCode(composer.m());
            q1.l2_2 rootLocals = composer.p();
            f2.j_2 rootMaterialized = f2.i_2.c(rootModifier, composer);
            // nodeConstructor and the five f3.e_2.a_2 setters fetched below are reused for every
            // node in this method.
            e_2$a nodeConstructor = f3.e_2.a_2.b_4;
            // If composer.k() returns null, q1.l_2.b() runs and, should it return, throw null
            // raises a NullPointerException; the same guard precedes every node.
            if (composer.k() == null) {
                q1.l_2.b();
                throw null;
            }
            composer.G();
            // composer.g() chooses between passing nodeConstructor to composer.d and calling
            // composer.q(); every node below repeats this choice.
            if (composer.g()) {
                composer.d(nodeConstructor);
            } else {
                composer.q();
            }
            e_2$a_2$c setMeasurePolicy = f3.e_2.a_2.f_4;
            // Setters run in the order measure policy, locals, key hash, modifier; where this node
            // calls b7.k_2.g and b7.k_2.h, later nodes pass the same three values to l3_2.b
            // instead.
            b7.k_2.i(setMeasurePolicy, rootPolicy, composer);
            e_2$a_2$e setLocals = f3.e_2.a_2.e_4;
            b7.k_2.i(setLocals, rootLocals, composer);
            e_2$a_2$b setKeyHash = f3.e_2.a_2.g;
            b7.k_2.g(composer, rootKeyHash, setKeyHash);
            e_2$a_2$a applyKeyHash = f3.e_2.a_2.h;
            b7.k_2.h(composer, applyKeyHash);
            e_2$a_2$d setModifier = f3.e_2.a_2.d_4;
            b7.k_2.i(setModifier, rootMaterialized, composer);

            // Banner image box
            f2.j_2 imageBoxModifier = androidx.compose.foundation.layout.b_2.d(
                    androidx.compose.foundation.layout.b_2.c(modifier, 0.4F), 1.0F);
            d3.y0_2 imageBoxPolicy = j0.o_2.d(f2.d_2.a_2.e, false);
            int imageBoxKeyHash = Long.hashCode(composer.m());
            q1.l2_2 imageBoxLocals = composer.p();
            f2.j_2 imageBoxMaterialized = f2.i_2.c(imageBoxModifier, composer);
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
            b7.k_2.i(setMeasurePolicy, imageBoxPolicy, composer);
            b7.k_2.i(setLocals, imageBoxLocals, composer);
            l3_2.b(imageBoxKeyHash, composer, setKeyHash, composer, applyKeyHash);
            b7.k_2.i(setModifier, imageBoxMaterialized, composer);
            // The inner column holds the image; it uses alignment f2.d_2.a_2.n, flag 48 and the
            // plain modifier, unlike the root column.
            j0.d0_2 imageColumnPolicy = j0.b0_2.a(topArrangement, f2.d_2.a_2.n, composer, 48);
            int imageColumnKeyHash = Long.hashCode(composer.m());
            q1.l2_2 imageColumnLocals = composer.p();
            f2.j_2 imageColumnMaterialized = f2.i_2.c(modifier, composer);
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
            b7.k_2.i(setMeasurePolicy, imageColumnPolicy, composer);
            b7.k_2.i(setLocals, imageColumnLocals, composer);
            l3_2.b(imageColumnKeyHash, composer, setKeyHash, composer, applyKeyHash);
            b7.k_2.i(setModifier, imageColumnMaterialized, composer);
            String imageUrl = this.imageUrl;
            // Each branch is bracketed by composer.O(...) and composer.I(), with constants that
            // differ by one, so a null and a non-null URL never pass the same constant.
            if (imageUrl == null) {
                composer.O(-1016296264);
                composer.I();
            } else {
                composer.O(-1016296263);
                // imageUrl goes to coil3.compose.e_2.b together with the localized banner
                // description and BannerImage.modifier.
                coil3.compose.e_2.b(imageUrl,
                        l3.e_2.f(composer, com.cymedor.android.R.string.content_description_order_complete_banner_image),
                        null, BannerImage.modifier, d3.j_2.a_2.a, composer, 1597440, 48, 63404);
                composer.I();
            }
            composer.t();
            composer.t();

            // Order details column
            float f = 16;
            // The same 16 serves as the padding argument here and as the spacing given to j0.f_2.g
            // on the next line.
            f2.j_2 detailsModifier = j0.k2_2.f(modifier, f);
            j0.d0_2 detailsPolicy = j0.b0_2.a(j0.f_2.g(f), startAlignment, composer, 6);
            int detailsKeyHash = Long.hashCode(composer.m());
            q1.l2_2 detailsLocals = composer.p();
            f2.j_2 detailsMaterialized = f2.i_2.c(detailsModifier, composer);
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
            b7.k_2.i(setMeasurePolicy, detailsPolicy, composer);
            b7.k_2.i(setLocals, detailsLocals, composer);
            l3_2.b(detailsKeyHash, composer, setKeyHash, composer, applyKeyHash);
            b7.k_2.i(setModifier, detailsMaterialized, composer);

            // Title row: check icon and title
            j0.z2_2 titleRowPolicy = j0.x2_2.a(j0.f_2.g(8), f2.d_2.a_2.j, composer, 6);
            int titleRowKeyHash = Long.hashCode(composer.m());
            q1.l2_2 titleRowLocals = composer.p();
            f2.j_2 titleRowMaterialized = f2.i_2.c(modifier, composer);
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
            b7.k_2.i(setMeasurePolicy, titleRowPolicy, composer);
            b7.k_2.i(setLocals, titleRowLocals, composer);
            l3_2.b(titleRowKeyHash, composer, setKeyHash, composer, applyKeyHash);
            b7.k_2.i(setModifier, titleRowMaterialized, composer);
            s2.d_2 checkIcon = i1.i_2.a();
            String checkDescription = l3.e_2.f(composer, com.cymedor.android.R.string.content_description_check_circle);
            long checkColor = CymedorColor.ChecklistComplete.getColor(composer, 6);
            // The check icon gets a modifier built with 24 and the ChecklistComplete theme color.
            s8_2.b(checkIcon, checkDescription, androidx.compose.foundation.layout.b_2.m(modifier, 24), checkColor,
                    composer, 384, 0);
            String title = l3.e_2.f(composer, com.cymedor.android.R.string.order_complete_title);
            // Typography is read through composer.D and cast to hm_2 for each string; field h
            // styles the title, m the labels, and k the values and the closing message.
            k4_2 localTypography = im_2.a;
            uj_2.b(title, null, 0L, null, 0L, null, null, 0L, null, null, 0L, 0, false, 0, 0, null,
                    ((hm_2) composer.D(localTypography)).h, composer, 0, 0, 131070);
            composer.t();

            // Order number
            float labelSpacing = 4;
            // labelSpacing of 4 separates label from value in both the order-number and
            // order-placed columns.
            j0.d0_2 orderNumberPolicy = j0.b0_2.a(j0.f_2.g(labelSpacing), startAlignment, composer, 6);
            int orderNumberKeyHash = Long.hashCode(composer.m());
            q1.l2_2 orderNumberLocals = composer.p();
            f2.j_2 orderNumberMaterialized = f2.i_2.c(modifier, composer);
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
            b7.k_2.i(setMeasurePolicy, orderNumberPolicy, composer);
            b7.k_2.i(setLocals, orderNumberLocals, composer);
            l3_2.b(orderNumberKeyHash, composer, setKeyHash, composer, applyKeyHash);
            b7.k_2.i(setModifier, orderNumberMaterialized, composer);
            uj_2.b(l3.e_2.f(composer, com.cymedor.android.R.string.order_complete_order_number_label), null, 0L,
                    null, 0L, null, null, 0L, null, null, 0L, 0, false, 0, 0, null,
                    ((hm_2) composer.D(localTypography)).m, composer, 0, 0, 131070);
            // l3.e_2.e formats the display string with orderNumber boxed as its only argument;
            // l3.e_2.f, used for the other strings, takes none.
            uj_2.b(l3.e_2.e(com.cymedor.android.R.string.order_complete_order_number_display,
                    new Object[]{orderNumber}, composer), null, 0L, null, 0L, null, null, 0L, null, null, 0L, 0,
                    false, 0, 0, null, ((hm_2) composer.D(localTypography)).k, composer, 0, 0, 131070);
            composer.t();

            // Order placed date
            j0.d0_2 orderPlacedPolicy = j0.b0_2.a(j0.f_2.g(labelSpacing), startAlignment, composer, 6);
            int orderPlacedKeyHash = Long.hashCode(composer.m());
            q1.l2_2 orderPlacedLocals = composer.p();
            f2.j_2 orderPlacedMaterialized = f2.i_2.c(modifier, composer);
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
            b7.k_2.i(setMeasurePolicy, orderPlacedPolicy, composer);
            b7.k_2.i(setLocals, orderPlacedLocals, composer);
            l3_2.b(orderPlacedKeyHash, composer, setKeyHash, composer, applyKeyHash);
            b7.k_2.i(setModifier, orderPlacedMaterialized, composer);
            uj_2.b(l3.e_2.f(composer, com.cymedor.android.R.string.order_complete_order_placed_label), null, 0L,
                    null, 0L, null, null, 0L, null, null, 0L, 0, false, 0, 0, null,
                    ((hm_2) composer.D(localTypography)).m, composer, 0, 0, 131070);
            // The output pattern comes from DateFormat.DateTimeFormat3 and is read on every
            // invocation, before the null check.
            String format = DateFormat.DateTimeFormat3.getFormat();
            String dateString = this.dateString;
            String str;
            // Null and empty are treated alike: a Timber message and an empty string, which is
            // still passed to uj_2.b so the line stays in place.
            if (dateString != null && dateString.length() != 0) {
                // ISO_DATE_TIME accepts text with or without an offset or zone, and LocalDateTime
                // keeps only the local date and time; text it cannot parse throws
                // DateTimeParseException out of invoke().
                str = LocalDateTime.parse(dateString, DateTimeFormatter.ISO_DATE_TIME)
                        .format(DateTimeFormatter.ofPattern(format));
            } else {
                Timber.a.h("getAbsoluteDate :: empty or null dateString");
                str = "";
            }
            uj_2.b(str, null, 0L, null, 0L, null, null, 0L, null, null, 0L, 0, false, 0, 0, null,
                    ((hm_2) composer.D(localTypography)).k, composer, 0, 0, 131070);
            composer.t();
            // The closing message follows the order-placed column inside the details column and
            // uses style k like the values.
            uj_2.b(l3.e_2.f(composer, com.cymedor.android.R.string.order_complete_message), null, 0L, null, 0L,
                    null, null, 0L, null, null, 0L, 0, false, 0, 0, null,
                    ((hm_2) composer.D(localTypography)).k, composer, 0, 0, 131070);
            composer.t();
            composer.t();
        } else {
            // When composer.r returns false, nothing above is emitted and only composer.H() runs.
            composer.H();
        }
        return q80.w_2.a;
    }
}
