/*
 * Builds a letter overview card as a padded, full-width column of four parts: a header row with a
 * title and a dismiss button, a row of two stats, an optional reassurance line, and a row of two
 * buttons. Every layout node is emitted the same way: take the composite hash, locals and
 * modifier, check for an applier, start the node, create or reuse it, then set policy, locals,
 * hash and modifier; t() closes each node. The texts, the reassurance line and the buy-credits
 * button style depend on recipientName, countdownTime, isQualified and lettersRemaining. The
 * dismiss action is cached in the composer and the clock icon in a static field.
 */
package app.torlenia.ui;

import a0.l3_2;

import androidx.compose.ui.node.e_2$a;

import com.cymedor.android.designsystem.lib.compose.theme.v1.CymedorColor;

import f3.e_2$a_2$a;
import f3.e_2$a_2$b;
import f3.e_2$a_2$c;
import f3.e_2$a_2$d;
import f3.e_2$a_2$e;

import app.ui6.hm_2;
import app.ui6.im_2;
import app.ui6.p8_2;
import app.ui6.uj_2;

import app.ui7.k4_2;

/**
 * Holds the card's inputs. visibilityState is read only when the dismiss action is first created.
 */
public final class LetterOverviewContent implements f90.p_2 {
    public final q1.v1_2 visibilityState;
    public final String recipientName;
    public final boolean isQualified;
    public final String countdownTime;
    public final int lettersRemaining;
    public final f90.a_2 onPrimaryClick;
    public final f90.a_2 onBuyCreditsClick;

    public LetterOverviewContent(boolean isQualified, String recipientName, q1.v1_2 visibilityState, String countdownTime,
            int lettersRemaining, f90.a_2 onPrimaryClick, f90.a_2 onBuyCreditsClick) {
        this.isQualified = isQualified;
        this.recipientName = recipientName;
        this.visibilityState = visibilityState;
        this.countdownTime = countdownTime;
        this.lettersRemaining = lettersRemaining;
        this.onPrimaryClick = onPrimaryClick;
        this.onBuyCreditsClick = onBuyCreditsClick;
    }

    @Override // f90.p_2
    public final Object invoke(Object obj, Object obj2) {
        q1.p_2 composer = (q1.p_2) obj;
        int changed = (Integer) obj2;
        // The body runs unless changed & 3 equals 2 and r allows a skip, in which case H is called
        // and nothing is emitted.
        if (composer.r(changed & 1, (changed & 3) != 2)) {
            f2.j_2.a_2 modifier = f2.j_2.a_2.b;
            f2.j_2 fillWidth = androidx.compose.foundation.layout.b_2.d(modifier, 1.0F);
            // One value of 16 is used for the column padding on both axes, the gap between column
            // children, and the gaps in the stats and button rows.
            float spacing = 16;
            f2.j_2 paddedModifier = j0.k2_2.g(spacing, spacing, fillWidth);
            j0.d0_2 columnPolicy = j0.b0_2.a(j0.f_2.g(spacing), f2.d_2.a_2.m, composer, 6);
            // The composite key hash is read before the node starts, so the hash setter records
            // the position of this column.
            int columnHash = Long.hashCode(composer.m());
            q1.l2_2 columnLocals = composer.p();
            f2.j_2 columnModifier = f2.i_2.c(paddedModifier, composer);
            f3.e_2.v.getClass();
            e_2$a nodeConstructor = f3.e_2.a_2.b_4;
            // the composer must have an applier before a node is emitted
            if (composer.k() == null) {
                q1.l_2.b();
                throw null;
            }
            // When g() is true a new node is created with nodeConstructor; otherwise q() is
            // called. Both paths are followed by the same four setters.
            composer.G();
            if (composer.g()) {
                composer.d(nodeConstructor);
            } else {
                composer.q();
            }
            // These four setters are fetched once and reused for the header, stats and button
            // rows. The rows also use the same node constructor.
            e_2$a_2$c setMeasurePolicy = f3.e_2.a_2.f_4;
            b7.k_2.i(setMeasurePolicy, columnPolicy, composer);
            e_2$a_2$e setLocals = f3.e_2.a_2.e_4;
            b7.k_2.i(setLocals, columnLocals, composer);
            Integer columnHashKey = columnHash;
            e_2$a_2$b setCompositeHash = f3.e_2.a_2.g;
            // Here the hash and reuse steps are two separate calls. The later rows do both in one
            // call to l3_2.b with the same values.
            b7.k_2.g(composer, columnHashKey, setCompositeHash);
            e_2$a_2$a reuseNode = f3.e_2.a_2.h;
            b7.k_2.h(composer, reuseNode);
            e_2$a_2$d setModifier = f3.e_2.a_2.d_4;
            b7.k_2.i(setModifier, columnModifier, composer);

            // header row: title and dismiss button
            f2.j_2 headerFill = androidx.compose.foundation.layout.b_2.d(modifier, 1.0F);
            // The header row is closed by the t() that follows the dismiss button, so the title
            // and the button are its only children.
            j0.z2_2 headerPolicy = j0.x2_2.a(j0.f_2.a, f2.d_2.a_2.k, composer, 48);
            int headerHash = Long.hashCode(composer.m());
            q1.l2_2 headerLocals = composer.p();
            f2.j_2 headerModifier = f2.i_2.c(headerFill, composer);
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
            b7.k_2.i(setMeasurePolicy, headerPolicy, composer);
            b7.k_2.i(setLocals, headerLocals, composer);
            l3_2.b(headerHash, composer, setCompositeHash, composer, reuseNode);
            b7.k_2.i(setModifier, headerModifier, composer);
            j0.b3_2 rowScope = j0.b3_2.a;
            // Weight 1 with fill true makes the title take all the width the dismiss button leaves
            // free.
            f2.j_2 titleModifier = rowScope.a(modifier, 1.0F, true);
            String recipient = recipientName;
            String title;
            // With a recipient, the title is dsh_finish_letter_to formatted with that name inside
            // its own O/I group; with null, the plain letter_overview_title string is used.
            if (recipient != null) {
                composer.O(-1411709110);
                title = l3.e_2.e(com.cymedor.android.R.string.dsh_finish_letter_to, new Object[]{recipient}, composer);
                composer.I();
            } else {
                title = a0.g0_2.b(composer, -1411707136, com.cymedor.android.R.string.letter_overview_title, composer);
            }
            k4_2 typographyLocal = im_2.a;
            q3.d2_2 titleStyle = ((hm_2) composer.D(typographyLocal)).h;
            CymedorColor textColor = CymedorColor.TextDefault;
            // The title style is typography h with only the color replaced by TextDefault; the
            // other style fields are left at the defaults that the 16777214 mask selects.
            uj_2.b(title, titleModifier, 0L, null, 0L, null, null, 0L, null, null, 0L, 0, false, 0, 0, null,
                    q3.d2_2.a(titleStyle, textColor.getColor(composer, 6), 0L, null, null, null, 0L, null, 0, 0L, null, null, 16777214),
                    composer, 0, 0, 131068);
            // The dismiss action is built only while the slot still holds the a_2.a sentinel.
            // Later passes reuse the stored instance even if visibilityState is a different
            // object.
            Object dismissAction = composer.z();
            if (dismissAction == q1.p_2.a_2.a) {
                dismissAction = new okhttp3.b_2(visibilityState, 3);
                composer.s(dismissAction);
            }
            p8_2.b(1572870, 62, null, (f90.a_2) dismissAction, LetterOverviewSingletons.iconButtonContent, null, null, composer, false);
            // Closes the header row.
            composer.t();

            // stats row: countdown and remaining letters
            f2.j_2 statsModifier = j0.p1_2.a(androidx.compose.foundation.layout.b_2.d(modifier, 1.0F), j0.q1_2.Max);
            j0.f_2.i_2 statsArrangement = j0.f_2.g(spacing);
            f2.f_2.b_2 verticalAlignment = f2.d_2.a_2.j;
            j0.z2_2 statsPolicy = j0.x2_2.a(statsArrangement, verticalAlignment, composer, 6);
            int statsHash = Long.hashCode(composer.m());
            q1.l2_2 statsLocals = composer.p();
            f2.j_2 statsRowModifier = f2.i_2.c(statsModifier, composer);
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
            b7.k_2.i(setMeasurePolicy, statsPolicy, composer);
            b7.k_2.i(setLocals, statsLocals, composer);
            l3_2.b(statsHash, composer, setCompositeHash, composer, reuseNode);
            b7.k_2.i(setModifier, statsRowModifier, composer);
            f2.j_2 countdownModifier = androidx.compose.foundation.layout.b_2.c(rowScope.a(modifier, 1.0F, true), 1.0F);
            s2.d_2 clockIcon = j1.a_2.a;
            // The clock vector is built only while the static j1.a_2.a is null and is stored
            // there, so later compositions and other instances reuse the same object. It is a 24
            // by 24 vector named Outlined.AccessTime.
            if (clockIcon == null) {
                s2.d_2.a_2 iconBuilder = new s2.d_2.a_2("Outlined.AccessTime", 24.0F, 24.0F, 24.0F, 24.0F, 0L, 0, false, 96);
                int defaultFillType = s2.l_2.a;
                m2.k1_2 fill = new m2.k1_2(m2.d0_2.b);
                s2.e_2 path = i1.d_2.a(11.99F, 2.0F);
                path.b(6.47F, 2.0F, 2.0F, 6.48F, 2.0F, 12.0F);
                path.l(4.47F, 10.0F, 9.99F, 10.0F);
                path.b(17.52F, 22.0F, 22.0F, 17.52F, 22.0F, 12.0F);
                path.k(17.52F, 2.0F, 11.99F, 2.0F);
                path.a();
                path.h(12.0F, 20.0F);
                path.c(-4.42F, 0.0F, -8.0F, -3.58F, -8.0F, -8.0F);
                path.l(3.58F, -8.0F, 8.0F, -8.0F);
                path.l(8.0F, 3.58F, 8.0F, 8.0F);
                path.l(-3.58F, 8.0F, -8.0F, 8.0F);
                com.google.common.util.concurrent.k_2.d(path, 12.5F, 7.0F, 11.0F, 7.0F);
                path.p(6.0F);
                path.g(5.25F, 3.15F);
                path.g(0.75F, -1.23F);
                path.g(-4.5F, -2.67F);
                path.a();
                s2.d_2.a_2.a(iconBuilder, path.a, 0, fill, 1.0F, 2, 1.0F);
                clockIcon = iconBuilder.b();
                j1.a_2.a = clockIcon;
            }
            String countdown = countdownTime;
            // A null countdownTime shows the placeholder string. The non-null branch opens and
            // closes an empty group, so both branches leave a group at this position.
            if (countdown == null) {
                countdown = a0.g0_2.b(composer, -825682027, com.cymedor.android.R.string.letter_countdown_time_placeholder, composer);
            } else {
                composer.O(-825682554);
                composer.I();
            }
            boolean qualified = isQualified;
            String countdownLabel;
            // The caption depends only on isQualified: letter_countdown_come_back when qualified,
            // letter_countdown_time_to_qualify otherwise.
            if (qualified) {
                countdownLabel = a0.g0_2.b(composer, 173759738, com.cymedor.android.R.string.letter_countdown_come_back, composer);
            } else {
                countdownLabel = a0.g0_2.b(composer, 173842260, com.cymedor.android.R.string.letter_countdown_time_to_qualify, composer);
            }
            LetterOverviewKt.OverviewStat(countdownModifier, clockIcon, countdown, countdownLabel, composer, 0);
            f2.j_2 lettersModifier = androidx.compose.foundation.layout.b_2.c(rowScope.a(modifier, 1.0F, true), 1.0F);
            s2.d_2 letterIcon = j1.b0_2.a();
            int remaining = lettersRemaining;
            // The count is shown as its decimal text; 5 becomes "5" and a negative value keeps its
            // sign.
            LetterOverviewKt.OverviewStat(lettersModifier, letterIcon, String.valueOf(remaining),
                    l3.e_2.f(composer, com.cymedor.android.R.string.profile_label_letters_remaining), composer, 0);
            // Closes the stats row, so the reassurance line and the button row become direct
            // children of the outer column.
            composer.t();
            // The reassurance line appears only when qualified. The else branch opens an empty
            // group, and the shared I() after the branch closes whichever group was opened.
            if (qualified) {
                composer.O(-623549076);
                f2.j_2 reassuranceModifier = androidx.compose.foundation.layout.b_2.d(modifier, 1.0F);
                String reassurance = l3.e_2.f(composer, com.cymedor.android.R.string.letter_cutoff_reassurance);
                q3.d2_2 reassuranceStyle = q3.d2_2.a(((hm_2) composer.D(typographyLocal)).k, textColor.getColor(composer, 6), 0L, null, null, null, 0L, null, 0,
                        0L, null, null, 16777214);
                uj_2.b(reassurance, reassuranceModifier, 0L, null, 0L, null, null, 0L, null, new b4.h_2(3), 0L, 0, false, 0, 0, null, reassuranceStyle, composer,
                        48, 0, 130044);
            } else {
                composer.O(-628332500);
            }
            composer.I();

            // button row
            f2.j_2 buttonsFill = androidx.compose.foundation.layout.b_2.d(modifier, 1.0F);
            // The button row uses the same vertical alignment j as the stats row and the same 16
            // gap.
            j0.z2_2 buttonsPolicy = j0.x2_2.a(j0.f_2.g(spacing), verticalAlignment, composer, 6);
            int buttonsHash = Long.hashCode(composer.m());
            q1.l2_2 buttonsLocals = composer.p();
            f2.j_2 buttonsModifier = f2.i_2.c(buttonsFill, composer);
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
            b7.k_2.i(setMeasurePolicy, buttonsPolicy, composer);
            b7.k_2.i(setLocals, buttonsLocals, composer);
            l3_2.b(buttonsHash, composer, setCompositeHash, composer, reuseNode);
            b7.k_2.i(setModifier, buttonsModifier, composer);
            // The primary button takes weight 1 and a size from the dp_40 dimension resource; the
            // buy-credits button in its second style uses the same pair.
            f2.j_2 primaryModifier = androidx.compose.foundation.layout.b_2.e(rowScope.a(modifier, 1.0F, true),
                    l3.c_2.b(composer, com.cymedor.android.R.dimen.dp_40));
            long containerColor = CymedorColor.PrimaryActive.getColor(composer, 6);
            long disabledContainerColor = CymedorColor.ButtonPrimaryInactive.getColor(composer, 6);
            long contentColor = CymedorColor.White.getColor(composer, 6);
            // Only the disabled content color comes from outside CymedorColor.
            long disabledContentColor = xv.e_2.l;
            // The primary button's four colors come from CymedorColor, apart from the disabled
            // content color.
            m1.y0_2 buttonColors = new m1.y0_2(containerColor, contentColor, disabledContainerColor, disabledContentColor);
            // The button content receives recipient, which may be null, so its label can differ
            // between a named and an unnamed letter.
            y1.h_2 primaryContent = y1.i_2.c(-2145624598, new PrimaryButtonContent(recipient), composer);
            m1.h1_2.a(onPrimaryClick, primaryModifier, false, null, buttonColors, null, null, null, primaryContent, composer, 805306368, 492);
            f90.a_2 onBuyCredits = this.onBuyCreditsClick;
            // With two or fewer letters left, including zero or a negative count, buy credits is
            // drawn by uv.v2_2 with the action_buy_credits label. With three or more, it is drawn
            // by m1.h1_2.b with outlinedButtonContent and a BlackWhite value from c10.b_2.a. For
            // example, 2 takes the first branch and 3 the second.
            if (remaining <= 2) {
                composer.O(-1689870604);
                f2.j_2 buyModifier = rowScope.a(modifier, 1.0F, true);
                String buyLabel = l3.e_2.f(composer, com.cymedor.android.R.string.action_buy_credits);
                uv.v2_2.a.e(0, buyModifier, onBuyCredits, buyLabel, composer);
                composer.I();
            } else {
                composer.O(-1689641142);
                m1.h1_2.b(onBuyCredits,
                        androidx.compose.foundation.layout.b_2.e(rowScope.a(modifier, 1.0F, true),
                        l3.c_2.b(composer, com.cymedor.android.R.dimen.dp_40)), false, null, null,
                        c10.b_2.a(CymedorColor.BlackWhite.getColor(composer, 6), 2), null, LetterOverviewSingletons.outlinedButtonContent, composer, 805306368, 444);
                composer.I();
            }
            // The first t() closes the button row and the second closes the outer column; dropping
            // or swapping them would leave a node open.
            composer.t();
            composer.t();
        } else {
            composer.H();
        }
        return q80.w_2.a;
    }
}
