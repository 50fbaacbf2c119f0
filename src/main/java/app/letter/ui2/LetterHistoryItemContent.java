/*
 * Builds one letter-history card from a Letter: a padded column with a background that holds a
 * header row and then optional rows for the recipient's name, the recipient's address and the gift
 * card value. The header row pairs a status icon, chosen from the letter's status, with a nested
 * text column holding a status line and a written-on line derived from the creation timestamp.
 * Every layout node is emitted by the same sequence, using the constructor and setters read once
 * from f3.e_2.a_2. Each G call is later matched by a t call in reverse order. The person and house
 * icons are built on first use and kept in static fields, so later cards reuse them.
 */
package app.letter.ui2;

import a0.l3_2;

import androidx.compose.ui.node.e_2$a;

import com.cymedor.android.common.address.model.Address;
import com.cymedor.android.common.letter.model.GiftCard;
import com.cymedor.android.common.letter.model.Letter;
import com.cymedor.android.common.letter.model.LetterUser;
import com.cymedor.android.core_library.extensions.DateFormat;
import com.cymedor.android.designsystem.lib.compose.theme.v1.CymedorColor;

import f3.e_2$a_2$a;
import f3.e_2$a_2$b;
import f3.e_2$a_2$c;
import f3.e_2$a_2$d;
import f3.e_2$a_2$e;

import j0.k2_2;
import j0.x2_2;
import j0.z2_2;

import java.time.LocalDateTime;
import java.time.format.DateTimeFormatter;
import java.util.ArrayList;

import app.ui6.hm_2;
import app.ui6.im_2;
import app.ui6.s8_2;
import app.ui6.uj_2;

import m2.k1_2;

import app.ui7.k4_2;
import app.ui7.l2_2;

import app.ui.lambda.d2_2;

import timber.log.Timber;

/**
 * Holds a single Letter and reads it again on every invoke, so each pass shows whatever the
 * Letter's getters return at that moment.
 */
public final class LetterHistoryItemContent implements f90.q_2 {
    public final Letter letter;

    public LetterHistoryItemContent(Letter letter) {
        this.letter = letter;
    }

    /**
     * scope is never read; composerObj must be a q1.p_2 and changedObj an Integer, or the casts
     * throw ClassCastException.
     */
    @Override
    public final Object invoke(Object scope, Object composerObj, Object changedObj) {
        q1.p_2 composer = (q1.p_2) composerObj;
        int changed = (Integer) changedObj;
        // Only bits 0 and 4 of changed matter. With changed = 16, 16 & 0x11 = 16, so r gets 0 and
        // false. With changed = 17 the result is 17, so r gets 1 and true. When r returns false,
        // the whole card is skipped.
        if (composer.r(changed & 1, (changed & 0x11) != 16)) {
            // padding (16) is used three ways: as the outer k2_2.f margin, as the second k2_2.f
            // applied after the color, and as the outer column's arrangement. spacing (8) goes to
            // s0.f_2.b and to the header row, the text column and every detail row.
            float padding = 16;
            f2.j_2.a_2 modifier = f2.j_2.a_2.b;
            f2.j_2 cardModifier = androidx.compose.foundation.layout.b_2.d(k2_2.f(modifier, padding), 1.0F);
            long backgroundColor = CymedorColor.BackgroundPrimary.getColor(composer, 6);
            float spacing = 8;
            // The color and the s0.f_2.b result sit between the two k2_2.f calls, so one padding
            // is applied before them and the other after them.
            f2.j_2 columnModifier = k2_2.f(d0.m.b(cardModifier, backgroundColor, s0.f_2.b(spacing)), padding);
            j0.f_2.i_2 columnArrangement = j0.f_2.g(padding);
            f2.f_2.a_2 columnAlignment = f2.d_2.a_2.m;
            j0.d0_2 columnPolicy = j0.b0_2.a(columnArrangement, columnAlignment, composer, 6);
            // The key hash is read from composer.m() before the node is emitted; each nested node
            // below reads it again at its own position instead of reusing this value.
            int columnKeyHash = Long.hashCode(composer.m());
            l2_2 columnLocals = composer.p();
            f2.j_2 columnMaterialized = f2.i_2.c(columnModifier, composer);
            // This constructor and the setters fetched from f3.e_2.a_2 are reused for every nested
            // row and column in this method, so all nodes are created and configured in the same
            // way.
            e_2$a constructor = f3.e_2.a_2.b_4;
            // If composer.k() is null, q1.l_2.b() runs and throw null raises a
            // NullPointerException before any node is emitted; the same guard precedes every node
            // below.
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
            e_2$a_2$c setMeasurePolicy = f3.e_2.a_2.f_4;
            // The setter calls run in the same order for every node: measure policy, composition
            // locals, key hash with init, then the materialized modifier.
            b7.k_2.i(setMeasurePolicy, columnPolicy, composer);
            e_2$a_2$e setCompositionLocals = f3.e_2.a_2.e_4;
            b7.k_2.i(setCompositionLocals, columnLocals, composer);
            Integer columnKey = columnKeyHash;
            e_2$a_2$b setKeyHash = f3.e_2.a_2.g;
            b7.k_2.g(composer, columnKey, setKeyHash);
            e_2$a_2$a init = f3.e_2.a_2.h;
            b7.k_2.h(composer, init);
            e_2$a_2$d setModifier = f3.e_2.a_2.d_4;
            b7.k_2.i(setModifier, columnMaterialized, composer);

            // Header row: status icon next to the status and date texts
            f2.j_2 rowModifier = androidx.compose.foundation.layout.b_2.d(modifier, 1.0F);
            j0.f_2.i_2 rowArrangement = j0.f_2.g(spacing);
            f2.f_2.b_2 rowAlignment = f2.d_2.a_2.k;
            z2_2 rowPolicy = x2_2.a(rowArrangement, rowAlignment, composer, 54);
            int rowKeyHash = Long.hashCode(composer.m());
            l2_2 rowLocals = composer.p();
            f2.j_2 rowMaterialized = f2.i_2.c(rowModifier, composer);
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
            b7.k_2.i(setMeasurePolicy, rowPolicy, composer);
            b7.k_2.i(setCompositionLocals, rowLocals, composer);
            // l3_2.b receives the same key hash, setKeyHash and init that the outer column passed
            // to the separate b7.k_2.g and b7.k_2.h calls.
            l3_2.b(rowKeyHash, composer, setKeyHash, composer, init);
            b7.k_2.i(setModifier, rowMaterialized, composer);
            // Five statuses have their own drawable, and every other Status value falls through to
            // the processing icon. A null status makes the enum switch throw NullPointerException.
            Letter.Status status = letter.getStatus();
            int iconResId;
            switch (status) {
                case ONHOLD:
                    iconResId = com.cymedor.android.R.drawable.ic_product_status_on_hold;
                    break;
                case IN_REVIEW:
                    iconResId = com.cymedor.android.R.drawable.ic_product_status_in_review;
                    break;
                case PRINTING:
                    iconResId = com.cymedor.android.R.drawable.ic_product_status_printing;
                    break;
                case PRINTED:
                    iconResId = com.cymedor.android.R.drawable.ic_product_status_printed;
                    break;
                case SENT:
                    iconResId = com.cymedor.android.R.drawable.ic_checkmark_circle_hollow;
                    break;
                default:
                    iconResId = com.cymedor.android.R.drawable.ic_product_status_processing;
                    break;
            }
            f2.j_2 iconModifier = androidx.compose.foundation.layout.b_2.m(modifier, 24);
            r2.a_2 painter = l3.b_2.a(iconResId, composer, 0);
            CymedorColor iconColor;
            if (letter.getStatus() == Letter.Status.ONHOLD) {
                composer.O(1793277746);
                iconColor = CymedorColor.Orange700;
            } else {
                composer.O(1793278802);
                iconColor = CymedorColor.Teal600;
            }
            long tint = iconColor.getColor(composer, 6);
            composer.I();
            s8_2.a(painter, null, iconModifier, tint, composer, 440, 0);
            // The text column reuses the outer column's alignment but spaces its two lines by 8
            // instead of 16, and it takes the bare modifier with no width or padding.
            j0.d0_2 textColumnPolicy = j0.b0_2.a(j0.f_2.g(spacing), columnAlignment, composer, 6);
            int textColumnKeyHash = Long.hashCode(composer.m());
            l2_2 textColumnLocals = composer.p();
            f2.j_2 textColumnMaterialized = f2.i_2.c(modifier, composer);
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
            b7.k_2.i(setMeasurePolicy, textColumnPolicy, composer);
            b7.k_2.i(setCompositionLocals, textColumnLocals, composer);
            l3_2.b(textColumnKeyHash, composer, setKeyHash, composer, init);
            b7.k_2.i(setModifier, textColumnMaterialized, composer);
            // Read before the branch because it is the fallback label in the DELIVERED case when
            // getPrettyTrackingStatus returns null.
            String deliveredText = l3.e_2.f(composer, com.cymedor.android.R.string.tracking_info_delivered);
            Letter.TrackingStatus trackingStatus = letter.getTrackingStatus();
            Letter.TrackingStatus noTracking = Letter.TrackingStatus.NO_TRACKING;
            String emptyValue = "";
            String statusText;
            // NO_TRACKING shows getPrettyStatus, DELIVERED shows the with-city template, and any
            // other tracking status shows getPrettyTrackingStatus. A null tracking status matches
            // neither comparison and takes the last branch. Null texts in the first and last
            // branches become an empty string.
            if (trackingStatus == noTracking) {
                composer.O(1849019980);
                composer.I();
                statusText = letter.getPrettyStatus();
                if (statusText == null) {
                    statusText = "";
                }
            } else if (letter.getTrackingStatus() == Letter.TrackingStatus.DELIVERED) {
                composer.O(1849022945);
                String prettyTrackingStatus = letter.getPrettyTrackingStatus();
                if (prettyTrackingStatus != null) {
                    deliveredText = prettyTrackingStatus;
                }
                LetterUser recipient = letter.getRecipient();
                Address address;
                String city;
                // The assignment inside the condition lets one check cover both a missing
                // recipient and a missing address; either case leaves city null, and the template
                // then gets an empty string.
                if (recipient != null && (address = recipient.getAddress()) != null) {
                    city = address.getCity();
                } else {
                    city = null;
                }
                statusText = l3.e_2.e(com.cymedor.android.R.string.letter_history_status_with_city,
                        new Object[]{deliveredText, city == null ? "" : city}, composer);
                composer.I();
            } else {
                composer.O(1849031532);
                composer.I();
                statusText = letter.getPrettyTrackingStatus();
                if (statusText == null) {
                    statusText = "";
                }
            }
            k4_2 typographyLocal = im_2.a;
            // The typography value is read through composer.D(im_2.a), and its field j gives the
            // base style for every text in the card.
            d2_2 textStyle = ((hm_2) composer.D(typographyLocal)).j;
            u3.a0_2 fontWeight = u3.a0_2.j;
            // The status line and the name pass the base style through d2_2.a with fontWeight
            // u3.a0_2.j; the written-on, address and gift lines use the base style unchanged.
            uj_2.b(statusText, null, 0L, null, 0L, null, null, 0L, null, null, 0L, 0, false, 0, 0, null,
                    d2_2.a(textStyle, 0L, 0L, fontWeight, null, null, 0L, null, 0, 0L, null, null, 16777211), composer,
                    0, 0, 131070);
            String createdAt = letter.getCreatedAt();
            String writtenOn;
            // A non-empty createdAt must parse with ISO_DATE_TIME. Nothing here catches
            // DateTimeParseException, so an unreadable value throws out of this method. Null or
            // empty logs through Timber and formats the template with an empty argument.
            if (createdAt != null && createdAt.length() != 0) {
                LocalDateTime time = LocalDateTime.parse(createdAt, DateTimeFormatter.ISO_DATE_TIME);
                writtenOn = time.format(DateTimeFormatter.ofPattern(DateFormat.MonthAndDay2.getFormat()));
            } else {
                Timber.a.h("getMonthAndDay :: empty or null dateString");
                writtenOn = "";
            }
            uj_2.b(l3.e_2.e(com.cymedor.android.R.string.letter_history_written_on, new Object[]{writtenOn}, composer),
                    null, 0L, null, 0L, null, null, 0L, null, null, 0L, 0, false, 0, 0, null,
                    ((hm_2) composer.D(typographyLocal)).j, composer, 0, 0, 131070);
            // These two t calls end the text column and then the header row, in reverse of the
            // order of their G calls.
            composer.t();
            composer.t();

            // Recipient name row
            LetterUser recipient = letter.getRecipient();
            String fullName;
            if (recipient != null) {
                fullName = recipient.getFullName();
            } else {
                fullName = null;
            }
            if (fullName == null) {
                // Both outcomes call O with adjacent constants and then I, so the branch without a
                // row still makes a matching pair of calls.
                composer.O(1253682542);
                composer.I();
            } else {
                composer.O(1253682543);
                f2.j_2 nameRowModifier = androidx.compose.foundation.layout.b_2.d(modifier, 1.0F);
                z2_2 nameRowPolicy = x2_2.a(j0.f_2.g(spacing), rowAlignment, composer, 54);
                int nameRowKeyHash = Long.hashCode(composer.m());
                l2_2 nameRowLocals = composer.p();
                f2.j_2 nameRowMaterialized = f2.i_2.c(nameRowModifier, composer);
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
                b7.k_2.i(setMeasurePolicy, nameRowPolicy, composer);
                b7.k_2.i(setCompositionLocals, nameRowLocals, composer);
                l3_2.b(nameRowKeyHash, composer, setKeyHash, composer, init);
                b7.k_2.i(setModifier, nameRowMaterialized, composer);
                // Builds the Outlined.PersonOutline icon once and caches it
                s2.d_2 personIcon = j1.b1_2.a;
                if (personIcon == null) {
                    s2.d_2.a_2 builder = new s2.d_2.a_2("Outlined.PersonOutline", 24.0F, 24.0F, 24.0F, 24.0F, 0L, 0,
                            false, 96);
                    int defaultFillType = s2.l_2.a;
                    k1_2 fill = new k1_2(m2.d0_2.b);
                    s2.e_2 path = i1.d_2.a(12.0F, 5.9F);
                    path.c(1.16F, 0.0F, 2.1F, 0.94F, 2.1F, 2.1F);
                    path.l(-0.94F, 2.1F, -2.1F, 2.1F);
                    path.k(9.9F, 9.16F, 9.9F, 8.0F);
                    path.l(0.94F, -2.1F, 2.1F, -2.1F);
                    path.i(0.0F, 9.0F);
                    path.c(2.97F, 0.0F, 6.1F, 1.46F, 6.1F, 2.1F);
                    path.p(1.1F);
                    path.f(5.9F, 18.1F);
                    path.f(5.9F, 17.0F);
                    path.c(0.0F, -0.64F, 3.13F, -2.1F, 6.1F, -2.1F);
                    path.h(12.0F, 4.0F);
                    path.b(9.79F, 4.0F, 8.0F, 5.79F, 8.0F, 8.0F);
                    path.l(1.79F, 4.0F, 4.0F, 4.0F);
                    path.l(4.0F, -1.79F, 4.0F, -4.0F);
                    path.l(-1.79F, -4.0F, -4.0F, -4.0F);
                    path.a();
                    path.h(12.0F, 13.0F);
                    path.c(-2.67F, 0.0F, -8.0F, 1.34F, -8.0F, 4.0F);
                    path.p(3.0F);
                    path.e(16.0F);
                    path.p(-3.0F);
                    path.c(0.0F, -2.66F, -5.33F, -4.0F, -8.0F, -4.0F);
                    path.a();
                    // The path nodes and fill go to s2.d_2.a_2.a before builder.b() is called, and
                    // only the result of b is stored in the static field.
                    s2.d_2.a_2.a(builder, path.a, 0, fill, 1.0F, 2, 1.0F);
                    personIcon = builder.b();
                    j1.b1_2.a = personIcon;
                }
                s8_2.b(personIcon, null, null, 0L, composer, 48, 12);
                uj_2.b(fullName, null, 0L, null, 0L, null, null, 0L, null, null, 0L, 0, false, 0, 0, null,
                        d2_2.a(((hm_2) composer.D(typographyLocal)).j, 0L, 0L, fontWeight, null, null, 0L, null, 0, 0L,
                                null, null, 16777211), composer,
                        0, 0, 131070);
                composer.t();
                q80.w_2 unit = q80.w_2.a;
                composer.I();
            }

            // Recipient address row
            LetterUser recipient2 = letter.getRecipient();
            Address address;
            if (recipient2 != null) {
                address = recipient2.getAddress();
            } else {
                address = null;
            }
            if (address == null) {
                composer.O(1254267822);
                composer.I();
            } else {
                composer.O(1254267823);
                f2.j_2 addressRowModifier = androidx.compose.foundation.layout.b_2.d(modifier, 1.0F);
                z2_2 addressRowPolicy = x2_2.a(j0.f_2.g(spacing), rowAlignment, composer, 54);
                int addressRowKeyHash = Long.hashCode(composer.m());
                l2_2 addressRowLocals = composer.p();
                f2.j_2 addressRowMaterialized = f2.i_2.c(addressRowModifier, composer);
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
                b7.k_2.i(setMeasurePolicy, addressRowPolicy, composer);
                b7.k_2.i(setCompositionLocals, addressRowLocals, composer);
                l3_2.b(addressRowKeyHash, composer, setKeyHash, composer, init);
                b7.k_2.i(setModifier, addressRowMaterialized, composer);
                // Builds the Outlined.House icon once and caches it
                s2.d_2 houseIcon = j1.j0_2.a;
                if (houseIcon == null) {
                    s2.d_2.a_2 builder = new s2.d_2.a_2("Outlined.House", 24.0F, 24.0F, 24.0F, 24.0F, 0L, 0, false, 96);
                    int defaultFillType = s2.l_2.a;
                    long black;
                    k1_2 fill = new k1_2(black = m2.d0_2.b);
                    s2.e_2 path = new s2.e_2();
                    path.h(19.0F, 9.3F);
                    path.o(4.0F);
                    path.e(-3.0F);
                    path.p(2.6F);
                    path.f(12.0F, 3.0F);
                    path.f(2.0F, 12.0F);
                    path.e(3.0F);
                    path.p(8.0F);
                    path.e(6.0F);
                    path.p(-6.0F);
                    path.e(2.0F);
                    path.p(6.0F);
                    path.e(6.0F);
                    path.p(-8.0F);
                    path.e(3.0F);
                    path.f(19.0F, 9.3F);
                    path.a();
                    path.h(17.0F, 18.0F);
                    path.e(-2.0F);
                    path.p(-6.0F);
                    path.d(9.0F);
                    path.p(6.0F);
                    path.d(7.0F);
                    path.p(-7.81F);
                    path.g(5.0F, -4.5F);
                    path.g(5.0F, 4.5F);
                    path.o(18.0F);
                    path.a();
                    s2.d_2.a_2.a(builder, path.a, 0, fill, 1.0F, 2, 1.0F);
                    // The second shape gets its own k1_2 with the same color value stored in
                    // black; both shapes must be added to the builder before b() is called for the
                    // cached icon to include them.
                    k1_2 doorFill = new k1_2(black);
                    ArrayList nodes = new ArrayList<>(32);
                    nodes.add(new s2.g_2.f_2(10.0F, 10.0F));
                    nodes.add(new s2.g_2.l_2(4.0F));
                    nodes.add(new s2.g_2.k_2(0.0F, -1.1F, -0.9F, -2.0F, -2.0F, -2.0F));
                    nodes.add(new s2.g_2.h_2(10.0F, 8.9F, 10.0F, 10.0F));
                    nodes.add(s2.g_2.b_2.c);
                    s2.d_2.a_2.a(builder, nodes, 0, doorFill, 1.0F, 2, 1.0F);
                    houseIcon = builder.b();
                    j1.j0_2.a = houseIcon;
                }
                s8_2.b(houseIcon, null, null, 0L, composer, 48, 12);
                // The address text comes entirely from Address.toFormattedAddressString; this
                // method adds no formatting of its own.
                uj_2.b(address.toFormattedAddressString(), null, 0L, null, 0L, null, null, 0L, null, null, 0L, 0,
                        false, 0, 0, null, ((hm_2) composer.D(typographyLocal)).j, composer, 0, 0, 131070);
                composer.t();
                q80.w_2 unit2 = q80.w_2.a;
                composer.I();
            }

            // Gift card row
            GiftCard giftCard = letter.getGiftcard();
            if (giftCard == null) {
                composer.O(1254786545);
            } else {
                composer.O(1254786546);
                f2.j_2 giftRowModifier = androidx.compose.foundation.layout.b_2.d(modifier, 1.0F);
                z2_2 giftRowPolicy = x2_2.a(j0.f_2.g(spacing), rowAlignment, composer, 54);
                int giftRowKeyHash = Long.hashCode(composer.m());
                l2_2 giftRowLocals = composer.p();
                f2.j_2 giftRowMaterialized = f2.i_2.c(giftRowModifier, composer);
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
                b7.k_2.i(setMeasurePolicy, giftRowPolicy, composer);
                b7.k_2.i(setCompositionLocals, giftRowLocals, composer);
                l3_2.b(giftRowKeyHash, composer, setKeyHash, composer, init);
                b7.k_2.i(setModifier, giftRowMaterialized, composer);
                s8_2.b(j1.l_2.a(), null, null, 0L, composer, 48, 12);
                String value = giftCard.getValue();
                // For example, a gift card whose getValue is null still shows the row, formatting
                // letter_history_gift_card_value with emptyValue.
                uj_2.b(l3.e_2.e(com.cymedor.android.R.string.letter_history_gift_card_value,
                        new Object[]{value != null ? value : emptyValue}, composer), null, 0L, null, 0L, null, null, 0L,
                        null, null, 0L, 0, false, 0, 0, null, ((hm_2) composer.D(typographyLocal)).j, composer, 0, 0,
                        131070);
                composer.t();
                q80.w_2 unit3 = q80.w_2.a;
            }
            composer.I();
            // This last t ends the outer column opened at the top of the card.
            composer.t();
        } else {
            // When r returns false, none of the layout code above runs on this pass.
            composer.H();
        }
        return q80.w_2.a;
    }
}
