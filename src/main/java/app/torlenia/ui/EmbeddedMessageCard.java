/*
 * Lays out an embedded message as a column with two parts. First comes a box holding the message's
 * media image and, when images supplies a brand mark, a second smaller image. Then comes a padded
 * inner column with the title, the body, an element built from w1_2(1.0F, true), and the button's
 * title. The title, body, brand mark and button text are each checked for null, and a missing one
 * drops only its own element, while a null media URL is still passed to the image call. Each of
 * the three nodes is set up in the same order: read the key hash and local map, materialize the
 * modifier, check k(), call G, call d or q, then apply measure policy, local map, key hash with
 * node check, and modifier.
 */
package app.torlenia.ui;

import a0.l3_2;

import androidx.compose.ui.node.e_2$a;

import com.iterable.iterableapi.EmbeddedMessageElements;
import com.iterable.iterableapi.EmbeddedMessageElementsButton;
import com.iterable.iterableapi.IterableEmbeddedMessage;
import com.cymedor.android.core_library.iterable.models.IterableImages;

import f3.e_2$a_2$a;
import f3.e_2$a_2$b;
import f3.e_2$a_2$c;
import f3.e_2$a_2$d;
import f3.e_2$a_2$e;

import j0.f_2$k;

import app.ui6.uj_2;

public final class EmbeddedMessageCard implements f90.q_2 {
    public final EmbeddedMessageElementsButton button;
    public final IterableImages images;
    public final IterableEmbeddedMessage message;
    public final long textColor;

    public EmbeddedMessageCard(IterableEmbeddedMessage message, IterableImages images, long textColor, EmbeddedMessageElementsButton button) {
        this.message = message;
        this.images = images;
        this.textColor = textColor;
        this.button = button;
    }

    @Override
    public final Object invoke(Object scopeArg, Object composerArg, Object changedArg) {
        q1.p_2 composer = (q1.p_2) composerArg;
        int $dirty = (Integer) changedArg;
        // Bit 0 of changedArg goes in as the first argument, and the second compares (changedArg &
        // 0x11) with 16. With 16 the second argument is false; with 0 or 17 it is true. When r
        // returns false, only H runs and nothing below is built.
        if (composer.r($dirty & 1, ($dirty & 0x11) != 16)) {
            f_2$k verticalArrangement = j0.f_2.c;
            f2.f_2.a_2 alignStart = f2.d_2.a_2.m;
            j0.d0_2 colMeasurePolicy = j0.b0_2.a(verticalArrangement, alignStart, composer, 0);
            int currentCompositeKeyHash = Long.hashCode(composer.m());
            q1.l2_2 colCompositionLocalMap = composer.p();
            f2.j_2.a_2 modifierCompanion = f2.j_2.a_2.b;
            f2.j_2 modifier = f2.i_2.c(modifierCompanion, composer);
            e_2$a factory = f3.e_2.a_2.b_4;
            // A null from k() leads to q1.l_2.b() and then throw null, which raises a
            // NullPointerException if b returns, so G and the setters below never run in that
            // case.
            if (composer.k() == null) {
                q1.l_2.b();
                throw null;
            }
            // Each G in this method is matched by a later t: this one by the last t, the box's by
            // the t after the brand image, and the inner column's by the second-to-last t.
            composer.G();
            if (composer.g()) {
                composer.d(factory);
            } else {
                composer.q();
            }
            // The setter references are kept in locals because the box and the inner column reuse
            // them in the same order as the outer column.
            e_2$a_2$c setMeasurePolicy = f3.e_2.a_2.f_4;
            b7.k_2.i(setMeasurePolicy, colMeasurePolicy, composer);
            e_2$a_2$e setLocalMap = f3.e_2.a_2.e_4;
            b7.k_2.i(setLocalMap, colCompositionLocalMap, composer);
            e_2$a_2$b setKeyHash = f3.e_2.a_2.g;
            b7.k_2.g(composer, currentCompositeKeyHash, setKeyHash);
            e_2$a_2$a nodeCheck = f3.e_2.a_2.h;
            b7.k_2.h(composer, nodeCheck);
            e_2$a_2$d setModifier = f3.e_2.a_2.d_4;
            b7.k_2.i(setModifier, modifier, composer);
            composer.O(-1803135578);
            EmbeddedMessageElements messageElements = this.message.getElements();
            // If getElements() returns null, the URL is null but it still reaches the image call
            // below; no branch skips the media image.
            String mediaUrlImage = messageElements != null ? messageElements.getMediaURL() : null;
            d3.y0_2 boxMeasurePolicy = j0.o_2.d(f2.d_2.a_2.a, false);
            int boxCompositeKeyHash = Long.hashCode(composer.m());
            q1.l2_2 boxCompositionLocalMap = composer.p();
            f2.j_2 boxModifier = f2.i_2.c(modifierCompanion, composer);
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
            b7.k_2.i(setMeasurePolicy, boxMeasurePolicy, composer);
            b7.k_2.i(setLocalMap, boxCompositionLocalMap, composer);
            // l3_2.b takes the same key hash, key setter and node check that the outer column
            // passed separately to k_2.g and k_2.h.
            l3_2.b(boxCompositeKeyHash, composer, setKeyHash, composer, nodeCheck);
            b7.k_2.i(setModifier, boxModifier, composer);
            EmbeddedMessageElements embeddedMessageElements = this.message.getElements();
            String mediaUrlCaption = embeddedMessageElements != null ? embeddedMessageElements.getMediaUrlCaption() : null;
            f2.j_2 aspectModifier = j0.h_2.a(modifierCompanion, 2.2F, false);
            float cornerRadius = 8;
            float noRadius = 0;
            // Media image with only the top corners rounded
            coil3.compose.e_2.b(mediaUrlImage, mediaUrlCaption, dy.b_2.a(aspectModifier, s0.f_2.c(cornerRadius, cornerRadius, noRadius, noRadius)),
                    EmbeddedMessageSingletons.imageLoading, d3.j_2.a_2.a, composer, 24576, 54, 62440);
            IterableImages images = this.images;
            // A null images object and a null brand mark both take the first branch, which adds no
            // content and only pairs O with I.
            String smallImage = images != null ? images.getBrandMark() : null;
            if (smallImage == null) {
                composer.O(-2070655308);
                composer.I();
            } else {
                composer.O(-2070655307);
                f2.f_2 brandAlignment = f2.d_2.a_2.i;
                f2.j_2 alignedModifier = j0.u_2.a.j(modifierCompanion, brandAlignment);
                // The 6 is passed into two nested j calls, in the third slot and then the fourth,
                // and m sizes the result with 24.
                float brandPadding = 6;
                f2.j_2 brandModifier = androidx.compose.foundation.layout.b_2.m(j0.k2_2.j(j0.k2_2.j(alignedModifier, 0.0F, 0.0F, brandPadding, 0.0F, 11),
                        0.0F, 0.0F, 0.0F, brandPadding, 7), 24);
                EmbeddedMessageElements embeddedMessageElements2 = this.message.getElements();
                // The brand image reuses the media caption from getElements() as its second
                // argument.
                String mediaUrlCaption2 = embeddedMessageElements2 != null ? embeddedMessageElements2.getMediaUrlCaption() : null;
                coil3.compose.e_2.b(smallImage, mediaUrlCaption2, brandModifier, null, d3.j_2.a_2.b, composer, 0, 48, 63480);
                q80.w_2 unit = q80.w_2.a;
                composer.I();
            }
            composer.t();
            q80.w_2 unit2 = q80.w_2.a;
            composer.I();
            f2.j_2 paddedModifier = j0.k2_2.f(modifierCompanion, 16);
            // The inner column gets 16 through k2_2.f and an arrangement from g(8), with the same
            // alignStart as the outer column.
            j0.d0_2 colMeasurePolicy2 = j0.b0_2.a(j0.f_2.g(8), alignStart, composer, 6);
            int currentCompositeKeyHash2 = Long.hashCode(composer.m());
            q1.l2_2 colCompositionLocalMap2 = composer.p();
            f2.j_2 modifier2 = f2.i_2.c(paddedModifier, composer);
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
            b7.k_2.i(setMeasurePolicy, colMeasurePolicy2, composer);
            b7.k_2.i(setLocalMap, colCompositionLocalMap2, composer);
            l3_2.b(currentCompositeKeyHash2, composer, setKeyHash, composer, nodeCheck);
            b7.k_2.i(setModifier, modifier2, composer);
            EmbeddedMessageElements embeddedMessageElements3 = this.message.getElements();
            String title = embeddedMessageElements3 != null ? embeddedMessageElements3.getTitle() : null;
            long titleColor = this.textColor;
            if (title == null) {
                composer.O(1779561441);
                composer.I();
            } else {
                composer.O(1779561442);
                // Only the title passes through xb0.s_2.g0 before rendering; the body text is used
                // as read.
                String greeting = xb0.s_2.g0(title).toString();
                // The title and the body both take their color from textColor.
                TitleText.render(greeting, null, q3.d2_2.a(xv.f_2.a.h, titleColor, 0L, null, null, null, 0L, null, 0, 0L, null, null, 16777214), 0L, 0L, 0.0F, composer, 0);
                composer.I();
            }
            EmbeddedMessageElements embeddedMessageElements4 = this.message.getElements();
            String body = embeddedMessageElements4 != null ? embeddedMessageElements4.getBody() : null;
            if (body != null) {
                composer.O(1779833064);
                t0.x_2.b(body, null, q3.d2_2.a(xv.f_2.a.k, titleColor, 0L, null, null, null, 0L, null, 0, 0L, null, null, 16777214), null, 2, false, 3, 3, null, composer, 14180352, 810);
            } else {
                composer.O(1773380197);
            }
            composer.I();
            if (!(1.0F > 0.0)) {
                k0.a_2.a("invalid weight; must be greater than zero");
            }
            // This element is added between the body and the button even when the title, the body
            // and the button text are all missing.
            com.google.android.recaptcha.internal.c_2.b(new j0.w1_2(1.0F, true), composer);
            EmbeddedMessageElementsButton embeddedMessageElementsButton = this.button;
            // The button text comes from the button field passed to the constructor, not from
            // message.getElements(). A null button or title means no text is added.
            String buttonText = embeddedMessageElementsButton != null ? embeddedMessageElementsButton.getTitle() : null;
            if (buttonText == null) {
                composer.O(1780152828);
            } else {
                composer.O(1780152829);
                // The button style passes 0L for the color slot and c4.u_2.e(16) as the third
                // argument, so it does not take textColor.
                uj_2.b(buttonText, null, 0L, null, 0L, null, null, 0L, null, null, 0L, 0, false, 1, 1, null,
                        q3.d2_2.a(xv.f_2.a.h, 0L, c4.u_2.e(16), null, null, null, 0L, null, 0, 0L, null, null, 16777213),
                        composer, 0, 221184, 81918);
            }
            composer.I();
            // The final two t calls match the G of the inner column and then the G of the outer
            // column, in that order.
            composer.t();
            composer.t();
        } else {
            composer.H();
        }
        return q80.w_2.a;
    }
}
