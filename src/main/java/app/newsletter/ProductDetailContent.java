/*
 * Lays out a product detail page as nested nodes. An outer node holds the image list and then a
 * padded node; the padded node contains an inner node with the product title and optional
 * description, then an optional features list and a spacer. The image list's click handler is a
 * TriggeredFunction built from onBack and onShare, created only when z() returns the sentinel
 * q1.p_2.a_2.a and otherwise taken from z(). Feature lines pass through xb0.s_2.g0 and empty
 * results are dropped before NewsletterItemList sees them. Three G() calls are matched by three
 * t() calls, in reverse order.
 */
package app.newsletter;

import a0.l3_2;

import androidx.compose.ui.node.e_2$a;

import app.animation.TriggeredFunction;

import com.cymedor.android.R;
import com.cymedor.android.designsystem.lib.compose.theme.v1.CymedorColor;
import com.cymedor.android.store.data.models.NewsletterProduct;
import com.cymedor.android.store.data.models.ProductFeatures;

import app.core2.p2_2;

import f3.e_2$a_2$a;
import f3.e_2$a_2$b;
import f3.e_2$a_2$c;
import f3.e_2$a_2$d;
import f3.e_2$a_2$e;

import j0.k2_2;
import j0.n2_2;

import java.util.ArrayList;
import java.util.List;

import app.ui6.hm_2;
import app.ui6.im_2;
import app.ui6.uj_2;

import newsletter.ui.NewsletterItemList;
import newsletter.ui.NewsletterList;

import app.ui7.k4_2;
import app.ui7.l2_2;
import app.ui7.t1_2;
import app.ui7.v1_2;

import app.ui.lambda.d2_2;

public final class ProductDetailContent implements f90.q_2 {

    /**
     * Passed only to NewsletterList.showList.
     */
    public final List images;
    /**
     * onBack and onShare reach the UI only inside the TriggeredFunction; neither is called
     * directly here.
     */
    public final t1_2 onBack;
    public final v1_2 onShare;
    /**
     * May be null; then no feature section is drawn.
     */
    public final ProductFeatures features;
    /**
     * Read for title and description; a null product throws NullPointerException at getTitle().
     */
    public final NewsletterProduct product;

    public ProductDetailContent(
            List images,
            t1_2 onBack,
            v1_2 onShare,
            ProductFeatures features,
            NewsletterProduct product) {
        this.images = images;
        this.onBack = onBack;
        this.onShare = onShare;
        this.features = features;
        this.product = product;
    }

    @Override
    public final Object invoke(Object p1, Object p2, Object p3) {
        n2_2 modifier = (n2_2) p1;
        q1.p_2 composer = (q1.p_2) p2;
        int flags = (Integer) p3;
        // dirty is flags with its mask-6 bits filled from N(modifier) when both are clear. For
        // example, flags 0 with N false gives 2; then 2 & 19 is 2, not 18, so r's second argument
        // is true.
        int dirty;

        // Throws NullPointerException on a null modifier before any node is opened.
        modifier.getClass();
        if ((flags & 6) == 0) {
            dirty = flags | (composer.N(modifier) ? 4 : 2);
        } else {
            dirty = flags;
        }
        if (!composer.r(dirty & 1, (dirty & 19) != 18)) {
            composer.H();
        } else {
            // The outer modifier applies modifier to b_2.c and wraps it with p2_2.b using
            // p2_2.a(0, composer, 1). The nested nodes start from f2.j_2.a_2.b instead.
            f2.j_2 columnModifier =
                    p2_2.b(
                            k2_2.e(androidx.compose.foundation.layout.b_2.c, modifier),
                            p2_2.a(0, composer, 1),
                            false,
                            true,
                            true
                    );
            // The outer node's policy comes from j0.f_2.c and f2.d_2.a_2.m, with 0 as the last
            // argument.
            j0.d0_2 columnPolicy =
                    j0.b0_2.a(
                            j0.f_2.c,
                            f2.d_2.a_2.m,
                            composer,
                            0
                    );
            int hash = Long.hashCode(composer.m());
            l2_2 locals = composer.p();
            f2.j_2 composed = f2.i_2.c(columnModifier, composer);
            e_2$a factory =
                    f3.e_2.a_2.b_4;
            // Each node block checks k() first; a null k() leads to q1.l_2.b() and throw null, so
            // nothing after it runs.
            if (composer.k() == null) {
                q1.l_2.b();
                throw null;
            }
            composer.G();
            if (composer.g()) {
                composer.d(factory);
            } else {
                composer.q();
            }
            // The five setter objects fetched here, and factory, are reused by the two nested node
            // blocks below.
            e_2$a_2$c composeUi =
                    f3.e_2.a_2.f_4;
            b7.k_2.i(composeUi, columnPolicy, composer);
            e_2$a_2$e composeUpdate =
                    f3.e_2.a_2.e_4;
            b7.k_2.i(composeUpdate, locals, composer);
            e_2$a_2$b composeRegister =
                    f3.e_2.a_2.g;
            b7.k_2.g(composer, hash, composeRegister);
            e_2$a_2$a composeViewName =
                    f3.e_2.a_2.h;
            b7.k_2.h(composer, composeViewName);
            e_2$a_2$d composeModifier =
                    f3.e_2.a_2.d_4;
            b7.k_2.i(composeModifier, composed, composer);
            // Only when z() returns the sentinel is a TriggeredFunction built from onBack and
            // onShare and handed to s. Any other value from z() is used as the click listener as
            // it stands.
            Object nextSlot = composer.z();
            if (nextSlot == q1.p_2.a_2.a) {
                nextSlot = new TriggeredFunction(2, this.onBack, this.onShare);
                composer.s(nextSlot);
            }
            f90.l_2 clickListener = (f90.l_2) nextSlot;
            // showList is the first child of the outer node, ahead of the padded content.
            NewsletterList.showList(this.images, clickListener, null, composer, 48);
            // k2_2.j gets 16, 0.0F, 16, 16 and 2 on f2.j_2.a_2.b rather than on modifier, so the
            // incoming modifier affects only the outer node.
            f2.j_2 modifierTop =
                    k2_2.j(
                            f2.j_2.a_2.b,
                            16,
                            0.0F,
                            16,
                            16,
                            2
                    );
            j0.d0_2 columnPolicy_1 =
                    j0.b0_2.a(
                            j0.f_2.g(16),
                            f2.d_2.a_2.m,
                            composer,
                            6
                    );
            int hash1 = Long.hashCode(composer.m());
            l2_2 locals_1 = composer.p();
            f2.j_2 composed1 =
                    f2.i_2.c(modifierTop, composer);
            if (composer.k() == null) {
                q1.l_2.b();
                throw null;
            }
            composer.G();
            if (composer.g()) {
                composer.d(factory);
            } else {
                composer.q();
            }
            b7.k_2.i(composeUi, columnPolicy_1, composer);
            b7.k_2.i(composeUpdate, locals_1, composer);
            // Here a single l3_2.b call receives hash1, composeRegister and composeViewName, where
            // the outer block made separate b7.k_2.g and b7.k_2.h calls.
            l3_2.b(hash1, composer, composeRegister, composer, composeViewName);
            b7.k_2.i(composeModifier, composed1, composer);
            // The inner node's spacing argument is j0.f_2.g(8), against g(16) for the padded node;
            // it holds only the title and description.
            j0.d0_2 columnPolicy_2 =
                    j0.b0_2.a(
                            j0.f_2.g(8),
                            f2.d_2.a_2.m,
                            composer,
                            6
                    );
            int hash2 = Long.hashCode(composer.m());
            l2_2 locals_2 = composer.p();
            // The inner node uses the plain f2.j_2.a_2.b modifier, with no padding of its own.
            f2.j_2 composed2 =
                    f2.i_2.c(
                            f2.j_2.a_2.b,
                            composer
                    );
            if (composer.k() == null) {
                q1.l_2.b();
                throw null;
            }
            composer.G();
            if (composer.g()) {
                composer.d(factory);
            } else {
                composer.q();
            }
            b7.k_2.i(composeUi, columnPolicy_2, composer);
            b7.k_2.i(composeUpdate, locals_2, composer);
            l3_2.b(hash2, composer, composeRegister, composer, composeViewName);
            b7.k_2.i(composeModifier, composed2, composer);
            NewsletterProduct switchVal = this.product;
            // A null title becomes an empty string, so the text call always gets a non-null value.
            String displayText = switchVal.getTitle();
            if (displayText == null) {
                displayText = "";
            }
            k4_2 typographyLocal =
                    im_2.a;
            // The title style is field f of the hm_2 value that composer.D(im_2.a) returns,
            // altered through d2_2.a with u3.a0_2.i. The description below uses field j as it is.
            d2_2 bodyStyle =
                    d2_2.a(
                            ((hm_2) composer.D(typographyLocal)).f,
                            0L,
                            0L,
                            u3.a0_2.i,
                            null,
                            null,
                            0L,
                            null,
                            0,
                            0L,
                            null,
                            null,
                            16777211
                    );
            // The title goes to uj_2.b with CymedorColor.TextDefault and bodyStyle; the
            // description call below passes TextBody and field j instead.
            uj_2.b(
                    displayText,
                    null,
                    CymedorColor.TextDefault.getColor(composer, 6),
                    null,
                    0L,
                    null,
                    null,
                    0L,
                    null,
                    null,
                    0L,
                    0,
                    false,
                    0,
                    0,
                    null,
                    bodyStyle,
                    composer,
                    0,
                    0,
                    131066
            );
            String desc = switchVal.getDescription();
            // The description is used only when it is non-null and K returns false for it.
            // getDescription() is then called a second time to get the text passed on.
            if (desc != null && !xb0.s_2.K(desc)) {
                composer.O(1169178759);
                String descText = switchVal.getDescription();
                d2_2 bodyTextStyle =
                        ((hm_2) composer.D(typographyLocal)).j;
                uj_2.b(
                        descText,
                        null,
                        CymedorColor.TextBody.getColor(composer, 6),
                        null,
                        0L,
                        null,
                        null,
                        0L,
                        null,
                        null,
                        0L,
                        0,
                        false,
                        0,
                        0,
                        null,
                        bodyTextStyle,
                        composer,
                        0,
                        0,
                        131066
                );
            } else {
                composer.O(1161749516);
            }
            // Closes whichever of O(1169178759) or O(1161749516) ran.
            composer.I();
            // t() ends the inner node here, so the feature list and spacer that follow are
            // children of the padded node, not siblings of the title.
            composer.t();
            ProductFeatures featureList = this.features;
            if (featureList != null) {
                composer.O(-508842547);
                Iterable items = featureList.getItems();
                // trimmed gets one String per feature item, taken from g0's result. Items are cast
                // to String, so a non-String item throws ClassCastException.
                List trimmed = new ArrayList(r80.p_2.p(items, 10));
                for (Object item : items) {
                    String trimmedItem = (String) item;
                    CharSequence trimmedText = xb0.s_2.g0(trimmedItem);
                    trimmed.add(trimmedText.toString());
                }
                // Only entries with length above 0 are kept: if g0 yields "A", "" and "B",
                // filtered holds "A" and "B". If none remain, no feature section is drawn even
                // though features is non-null.
                List filtered = new ArrayList();
                for (Object e : trimmed) {
                    if (((String) e).length() > 0) {
                        filtered.add(e);
                    }
                }
                if (!filtered.isEmpty()) {
                    composer.O(-508710239);
                    // The heading is getTitle() after g0, unless getTitle() is null or that result
                    // is empty; then the newsletter_detail_what_you_get resource is used.
                    String titleRaw = featureList.getTitle();
                    String titleText;
                    if (titleRaw != null) {
                        CharSequence trimmedTitle = xb0.s_2.g0(titleRaw);
                        String tt = trimmedTitle.toString();
                        titleText = (tt != null && tt.length() != 0) ? tt : null;
                    } else {
                        titleText = null;
                    }
                    // Both outcomes make a call with its own key: a0.g0_2.b with 814877079 for the
                    // fallback, or an empty O(814875715)/I() pair when a title exists.
                    if (titleText == null) {
                        titleText = a0.g0_2.b(composer, 814877079, R.string.newsletter_detail_what_you_get, composer);
                    } else {
                        composer.O(814875715);
                        composer.I();
                    }
                    // NewsletterItemList receives only the filtered lines, never the raw items.
                    NewsletterItemList.NewsletterItemList(
                            titleText,
                            filtered,
                            null,
                            composer,
                            0
                    );
                } else {
                    // Filtering left nothing, so only an O call with key -516514334 is made,
                    // closed by the I() that follows.
                    composer.O(-516514334);
                }
                // Closes the inner O call of the non-null branch; the next I() closes the outer
                // one, or the lone O call of the null branch.
                composer.I();
            } else {
                // A null features object opens an O call with the same key used when filtering
                // leaves nothing; only the final I() below closes it.
                composer.O(-516514334);
            }
            composer.I();
            // A spacer built from b_2.e with 8 goes through c_2.b as the last child of the padded
            // node.
            f2.j_2 spacer =
                    androidx.compose.foundation.layout.b_2.e(
                            f2.j_2.a_2.b,
                            8
                    );
            com.google.android.recaptcha.internal.c_2.b(spacer, composer);
            // These two t() calls end the padded node and then the outer node, the reverse of
            // their G() order.
            composer.t();
            composer.t();
        }
        return q80.w_2.a;
    }
}
