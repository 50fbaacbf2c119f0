/*
 * Builds one newsletter cart entry with Jetpack Compose from the eleven values captured at
 * construction, in a single invoke pass driven by the composer it receives. The tree is an outer
 * column holding a header row and a recipient section. The header row holds the $thumbnailUrl
 * image, a details column (title, optional subtitle, and a quantity row with an optional $onRemove
 * control) and a status column. The recipient section holds a sending-to row and a card showing
 * the recipient name and note or a choose-recipient prompt. Every node goes through the same fixed
 * sequence of composer calls, and null fields decide which branches are emitted.
 */
package newsletter.ui;

import a0.l3_2;

import androidx.compose.ui.node.e_2$a;

import com.google.android.libraries.places.internal.sn0;
import com.cymedor.android.designsystem.lib.compose.theme.v1.CymedorColor;

import f3.e_2$a_2$a;
import f3.e_2$a_2$b;
import f3.e_2$a_2$c;
import f3.e_2$a_2$d;
import f3.e_2$a_2$e;

import j0.f_2$k;
import j0.k2_2;
import j0.x2_2;
import j0.z2_2;

import app.ui6.p8_2;
import app.ui6.sd_2;
import app.ui6.uj_2;

import app.ui7.l2_2;

/**
 * Implements f90.p_2 as a two-argument invoke; apart from those two arguments, the only inputs to
 * invoke are these final fields.
 */
public final class NewsletterCartItem2 implements f90.p_2 {
    public final String $thumbnailUrl;
    public final String $title;
    /**
     * May be null; the subtitle is emitted only when it is non-null and xb0.s_2.K returns false
     * for it.
     */
    public final String $subtitle;
    public final int $quantity;
    /**
     * Nullable; when null, neither the p8_2.b control nor the compact box is emitted, and $compact
     * is never read.
     */
    public final f90.a_2 $onRemove;
    /**
     * Read only when $onRemove is non-null: true swaps the p8_2.b control for a box built around
     * sd_2.a, which does not receive $onRemove.
     */
    public final boolean $compact;
    /**
     * When non-null it is emitted after $detailText in the ChecklistComplete color, and it also
     * changes the detail's style and color; when null only the detail is emitted.
     */
    public final String $completedText;
    public final String $detailText;
    /**
     * Nullable; when set it is attached both to the change text and to the whole recipient card,
     * so either one runs the same action.
     */
    public final f90.a_2 $onChangeRecipient;
    /**
     * When null the card shows the newsletter_cart_choose_recipient string instead, and
     * $recipientNote is never read.
     */
    public final String $recipientName;
    /**
     * Read only when $recipientName is non-null, and skipped when null or when xb0.s_2.K returns
     * true for it.
     */
    public final String $recipientNote;

    /**
     * Stores all eleven arguments unchanged with no null checks; the optional ones are handled in
     * invoke.
     */
    public NewsletterCartItem2(String thumbnailUrl, String title, String subtitle, int quantity, f90.a_2 onRemove,
            boolean compact, String completedText, String detailText, f90.a_2 onChangeRecipient,
            String recipientName, String recipientNote) {
        this.$thumbnailUrl = thumbnailUrl;
        this.$title = title;
        this.$subtitle = subtitle;
        this.$quantity = quantity;
        this.$onRemove = onRemove;
        this.$compact = compact;
        this.$completedText = completedText;
        this.$detailText = detailText;
        this.$onChangeRecipient = onChangeRecipient;
        this.$recipientName = recipientName;
        this.$recipientNote = recipientNote;
    }

    @Override
    public final Object invoke(Object o, Object o1) {
        q1.p_2 composer = (q1.p_2) o;
        int changed = (Integer) o1;
        // The second argument to r is (changed & 3) != 2: for changed = 2 it is false, and for 0,
        // 1 or 3 it is true.
        if (composer.r(changed & 1, (changed & 3) != 2)) {
            f2.j_2.a_2 modifierCompanion = f2.j_2.a_2.b;
            // The outer column gets k2_2.f with 16, plus topArrangement and startAlignment;
            // startAlignment is reused by the details, title, recipient section and recipient
            // columns.
            f2.j_2 outerModifier = k2_2.f(modifierCompanion, 16);
            f_2$k topArrangement = j0.f_2.c;
            f2.f_2.a_2 startAlignment = f2.d_2.a_2.m;
            j0.d0_2 outerColumnPolicy = j0.b0_2.a(topArrangement, startAlignment, composer, 0);
            // Long.hashCode folds the long from m() into an int by XOR-ing its high and low
            // halves, so 0x100000002L gives 1 ^ 2 = 3. Each node computes its own hash at this
            // point, before its G call.
            int outerKeyHash = Long.hashCode(composer.m());
            l2_2 outerLocals = composer.p();
            f2.j_2 outerMaterialized = f2.i_2.c(outerModifier, composer);
            e_2$a nodeConstructor = f3.e_2.a_2.b_4;
            // If k() returns null, q1.l_2.b runs and throw null raises a NullPointerException, so
            // G is never reached; all eleven node blocks repeat this check.
            if (composer.k() == null) {
                q1.l_2.b();
                throw null;
            }
            composer.G();
            // When g() is true the node is created through d with the shared nodeConstructor;
            // otherwise q is called. The setters below run in both cases.
            if (composer.g()) {
                composer.d(nodeConstructor);
            } else {
                composer.q();
            }
            // The setter objects fetched here are reused by every later node, always in this
            // order: measure policy, then locals, then key hash and nodeCheck, then the
            // materialized modifier. Later nodes pass the key hash, setKeyHash and nodeCheck to
            // l3_2.b at that step instead.
            e_2$a_2$c setMeasurePolicy = f3.e_2.a_2.f_4;
            b7.k_2.i(setMeasurePolicy, outerColumnPolicy, composer);
            e_2$a_2$e setLocals = f3.e_2.a_2.e_4;
            b7.k_2.i(setLocals, outerLocals, composer);
            Integer outerKey = outerKeyHash;
            e_2$a_2$b setKeyHash = f3.e_2.a_2.g;
            b7.k_2.g(composer, outerKey, setKeyHash);
            e_2$a_2$a nodeCheck = f3.e_2.a_2.h;
            b7.k_2.h(composer, nodeCheck);
            e_2$a_2$d setModifier = f3.e_2.a_2.d_4;
            b7.k_2.i(setModifier, outerMaterialized, composer);
            // spacingLarge (12) is shared by the header row gap, the s0.f_2.b shapes of the image
            // and the card, the recipient section's k2_2.j and the card's k2_2.f, so changing it
            // affects all five.
            float spacingLarge = 12;
            // The header row uses a gap of 12 and f2.d_2.a_2.j alignment; its modifier is the bare
            // companion, so it adds nothing beyond its policy.
            z2_2 headerRowPolicy = x2_2.a(j0.f_2.g(spacingLarge), f2.d_2.a_2.j, composer, 54);
            int headerKeyHash = Long.hashCode(composer.m());
            l2_2 headerLocals = composer.p();
            f2.j_2 headerMaterialized = f2.i_2.c(modifierCompanion, composer);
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
            b7.k_2.i(setMeasurePolicy, headerRowPolicy, composer);
            b7.k_2.i(setLocals, headerLocals, composer);
            l3_2.b(headerKeyHash, composer, setKeyHash, composer, nodeCheck);
            b7.k_2.i(setModifier, headerMaterialized, composer);
            // The image modifier is the companion with b_2.m of 72, wrapped by dy.b_2.a with the
            // 12 shape; $thumbnailUrl goes to the coil3 call as-is, with no null check here.
            f2.j_2 thumbnailModifier = dy.b_2.a(androidx.compose.foundation.layout.b_2.m(modifierCompanion, 72),
                    s0.f_2.b(spacingLarge));
            coil3.compose.d_2.a($thumbnailUrl, null, thumbnailModifier, d3.j_2.a_2.a, composer, 1572912, 1976);
            if (!(1.0F > 0.0)) {
                k0.a_2.a("invalid weight; must be greater than zero");
            }
            // The details column is materialized with this weight of 1.0 rather than a fixed size,
            // unlike the image's b_2.m of 72.
            j0.w1_2 weightModifier = new j0.w1_2(1.0F, true);
            float spacingMedium = 6;
            j0.d0_2 detailsColumnPolicy = j0.b0_2.a(j0.f_2.g(spacingMedium), startAlignment, composer, 6);
            int detailsKeyHash = Long.hashCode(composer.m());
            l2_2 detailsLocals = composer.p();
            f2.j_2 detailsMaterialized = f2.i_2.c(weightModifier, composer);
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
            b7.k_2.i(setMeasurePolicy, detailsColumnPolicy, composer);
            b7.k_2.i(setLocals, detailsLocals, composer);
            l3_2.b(detailsKeyHash, composer, setKeyHash, composer, nodeCheck);
            b7.k_2.i(setModifier, detailsMaterialized, composer);
            float spacingTiny = 2;
            // The title column nests the title and subtitle with a gap of 2 inside the details
            // column, which separates the title column from the quantity row by 6.
            j0.d0_2 titleColumnPolicy = j0.b0_2.a(j0.f_2.g(spacingTiny), startAlignment, composer, 6);
            int titleKeyHash = Long.hashCode(composer.m());
            l2_2 titleLocals = composer.p();
            f2.j_2 titleMaterialized = f2.i_2.c(modifierCompanion, composer);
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
            b7.k_2.i(setMeasurePolicy, titleColumnPolicy, composer);
            b7.k_2.i(setLocals, titleLocals, composer);
            l3_2.b(titleKeyHash, composer, setKeyHash, composer, nodeCheck);
            b7.k_2.i(setModifier, titleMaterialized, composer);
            // titleWeight is read once here and reused for the status, sending-to, change and
            // recipient name styles; each copy call overrides only the base style and this weight.
            q3.d2_2 titleBaseStyle = sn0.a(composer).h;
            u3.a0_2 titleWeight = u3.a0_2.i;
            q3.d2_2 titleStyle = q3.d2_2.a(titleBaseStyle, 0L, 0L, titleWeight, null, null, 0L, null, 0, 0L, null,
                    null, 16777211);
            CymedorColor defaultColor = CymedorColor.TextDefault;
            long titleColor = defaultColor.getColor(composer, 6);
            uj_2.b($title, null, titleColor, null, 0L, null, null, 0L, null, null, 0L, 0, false, 0, 0, null,
                    titleStyle, composer, 0, 0, 131066);
            String subtitleText = $subtitle;
            // The subtitle uses the TextBody color and the k style. The empty else branch still
            // calls O with its own key, so both paths reach the same I.
            if (subtitleText != null && !xb0.s_2.K(subtitleText)) {
                composer.O(1289763979);
                q3.d2_2 subtitleStyle = sn0.a(composer).k;
                uj_2.b(subtitleText, null, CymedorColor.TextBody.getColor(composer, 6), null, 0L, null, null, 0L,
                        null, null, 0L, 0, false, 0, 0, null, subtitleStyle, composer, 0, 0, 131066);
            } else {
                composer.O(1286785778);
            }
            composer.I();
            composer.t();
            float spacingSmall = 4;
            j0.f_2.i_2 quantitySpacing = j0.f_2.g(spacingSmall);
            f2.f_2.b_2 rowAlignment = f2.d_2.a_2.k;
            z2_2 quantityRowPolicy = x2_2.a(quantitySpacing, rowAlignment, composer, 54);
            int quantityKeyHash = Long.hashCode(composer.m());
            l2_2 quantityLocals = composer.p();
            f2.j_2 quantityMaterialized = f2.i_2.c(modifierCompanion, composer);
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
            b7.k_2.i(setMeasurePolicy, quantityRowPolicy, composer);
            b7.k_2.i(setLocals, quantityLocals, composer);
            l3_2.b(quantityKeyHash, composer, setKeyHash, composer, nodeCheck);
            b7.k_2.i(setModifier, quantityMaterialized, composer);
            // $quantity is boxed as the only format argument of newsletter_cart_quantity, so a
            // quantity of 3 fills the string's single placeholder with 3.
            String quantityText = l3.e_2.e(com.cymedor.android.R.string.newsletter_cart_quantity,
                    new Object[]{$quantity}, composer);
            q3.d2_2 quantityStyle = sn0.a(composer).k;
            CymedorColor bodyColor = CymedorColor.TextBody;
            uj_2.b(quantityText, null, bodyColor.getColor(composer, 6), null, 0L, null, null, 0L, null, null, 0L, 0,
                    false, 0, 0, null, quantityStyle, composer, 0, 0, 131066);
            f90.a_2 removeAction = $onRemove;
            if (removeAction != null) {
                composer.O(-738697847);
                if ($compact) {
                    // Progress indicator in place of the remove button
                    composer.O(-738682378);
                    // The compact box gets b_2.m of 18 and k2_2.j with 4 and mask 14. Inside it,
                    // sd_2.a gets size 14, TextBody and 2; $onRemove is not passed, so nothing
                    // here calls it.
                    f2.j_2 progressBoxModifier = k2_2.j(androidx.compose.foundation.layout.b_2.m(modifierCompanion, 18),
                            spacingSmall, 0.0F, 0.0F, 0.0F, 14);
                    d3.y0_2 progressBoxPolicy = j0.o_2.d(f2.d_2.a_2.e, false);
                    int progressKeyHash = Long.hashCode(composer.m());
                    l2_2 progressLocals = composer.p();
                    f2.j_2 progressMaterialized = f2.i_2.c(progressBoxModifier, composer);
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
                    b7.k_2.i(setMeasurePolicy, progressBoxPolicy, composer);
                    b7.k_2.i(setLocals, progressLocals, composer);
                    l3_2.b(progressKeyHash, composer, setKeyHash, composer, nodeCheck);
                    b7.k_2.i(setModifier, progressMaterialized, composer);
                    sd_2.a(androidx.compose.foundation.layout.b_2.m(modifierCompanion, 14), bodyColor.getColor(composer, 6),
                            spacingTiny, 0L, 0, 0.0F, composer, 390, 56);
                    composer.t();
                    composer.I();
                } else {
                    composer.O(-738217781);
                    // The non-compact path passes removeAction and NewsletterCartIcons.removeIcon
                    // to p8_2.b with a b_2.m size of 28.
                    p8_2.b(1572912, 60, androidx.compose.foundation.layout.b_2.m(modifierCompanion, 28), removeAction,
                            NewsletterCartIcons.removeIcon, null, null, composer, false);
                    composer.I();
                }
            } else {
                composer.O(-742319484);
            }
            composer.I();
            // These two t calls pair with the quantity row and the details column, so the status
            // column below becomes the header row's third child, after the image and the details.
            composer.t();
            composer.t();
            f2.f_2.a_2 statusAlignment = f2.d_2.a_2.o;
            // The status column uses a gap of 2 and alignment o, which differs from the
            // startAlignment used by the other columns.
            j0.d0_2 statusColumnPolicy = j0.b0_2.a(j0.f_2.g(spacingTiny), statusAlignment, composer, 54);
            int statusKeyHash = Long.hashCode(composer.m());
            l2_2 statusLocals = composer.p();
            f2.j_2 statusMaterialized = f2.i_2.c(modifierCompanion, composer);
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
            b7.k_2.i(setMeasurePolicy, statusColumnPolicy, composer);
            b7.k_2.i(setLocals, statusLocals, composer);
            l3_2.b(statusKeyHash, composer, setKeyHash, composer, nodeCheck);
            b7.k_2.i(setModifier, statusMaterialized, composer);
            String completed = $completedText;
            String detail = $detailText;
            // With completed text, the detail is drawn in TextBody with b4.i_2.d added to its
            // style, and the completed text follows in ChecklistComplete. Without it, only the
            // detail is drawn, in TextDefault with titleWeight alone.
            if (completed != null) {
                composer.O(1783242993);
                q3.d2_2 detailStyle = q3.d2_2.a(sn0.a(composer).j, 0L, 0L, titleWeight, null, null, 0L, b4.i_2.d, 0,
                        0L, null, null, 16773115);
                uj_2.b(detail, null, bodyColor.getColor(composer, 6), null, 0L, null, null, 0L, null, null, 0L, 0,
                        false, 0, 0, null, detailStyle, composer, 0, 0, 131066);
                q3.d2_2 completedStyle = q3.d2_2.a(sn0.a(composer).j, 0L, 0L, titleWeight, null, null, 0L, null, 0,
                        0L, null, null, 16777211);
                uj_2.b(completed, null, CymedorColor.ChecklistComplete.getColor(composer, 6), null, 0L, null, null,
                        0L, null, null, 0L, 0, false, 0, 0, null, completedStyle, composer, 0, 0, 131066);
                composer.I();
            } else {
                composer.O(1783778704);
                q3.d2_2 detailStyle = q3.d2_2.a(sn0.a(composer).j, 0L, 0L, titleWeight, null, null, 0L, null, 0, 0L,
                        null, null, 16777211);
                uj_2.b(detail, null, defaultColor.getColor(composer, 6), null, 0L, null, null, 0L, null, null, 0L, 0,
                        false, 0, 0, null, detailStyle, composer, 0, 0, 131066);
                composer.I();
            }
            // These pair with the status column and the header row, so the recipient section
            // becomes the outer column's second child.
            composer.t();
            composer.t();
            // The recipient section gets k2_2.j with 12 as its second argument and mask 13, and
            // separates its rows by 4.
            f2.j_2 recipientSectionModifier = k2_2.j(modifierCompanion, 0.0F, spacingLarge, 0.0F, 0.0F, 13);
            j0.d0_2 recipientSectionPolicy = j0.b0_2.a(j0.f_2.g(spacingSmall), startAlignment, composer, 6);
            int recipientSectionKeyHash = Long.hashCode(composer.m());
            l2_2 recipientSectionLocals = composer.p();
            f2.j_2 recipientSectionMaterialized = f2.i_2.c(recipientSectionModifier, composer);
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
            b7.k_2.i(setMeasurePolicy, recipientSectionPolicy, composer);
            b7.k_2.i(setLocals, recipientSectionLocals, composer);
            l3_2.b(recipientSectionKeyHash, composer, setKeyHash, composer, nodeCheck);
            b7.k_2.i(setModifier, recipientSectionMaterialized, composer);
            // fullWidthModifier gives the sending-to row b_2.d with 1.0; its row policy takes the
            // j0.f_2.g field directly rather than a computed gap.
            f2.j_2 fullWidthModifier = androidx.compose.foundation.layout.b_2.d(modifierCompanion, 1.0F);
            z2_2 sendingRowPolicy = x2_2.a(j0.f_2.g, rowAlignment, composer, 54);
            int sendingKeyHash = Long.hashCode(composer.m());
            l2_2 sendingLocals = composer.p();
            f2.j_2 sendingMaterialized = f2.i_2.c(fullWidthModifier, composer);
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
            b7.k_2.i(setMeasurePolicy, sendingRowPolicy, composer);
            b7.k_2.i(setLocals, sendingLocals, composer);
            l3_2.b(sendingKeyHash, composer, setKeyHash, composer, nodeCheck);
            b7.k_2.i(setModifier, sendingMaterialized, composer);
            String sendingToText = l3.e_2.f(composer, com.cymedor.android.R.string.newsletter_cart_sending_to);
            q3.d2_2 sendingToStyle = q3.d2_2.a(sn0.a(composer).m, 0L, 0L, titleWeight, null, null, 0L, null, 0, 0L,
                    null, null, 16777211);
            uj_2.b(sendingToText, null, bodyColor.getColor(composer, 6), null, 0L, null, null, 0L, null, null, 0L, 0,
                    false, 0, 0, null, sendingToStyle, composer, 0, 0, 131066);
            f90.a_2 changeAction = $onChangeRecipient;
            f2.j_2 cardClickModifier;
            // With a change action, the change text gets a foundation a_2.c modifier carrying
            // changeAction and the PrimaryActive color; without one, only an empty O key is
            // emitted.
            if (changeAction != null) {
                composer.O(-817706608);
                String changeText = l3.e_2.f(composer, com.cymedor.android.R.string.newsletter_cart_change);
                q3.d2_2 changeStyle = q3.d2_2.a(sn0.a(composer).m, 0L, 0L, titleWeight, null, null, 0L, null, 0, 0L,
                        null, null, 16777211);
                long changeColor = CymedorColor.PrimaryActive.getColor(composer, 6);
                f2.j_2 changeModifier = androidx.compose.foundation.a_2.c(modifierCompanion, false, null, null,
                        changeAction, 15);
                // cardClickModifier starts as the bare companion on both branches; changeAction is
                // attached to it only after cardBackground is built.
                cardClickModifier = modifierCompanion;
                uj_2.b(changeText, changeModifier, changeColor, null, 0L, null, null, 0L, null, null, 0L, 0, false, 0,
                        0, null, changeStyle, composer, 0, 0, 131064);
            } else {
                cardClickModifier = modifierCompanion;
                composer.O(-823875608);
            }
            composer.I();
            composer.t();
            // cardBackground puts b_2.d with 1.0 on the companion, then the 12 shape through
            // dy.b_2.a, then d0.m.b with the BackgroundSecondary color and m2.b1_2.a.
            f2.j_2 cardBackground = d0.m.b(
                    dy.b_2.a(androidx.compose.foundation.layout.b_2.d(cardClickModifier, 1.0F), s0.f_2.b(spacingLarge)),
                    CymedorColor.BackgroundSecondary.getColor(composer, 6), m2.b1_2.a);
            f2.j_2 plainModifier;
            // The whole recipient card is clickable when a change action exists
            if (changeAction != null) {
                plainModifier = cardClickModifier;
                cardClickModifier = androidx.compose.foundation.a_2.c(plainModifier, false, null, null, changeAction, 15);
            } else {
                plainModifier = cardClickModifier;
            }
            // The card modifier is cardBackground, then the clickable or bare cardClickModifier,
            // with k2_2.f of 12 applied last; the box inside uses f2.d_2.a_2.a alignment.
            f2.j_2 cardModifier = k2_2.f(cardBackground.i(cardClickModifier), spacingLarge);
            d3.y0_2 cardBoxPolicy = j0.o_2.d(f2.d_2.a_2.a, false);
            int cardKeyHash = Long.hashCode(composer.m());
            l2_2 cardLocals = composer.p();
            f2.j_2 cardMaterialized = f2.i_2.c(cardModifier, composer);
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
            b7.k_2.i(setMeasurePolicy, cardBoxPolicy, composer);
            b7.k_2.i(setLocals, cardLocals, composer);
            l3_2.b(cardKeyHash, composer, setKeyHash, composer, nodeCheck);
            b7.k_2.i(setModifier, cardMaterialized, composer);
            String name = $recipientName;
            // A non-null name opens a column with a gap of 2 using plainModifier, the companion
            // without changeAction, so the click is attached to the card alone.
            if (name != null) {
                composer.O(-2094083579);
                j0.d0_2 recipientColumnPolicy = j0.b0_2.a(j0.f_2.g(spacingTiny), startAlignment, composer, 6);
                int recipientKeyHash = Long.hashCode(composer.m());
                l2_2 recipientLocals = composer.p();
                f2.j_2 recipientMaterialized = f2.i_2.c(plainModifier, composer);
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
                b7.k_2.i(setMeasurePolicy, recipientColumnPolicy, composer);
                b7.k_2.i(setLocals, recipientLocals, composer);
                l3_2.b(recipientKeyHash, composer, setKeyHash, composer, nodeCheck);
                b7.k_2.i(setModifier, recipientMaterialized, composer);
                q3.d2_2 nameStyle = q3.d2_2.a(sn0.a(composer).j, 0L, 0L, titleWeight, null, null, 0L, null, 0, 0L,
                        null, null, 16777211);
                uj_2.b(name, null, defaultColor.getColor(composer, 6), null, 0L, null, null, 0L, null, null, 0L, 0,
                        false, 0, 0, null, nameStyle, composer, 0, 0, 131066);
                String note = $recipientNote;
                // The note follows the name in TextBody only when it is non-null and xb0.s_2.K
                // returns false for it.
                if (note != null && !xb0.s_2.K(note)) {
                    composer.O(-108029994);
                    q3.d2_2 noteStyle = sn0.a(composer).k;
                    uj_2.b(note, null, bodyColor.getColor(composer, 6), null, 0L, null, null, 0L, null, null, 0L, 0,
                            false, 0, 0, null, noteStyle, composer, 0, 0, 131066);
                } else {
                    composer.O(-115316203);
                }
                composer.I();
                composer.t();
                composer.I();
            } else {
                // Without a name the card holds only the newsletter_cart_choose_recipient text in
                // TextBody.
                composer.O(-2093485062);
                String chooseText = l3.e_2.f(composer, com.cymedor.android.R.string.newsletter_cart_choose_recipient);
                q3.d2_2 chooseStyle = sn0.a(composer).k;
                uj_2.b(chooseText, null, bodyColor.getColor(composer, 6), null, 0L, null, null, 0L, null, null, 0L, 0,
                        false, 0, 0, null, chooseStyle, composer, 0, 0, 131066);
                composer.I();
            }
            // These three t calls pair with the card box, the recipient section and the outer
            // column, leaving every G in this branch matched.
            composer.t();
            composer.t();
            composer.t();
        } else {
            // Reached only when r returns false: H is called and no node is emitted.
            composer.H();
        }
        return q80.w_2.a;
    }
}
