/*
 * Renders the inside of an Iterable embedded message: a media image with an optional brand mark,
 * then title, body and button text in a padded layout. invoke opens three layout nodes by hand
 * through the composer, each with the same steps and a matching composer.t; the first node holds
 * the other two, which follow one another. Every text and image source is read through null
 * checks, so a message without elements, images or a button still shows its remaining parts.
 * textColor reaches only the title and body.
 */
package app.muster.ui;

import a0.l3_2;

import androidx.compose.ui.node.e_2$a;

import app.typography.RubikTypography;

import com.iterable.iterableapi.EmbeddedMessageElements;
import com.iterable.iterableapi.EmbeddedMessageElementsButton;
import com.iterable.iterableapi.IterableEmbeddedMessage;
import com.cymedor.android.core_library.iterable.models.IterableImages;

import app.layout.bounds.y0_2;

import f3.e_2$a_2$a;
import f3.e_2$a_2$b;
import f3.e_2$a_2$c;
import f3.e_2$a_2$d;
import f3.e_2$a_2$e;

import j0.e0_2;
import j0.f_2$k;
import j0.k2_2;
import j0.w1_2;

import app.ui6.uj_2;

import app.ui7.l2_2;

import app.ui.lambda.d2_2;

public final class EmbeddedMessageContent implements f90.q_2 {
    public final IterableEmbeddedMessage message;
    public final IterableImages images;
    /**
     * Handed to the title and body styles through d2_2.a; the button label does not use it.
     */
    public final long textColor;
    /**
     * May be null; only its title is read, and a null button or title leaves the last group empty.
     */
    public final EmbeddedMessageElementsButton button;

    public EmbeddedMessageContent(IterableEmbeddedMessage message, IterableImages images, long textColor, EmbeddedMessageElementsButton button) {
        this.message = message;
        this.images = images;
        this.textColor = textColor;
        this.button = button;
    }

    @Override
    public final Object invoke(Object scope, Object composerObject, Object changedObject) {
        e0_2 columnScope = (e0_2) scope;
        q1.p_2 composer = (q1.p_2) composerObject;
        int changed = ((Integer) changedObject).intValue();
        // When composer.r returns false, nothing below is emitted and composer.H runs instead.
        if (composer.r(changed & 1, (changed & 17) != 16)) {
            f_2$k verticalArrangement = j0.f_2.c;
            f2.f_2.a_2 horizontalAlignment = f2.d_2.a_2.m;
            j0.d0_2 columnMeasurePolicy = j0.b0_2.a(verticalArrangement, horizontalAlignment, composer, 0);
            int compositeKeyHash = Long.hashCode(composer.m());
            l2_2 localMap = composer.p();
            f2.j_2.a_2 modifierCompanion = f2.j_2.a_2.b;
            f2.j_2 materialized = f2.i_2.c(modifierCompanion, composer);
            f3.e_2.v.getClass();
            e_2$a nodeConstructor = f3.e_2.a_2.b_4;
            // This sequence repeats for each of the three nodes: a null composer.k ends in
            // q1.l_2.b and throw null, then composer.G, then composer.d when composer.g is true or
            // composer.q otherwise, then the measure policy, locals, key hash, init block and
            // modifier; each open is paired with a later composer.t.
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
            e_2$a_2$c setMeasurePolicy = f3.e_2.a_2.f_4;
            b7.k_2.i(setMeasurePolicy, columnMeasurePolicy, composer);
            e_2$a_2$e setCompositionLocals = f3.e_2.a_2.e_4;
            b7.k_2.i(setCompositionLocals, localMap, composer);
            e_2$a_2$b setCompositeKeyHash = f3.e_2.a_2.g;
            b7.k_2.g(composer, Integer.valueOf(compositeKeyHash), setCompositeKeyHash);
            e_2$a_2$a initBlock = f3.e_2.a_2.h;
            b7.k_2.h(composer, initBlock);
            e_2$a_2$d setModifier = f3.e_2.a_2.d_4;
            b7.k_2.i(setModifier, materialized, composer);
            // This key is closed by the composer.I right after the box's composer.t, so the group
            // spans the box and both images.
            composer.O(-1400603341);
            IterableEmbeddedMessage iterableEmbeddedMessage = this.message;
            EmbeddedMessageElements elements = iterableEmbeddedMessage.getElements();
            // Null elements give a null URL here and a null caption below, and both are still
            // passed to the image call.
            String mediaURL = elements != null ? elements.getMediaURL() : null;
            y0_2 boxMeasurePolicy = j0.o_2.d(f2.d_2.a_2.a, false);
            int compositeKeyHash2 = Long.hashCode(composer.m());
            l2_2 localMap2 = composer.p();
            f2.j_2 materialized2 = f2.i_2.c(modifierCompanion, composer);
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
            b7.k_2.i(setMeasurePolicy, boxMeasurePolicy, composer);
            b7.k_2.i(setCompositionLocals, localMap2, composer);
            l3_2.b(compositeKeyHash2, composer, setCompositeKeyHash, composer, initBlock);
            b7.k_2.i(setModifier, materialized2, composer);
            EmbeddedMessageElements elements2 = iterableEmbeddedMessage.getElements();
            String mediaUrlCaption = elements2 != null ? elements2.getMediaUrlCaption() : null;
            // The image modifier starts from j0.h_2.a with 2.2F and then goes to dy.b_2.a with
            // s0.f_2.c(8, 8, 0, 0); smallSize is reused later as the text spacing.
            f2.j_2 weighted = j0.h_2.a(modifierCompanion, 2.2F, false);
            float smallSize = 8;
            float noSize = 0;
            // Image with rounded top corners only
            coil3.compose.e_2.b(mediaURL, mediaUrlCaption, dy.b_2.a(weighted, s0.f_2.c(smallSize, smallSize, noSize, noSize)), CountdownSingletons.countdownLambda, d3.j_2.a_2.a, composer, 24576, 54, 62440);
            IterableImages iterableImages = this.images;
            String brandMark = iterableImages != null ? iterableImages.getBrandMark() : null;
            // Each arm opens composer.O with its own key and closes it with one composer.I, so the
            // counts match whichever arm runs.
            if (brandMark == null) {
                composer.O(-1364463714);
                composer.I();
            } else {
                composer.O(-1364463713);
                f2.j_2 brandMarkModifier = androidx.compose.foundation.layout.b_2.m(k2_2.j(k2_2.j(j0.u_2.a.j(modifierCompanion, f2.d_2.a_2.i), 0.0f, 0.0f, 6, 0.0f, 11), 0.0f, 0.0f, 0.0f, 6, 7), 24);
                // The brand mark reuses the media caption as its second argument, reading elements
                // again so that null elements simply give null.
                EmbeddedMessageElements elements3 = message.getElements();
                coil3.compose.e_2.b(brandMark, elements3 != null ? elements3.getMediaUrlCaption() : null, brandMarkModifier, null, d3.j_2.a_2.b, composer, 0, 48, 63480);
                q80.w_2 unit = q80.w_2.a;
                composer.I();
            }
            // Closes the box node, so the title, body and button below go into a separate layout
            // rather than into the box with the image.
            composer.t();
            composer.I();
            // The text layout gets a 16 modifier from k2_2.f and a policy spaced by
            // j0.f_2.g(smallSize), that is 8.
            f2.j_2 contentPadding = k2_2.f(modifierCompanion, 16);
            j0.d0_2 columnMeasurePolicy2 = j0.b0_2.a(j0.f_2.g(smallSize), horizontalAlignment, composer, 6);
            int compositeKeyHash3 = Long.hashCode(composer.m());
            l2_2 localMap3 = composer.p();
            f2.j_2 materialized3 = f2.i_2.c(contentPadding, composer);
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
            b7.k_2.i(setMeasurePolicy, columnMeasurePolicy2, composer);
            b7.k_2.i(setCompositionLocals, localMap3, composer);
            l3_2.b(compositeKeyHash3, composer, setCompositeKeyHash, composer, initBlock);
            b7.k_2.i(setModifier, materialized3, composer);
            EmbeddedMessageElements elements4 = this.message.getElements();
            String title = elements4 != null ? elements4.getTitle() : null;
            long color = this.textColor;
            // A non-null title goes through xb0.s_2.g0 and toString, and its style is titleStyle
            // copied with textColor and u3.a0_2.j.
            if (title == null) {
                composer.O(1668578381);
                composer.I();
            } else {
                composer.O(1668578382);
                EmbeddedMessageComposablesKt.MessageText(xb0.s_2.g0(title).toString(), null, d2_2.a(RubikTypography.INSTANCE.titleStyle, color, 0L, u3.a0_2.j, null, null, 0L, null, 0, 0L, null, null, 16777210), 0L, 0L, 0.0f, composer, 0);
                composer.I();
            }
            EmbeddedMessageElements elements5 = this.message.getElements();
            String body = elements5 != null ? elements5.getBody() : null;
            // The body arms share the single composer.I after the if, whereas the title arms each
            // close inside their own branch.
            if (body != null) {
                composer.O(1668919196);
                t0.x_2.b(body, null, d2_2.a(RubikTypography.INSTANCE.bodyStyle, color, 0L, null, null, null, 0L, null, 0, 0L, null, null, 16777214), null, 2, false, 3, 3, null, composer, 14180352, 810);
            } else {
                composer.O(1662397881);
            }
            composer.I();
            if (!(1.0F > 0.0)) {
                k0.a_2.a("invalid weight; must be greater than zero");
            }
            com.google.android.recaptcha.internal.c_2.b(new w1_2(1.0F, true), composer);
            EmbeddedMessageElementsButton embeddedMessageElementsButton = this.button;
            String buttonTitle = embeddedMessageElementsButton != null ? embeddedMessageElementsButton.getTitle() : null;
            if (buttonTitle == null) {
                composer.O(1669238960);
            } else {
                composer.O(1669238961);
                // The button label copies titleStyle with c4.u_2.e(16) in the third slot and
                // leaves the colour slot at 0L, so textColor does not reach it.
                uj_2.b(buttonTitle, null, 0L, null, 0L, null, null, 0L, null, null, 0L, 0, false, 1, 1, null, d2_2.a(RubikTypography.INSTANCE.titleStyle, 0L, c4.u_2.e(16), null, null, null, 0L, null, 0, 0L, null, null, 16777213), composer, 0, 221184, 81918);
            }
            composer.I();
            // These close the text layout and then the outer layout opened first, in reverse order
            // of opening.
            composer.t();
            composer.t();
        } else {
            composer.H();
        }
        return q80.w_2.a;
    }
}
