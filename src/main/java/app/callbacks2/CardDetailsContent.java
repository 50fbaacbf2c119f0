/*
 * Draws the front of a payment card from a card number, a brand and raw expiry text. The card is a
 * padded column with three parts: a top row with the brand logo, a weighted w1_2 and a placeholder
 * block; then the grouped card number; then a bottom row with a card holder column and an expiry
 * column. Every nested layout repeats the same steps on the composer: a k() check, G, then d or q,
 * then the five setter calls. Each opening is matched by a later t() in nested order. Every size
 * is multiplied by one scale factor, so for i() of 706 the scale is 2, the start padding 48 and
 * the logo width 88.
 */
package app.callbacks2;

import a0.l3_2;

import androidx.compose.foundation.layout.FillElement;
import androidx.compose.ui.node.e_2$a;

import com.cymedor.android.feature_payment.model.CreditCardBrand;

import f3.e_2$a_2$a;
import f3.e_2$a_2$b;
import f3.e_2$a_2$c;
import f3.e_2$a_2$d;
import f3.e_2$a_2$e;

import j0.f_2$k;
import j0.k2_2;
import j0.w1_2;
import j0.x2_2;
import j0.z2_2;

import app.ui6.uj_2;

import app.ui7.l2_2;

public final class CardDetailsContent implements f90.q_2 {
    public final String cardNumber;
    public final CreditCardBrand brand;
    /**
     * Only the digits of this text are used, so "12/3" and "123" both produce "12/3Y".
     */
    public final String expiry;

    public CardDetailsContent(String cardNumber, CreditCardBrand brand, String expiry) {
        this.cardNumber = cardNumber;
        this.brand = brand;
        this.expiry = expiry;
    }

    @Override
    public final Object invoke(Object obj, Object obj2, Object obj3) {
        // Any Throwable is passed to rethrow, which throws it through an unchecked generic cast,
        // so a checked exception leaves unchanged and is neither wrapped nor declared.
        try {
            j0.z_2 scope = (j0.z_2) obj;
            q1.p_2 composer = (q1.p_2) obj2;
            int changed = (Integer) obj3;
            scope.getClass();
            // When both bits of mask 6 are clear, the caller has not supplied the scope's state,
            // so 4 or 2 is ORed in from N(scope), 4 when it returns true.
            if ((changed & 6) == 0) {
                changed |= composer.N(scope) ? 4 : 2;
            }
            // The second argument to r is false only when the bits under mask 0x13 are exactly 18;
            // in every other case it is true.
            if (composer.r(changed & 1, (changed & 0x13) != 18)) {
                // All sizes are designed for a 353 wide card and scaled to the available width.
                float scale = scope.i() / 353.0F;
                FillElement fillModifier = androidx.compose.foundation.layout.b_2.c;
                // At scale 1, k2_2.i receives 24, 20, 20 and 16 in that order, and top and end
                // share one value.
                float topEndPadding = 20 * scale;
                // bottomPadding is also the fourth argument to cardNumberGroups, so changing it
                // moves both the column padding and the number layout.
                float bottomPadding = 16 * scale;
                f2.j_2 paddedModifier = k2_2.i(fillModifier, 24 * scale, topEndPadding, topEndPadding, bottomPadding);
                f_2$k columnArrangement = j0.f_2.c;
                f2.f_2.a_2 startAlignment = f2.d_2.a_2.m;
                j0.d0_2 columnPolicy = j0.b0_2.a(columnArrangement, startAlignment, composer, 0);
                int columnKeyHash = Long.hashCode(composer.m());
                l2_2 columnLocals = composer.p();
                f2.j_2 columnModifier = f2.i_2.c(paddedModifier, composer);
                f3.e_2.v.getClass();
                e_2$a nodeFactory = f3.e_2.a_2.b_4;
                // If k() returns null, q1.l_2.b() runs and the following throw null raises a
                // NullPointerException, so no node work happens without it.
                if (composer.k() == null) {
                    q1.l_2.b();
                    throw null;
                }
                composer.G();
                // g() chooses between building the node from nodeFactory with d and calling q; the
                // setter calls after it run in both cases.
                if (composer.g()) {
                    composer.d(nodeFactory);
                } else {
                    composer.q();
                }
                // The five setters are read once here and reused for every nested layout below, so
                // all four nested layouts are configured the same way.
                e_2$a_2$c setMeasurePolicy = f3.e_2.a_2.f_4;
                b7.k_2.i(setMeasurePolicy, columnPolicy, composer);
                e_2$a_2$e setLocals = f3.e_2.a_2.e_4;
                b7.k_2.i(setLocals, columnLocals, composer);
                Integer columnKey = columnKeyHash;
                e_2$a_2$b setKeyHash = f3.e_2.a_2.g;
                b7.k_2.g(composer, columnKey, setKeyHash);
                e_2$a_2$a nodeUpdate = f3.e_2.a_2.h;
                b7.k_2.h(composer, nodeUpdate);
                e_2$a_2$d setModifier = f3.e_2.a_2.d_4;
                b7.k_2.i(setModifier, columnModifier, composer);
                float startPadding = 12 * scale;
                f2.j_2.a_2 modifier = f2.j_2.a_2.b;
                f2.j_2 topRowModifier = androidx.compose.foundation.layout.b_2.d(modifier, 1.0F);
                z2_2 topRowPolicy = x2_2.a(j0.f_2.b, f2.d_2.a_2.j, composer, 6);
                int topRowKeyHash = Long.hashCode(composer.m());
                l2_2 topRowLocals = composer.p();
                f2.j_2 topRowMaterialized = f2.i_2.c(topRowModifier, composer);
                if (composer.k() == null) {
                    q1.l_2.b();
                    throw null;
                }
                composer.G();
                if (composer.g()) {
                    composer.d(nodeFactory);
                } else {
                    composer.q();
                }
                b7.k_2.i(setMeasurePolicy, topRowPolicy, composer);
                b7.k_2.i(setLocals, topRowLocals, composer);
                l3_2.b(topRowKeyHash, composer, setKeyHash, composer, nodeUpdate);
                b7.k_2.i(setModifier, topRowMaterialized, composer);
                // logoWidth is also the first argument to cardPlaceholder, so at scale 1 the logo
                // is 44 wide and the placeholder is 44 by 34.
                float logoWidth = 44 * scale;
                CreditCardBrand brand = this.brand;
                CreditCardUiKt.brandLogo(brand, logoWidth, composer, 0);
                composer.t();
                if (!(1.0F > 0.0)) {
                    k0.a_2.a("invalid weight; must be greater than zero");
                }
                com.google.android.recaptcha.internal.c_2.b(new w1_2(1.0F, true), composer);
                CreditCardUiKt.cardPlaceholder(logoWidth, 34 * scale, k2_2.j(modifier, startPadding, 0.0F, 0.0F, 0.0F, 14), composer, 0);
                // The sizes 14 * scale here and 4 * scale further down are the gaps above and
                // below the card number.
                com.google.android.recaptcha.internal.c_2.b(androidx.compose.foundation.layout.b_2.e(modifier, 14 * scale), composer);
                f2.j_2 numberModifier = k2_2.j(modifier, startPadding, 0.0F, 0.0F, 0.0F, 14);
                // At scale 1 the groups get 20 and 16 plus a 2 argument, all scaled alike, with
                // the same 12 start padding as the placeholder and the bottom row.
                CreditCardUiKt.cardNumberGroups(cardNumber, brand, 20.0F * scale, bottomPadding, 2.0F * scale, numberModifier, composer, 0);
                com.google.android.recaptcha.internal.c_2.b(androidx.compose.foundation.layout.b_2.e(modifier, 4 * scale), composer);
                f2.j_2 bottomRowModifier = k2_2.j(androidx.compose.foundation.layout.b_2.d(modifier, 1.0F), startPadding, 0.0F, 0.0F, 0.0F, 14);
                // Unlike the top row, this row uses arrangement g, alignment l and flags 54.
                z2_2 bottomRowPolicy = x2_2.a(j0.f_2.g, f2.d_2.a_2.l, composer, 54);
                int bottomRowKeyHash = Long.hashCode(composer.m());
                l2_2 bottomRowLocals = composer.p();
                f2.j_2 bottomRowMaterialized = f2.i_2.c(bottomRowModifier, composer);
                if (composer.k() == null) {
                    q1.l_2.b();
                    throw null;
                }
                composer.G();
                if (composer.g()) {
                    composer.d(nodeFactory);
                } else {
                    composer.q();
                }
                b7.k_2.i(setMeasurePolicy, bottomRowPolicy, composer);
                b7.k_2.i(setLocals, bottomRowLocals, composer);
                l3_2.b(bottomRowKeyHash, composer, setKeyHash, composer, nodeUpdate);
                b7.k_2.i(setModifier, bottomRowMaterialized, composer);
                // The holder column reuses the outer column's arrangement and start alignment,
                // while the expiry column further down uses alignment o with flags 48.
                j0.d0_2 holderPolicy = j0.b0_2.a(columnArrangement, startAlignment, composer, 0);
                int holderKeyHash = Long.hashCode(composer.m());
                l2_2 holderLocals = composer.p();
                f2.j_2 holderMaterialized = f2.i_2.c(modifier, composer);
                if (composer.k() == null) {
                    q1.l_2.b();
                    throw null;
                }
                composer.G();
                if (composer.g()) {
                    composer.d(nodeFactory);
                } else {
                    composer.q();
                }
                b7.k_2.i(setMeasurePolicy, holderPolicy, composer);
                b7.k_2.i(setLocals, holderLocals, composer);
                l3_2.b(holderKeyHash, composer, setKeyHash, composer, nodeUpdate);
                b7.k_2.i(setModifier, holderMaterialized, composer);
                // The CARD HOLDER and EXPIRES labels both use labelSize, labelWeight, a 0.5 alpha
                // of the base color, spacingSize and lineSize, so at scale 1 both are size 8 with
                // spacing 1.2 and line height 10; change them together to keep the labels
                // matching.
                float labelSize = 8.0F * scale;
                long labelFontSize = c4.u_2.f(4294967296L, labelSize);
                u3.a0_2 labelWeight = u3.a0_2.g;
                long baseColor = m2.d0_2.f;
                long labelColor = m2.d0_2.b(baseColor, 0.5F);
                float spacingSize = scale * 1.2F;
                long labelSpacing = c4.u_2.f(4294967296L, spacingSize);
                float lineSize = scale * 10.0F;
                uj_2.b("CARD HOLDER", null, labelColor, null, labelFontSize, labelWeight, null, labelSpacing, null, null, c4.u_2.f(4294967296L, lineSize), 0,
                        false, 0, 0, null, null, composer, 1573254, 0, 259754);
                long nameFontSize = c4.u_2.f(4294967296L, 12.0F * scale);
                u3.a0_2 nameWeight = u3.a0_2.h;
                // Unlike the label call, this one uses size 12 * scale with weight h, passes 0L
                // for spacing and line height, and has 1 and 24576 in place of 0.
                uj_2.b("YOUR NAME", null, m2.d0_2.b(baseColor, 0.5F), null, nameFontSize, nameWeight, null, 0L, null, null, 0L, 0, false, 1, 0,
                        null, null, composer, 1573254, 24576, 245674);
                composer.t();
                j0.d0_2 expiryPolicy = j0.b0_2.a(columnArrangement, f2.d_2.a_2.o, composer, 48);
                int expiryKeyHash = Long.hashCode(composer.m());
                l2_2 expiryLocals = composer.p();
                f2.j_2 expiryMaterialized = f2.i_2.c(modifier, composer);
                if (composer.k() == null) {
                    q1.l_2.b();
                    throw null;
                }
                composer.G();
                if (composer.g()) {
                    composer.d(nodeFactory);
                } else {
                    composer.q();
                }
                b7.k_2.i(setMeasurePolicy, expiryPolicy, composer);
                b7.k_2.i(setLocals, expiryLocals, composer);
                l3_2.b(expiryKeyHash, composer, setKeyHash, composer, nodeUpdate);
                b7.k_2.i(setModifier, expiryMaterialized, composer);
                long expiryLabelFontSize = c4.u_2.f(4294967296L, labelSize);
                long expiryLabelColor = m2.d0_2.b(baseColor, 0.5F);
                long expiryLineHeight = c4.u_2.f(4294967296L, lineSize);
                uj_2.b("EXPIRES", null, expiryLabelColor, null, expiryLabelFontSize, labelWeight, null, c4.u_2.f(4294967296L, spacingSize), null, null, expiryLineHeight, 0, false,
                        0, 0, null, null, composer, 1573254, 0, 259754);
                // Format the entered digits as MM/YY, padding missing positions with placeholders.
                StringBuilder builder = new StringBuilder();
                String expiry = this.expiry;
                // Every non-digit character, including the slash, is dropped, so the position of
                // the month and year comes only from the digit count.
                int length = expiry.length();
                for (int i = 0; i < length; i++) {
                    char c = expiry.charAt(i);
                    if (Character.isDigit(c)) {
                        builder.append(c);
                    }
                }
                String digits = builder.toString();
                String expiryText;
                // With no digits at all, the full placeholder is shown.
                if (digits.length() == 0) {
                    expiryText = "MM/YY";
                } else {
                    // One digit such as "1" gives month "1M"; two or more digits take the first
                    // two, so "0" followed by "8" gives "08".
                    String month = digits.length() >= 2 ? digits.substring(0, 2) : digits.charAt(0) + "M";
                    String year;
                    if (digits.length() > 2) {
                        // The year keeps every digit after the first two, and the "Y" padding
                        // count is max(0, 2 - length): "083" gives "3" plus one "Y", while "08253"
                        // keeps "253" with no padding.
                        String yearDigits = digits.substring(2);
                        year = com.google.android.gms.internal.measurement.b_2.a(yearDigits,
                                xb0.p_2.w("Y", Math.max(0, 2 - yearDigits.length())));
                    } else {
                        year = "YY";
                    }
                    // Examples: "0825" gives "08/25", "08" gives "08/YY" and "083" gives "08/3Y".
                    expiryText = cd0.j_2.b(month, "/", year);
                }
                long expiryFontSize = c4.u_2.f(4294967296L, 14.0F * scale);
                u3.a0_2 expiryWeight = u3.a0_2.h;
                // Unlike the labels, the expiry value uses the base color m2.d0_2.f with no alpha,
                // at 14 * scale.
                uj_2.b(expiryText, null, m2.d0_2.f, null, expiryFontSize, expiryWeight, null, 0L, null, null, 0L, 0, false, 0, 0, null, null, composer,
                        1573248, 0, 262058);
                // These three calls close the expiry column, then the bottom row, then the outer
                // padded column, in that order.
                composer.t();
                composer.t();
                composer.t();
            } else {
                composer.H();
            }
            return q80.w_2.a;
        } catch (Throwable thrown) { throw rethrow(thrown); }
    }

    private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
