/*
 * Draws one of two composable bodies, chosen by variant, from three stored objects and the
 * arguments to invoke. In variant 0 the stored objects are an item list plus secondary and primary
 * invite cards, and the body is a column: a header with a title and a subtitle, a row of pending
 * and earned count cards, then one ContactRow per list item. Any other variant treats them as a
 * modal type with positive and negative click callbacks, and draws an optional icon, a title, a
 * subtitle and one or two buttons. Both paths return q80.w_2.a and call composer.H() instead when
 * their flag test fails.
 */
package app.compose.referrals;

import a0.l3_2;

import androidx.compose.ui.node.e_2$a;

import com.cymedor.android.designsystem.lib.compose.theme.v1.CymedorColor;
import com.cymedor.android.designsystem.lib.compose.theme.v1.CymedorColorsV2;
import com.cymedor.android.muster.lib.screens.dashboard.recruit.RecruitBottomSheets;

import app.core2.h1_2;
import app.core2.p2_2;

import app.layout.bounds.y0_2;

import f3.e_2$a_2$a;
import f3.e_2$a_2$b;
import f3.e_2$a_2$c;
import f3.e_2$a_2$d;
import f3.e_2$a_2$e;

import j0.b0_2;
import j0.d0_2;
import j0.f_2$j;
import j0.f_2$k;
import j0.k2_2;
import j0.n2_2;
import j0.w1_2;
import j0.x2_2;
import j0.z2_2;

import java.util.List;

import app.ui6.hm_2;
import app.ui6.im_2;
import app.ui6.s8_2;
import app.ui6.t2_2;
import app.ui6.u2_2;
import app.ui6.uj_2;

import m2.b1_2;
import m2.b1_2$a;
import m2.k1_2;

import app.ui7.k4_2;
import app.ui7.l2_2;
import q1.p_2$a_2$a;

import app.ui.lambda.d2_2;

import u3.a0_2;

import app.ui8.v2_2;

public final class ReferralsLambda implements f90.q_2 {
    /**
     * Chooses the branch of invoke: 0 selects the referral progress body, and every other value,
     * not just 1, falls into the modal body.
     */
    public final int variant;
    /**
     * Holds the item List in variant 0 and a RecruitBottomSheets.ModalType otherwise; invoke casts
     * it on every call, so a value of the wrong type throws ClassCastException there, not in the
     * constructor.
     */
    public final Object first;
    /**
     * Holds the InviteCardContent.Secondary that supplies the pending count in variant 0, or the
     * positive click callback in the modal variant.
     */
    public final Object second;
    /**
     * Holds the InviteCardContent.Primary that supplies the earned count in variant 0, or the
     * negative click callback in the modal variant.
     */
    public final Object third;

    public ReferralsLambda(Object first, int variant, Object second, Object third) {
        this.variant = variant;
        this.first = first;
        this.second = second;
        this.third = third;
    }

    @Override
    public final Object invoke(Object obj, Object obj2, Object obj3) {
        // Both branches end with q80.w_2.a; only variant 0 reads the first invoke argument, as
        // padding, while both read obj2 as the composer and obj3 as the flags.
        switch (variant) {
            case 0:
                {
                    // Referral progress: header, pending/earned counters and the item list
                    List list = (List) first;
                    // A null second passes this cast and later shows as a pending count of 0; a
                    // non-null object that is not a Secondary throws ClassCastException here.
                    InviteCardContent secondary = (InviteCardContent.Secondary) second;
                    // The same rule holds for third: null gives an earned count of 0, and any type
                    // other than Primary throws.
                    InviteCardContent primary = (InviteCardContent.Primary) third;
                    n2_2 contentPadding = (n2_2) obj;
                    q1.p_2 composer = (q1.p_2) obj2;
                    int changed = (Integer) obj3;
                    // When the bits worth 2 and 4 in changed are both clear, they are filled from
                    // composer.N(contentPadding): 4 if it returns true, 2 otherwise. Example:
                    // changed = 0 with N true gives 4; changed = 2 already has a bit set, so N is
                    // not called.
                    if ((changed & 6) == 0) {
                        changed |= composer.N(contentPadding) ? 4 : 2;
                    }
                    // The second argument is false only when changed & 19 equals 18. Example:
                    // changed = 18 gives false, and if r then fails the whole body is skipped for
                    // composer.H(); changed = 4 gives 4 & 19 = 4, so true.
                    if (composer.r(changed & 1, (changed & 19) != 18)) {
                        // The outer modifier is built inside out: k2_2.e joins b_2.c with
                        // contentPadding, d0.m.b adds BackgroundSecondary with rectangleShape, and
                        // p2_2.b wraps the result with the value from p2_2.a.
                        f2.j_2 paddedModifier = k2_2.e(androidx.compose.foundation.layout.b_2.c, contentPadding);
                        long sheetColor = CymedorColor.BackgroundSecondary.getColor(composer, 6);
                        b1_2$a rectangleShape = b1_2.a;
                        f2.j_2 scrollModifier = p2_2.b(d0.m.b(paddedModifier, sheetColor, rectangleShape),
                                p2_2.a(0, composer, 1), false, true, true);
                        f_2$k arrangementTop = j0.f_2.c;
                        d0_2 columnPolicy = b0_2.a(arrangementTop, f2.d_2.a_2.m, composer, 0);
                        // Each node block follows one order: read the key hash from m(), the
                        // locals from p() and the modifier through f2.i_2.c, check k(), then call
                        // G(). Every later block repeats this order.
                        int columnKeyHash = Long.hashCode(composer.m());
                        l2_2 columnLocals = composer.p();
                        f2.j_2 columnModifier = f2.i_2.c(scrollModifier, composer);
                        e_2$a nodeConstructor = f3.e_2.a_2.b_4;
                        // If k() returns null the branch cannot go on: q1.l_2.b() runs and, should
                        // it return, throw null raises NullPointerException. The same guard comes
                        // before every G() below.
                        if (composer.k() == null) {
                            q1.l_2.b();
                            throw null;
                        }
                        composer.G();
                        // g() picks between d(nodeConstructor) and q(); every block here passes
                        // the same nodeConstructor, so the blocks differ only in policy, locals,
                        // key hash and modifier.
                        if (composer.g()) {
                            composer.d(nodeConstructor);
                        } else {
                            composer.q();
                        }
                        // The five setters fetched here are applied in a fixed order (measure
                        // policy, locals, key hash, reuse check, modifier) and are reused by all
                        // seven nested blocks below.
                        e_2$a_2$c setMeasurePolicy = f3.e_2.a_2.f_4;
                        b7.k_2.i(setMeasurePolicy, columnPolicy, composer);
                        e_2$a_2$e setLocalMap = f3.e_2.a_2.e_4;
                        b7.k_2.i(setLocalMap, columnLocals, composer);
                        Integer boxedKeyHash = columnKeyHash;
                        e_2$a_2$b setCompositeKeyHash = f3.e_2.a_2.g;
                        b7.k_2.g(composer, boxedKeyHash, setCompositeKeyHash);
                        e_2$a_2$a checkReuse = f3.e_2.a_2.h;
                        b7.k_2.h(composer, checkReuse);
                        e_2$a_2$d setModifier = f3.e_2.a_2.d_4;
                        b7.k_2.i(setModifier, columnModifier, composer);
                        f2.j_2.a_2 baseModifier = f2.j_2.a_2.b;
                        f2.j_2 headerWidth = androidx.compose.foundation.layout.b_2.d(baseModifier, 1.0F);
                        k4_2 localColorScheme = u2_2.a;
                        f2.j_2 headerBackground = d0.m.b(headerWidth, ((t2_2) composer.D(localColorScheme)).a,
                                rectangleShape);
                        // spacingLarge (16) is shared by the header padding, the stats row
                        // spacing, each card's shape and padding, and the final c_2.b call, so
                        // changing it changes all of them; 32 is the header's other padding value.
                        float spacingLarge = 16;
                        f2.j_2 headerPadding = k2_2.g(spacingLarge, 32, headerBackground);
                        y0_2 headerPolicy = j0.o_2.d(f2.d_2.a_2.e, false);
                        int headerKeyHash = Long.hashCode(composer.m());
                        l2_2 headerLocals = composer.p();
                        f2.j_2 headerModifier = f2.i_2.c(headerPadding, composer);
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
                        b7.k_2.i(setLocalMap, headerLocals, composer);
                        // l3_2.b takes the key hash, composer, setCompositeKeyHash and checkReuse
                        // in one call, in place of the separate b7.k_2.g and b7.k_2.h calls made
                        // for the outer column.
                        l3_2.b(headerKeyHash, composer, setCompositeKeyHash, composer, checkReuse);
                        b7.k_2.i(setModifier, headerModifier, composer);
                        f2.f_2.a_2 centerHorizontally = f2.d_2.a_2.n;
                        d0_2 headerColumnPolicy = b0_2.a(arrangementTop, centerHorizontally, composer, 48);
                        int headerColumnKeyHash = Long.hashCode(composer.m());
                        l2_2 headerColumnLocals = composer.p();
                        f2.j_2 headerColumnModifier = f2.i_2.c(baseModifier, composer);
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
                        b7.k_2.i(setMeasurePolicy, headerColumnPolicy, composer);
                        b7.k_2.i(setLocalMap, headerColumnLocals, composer);
                        l3_2.b(headerColumnKeyHash, composer, setCompositeKeyHash, composer, checkReuse);
                        b7.k_2.i(setModifier, headerColumnModifier, composer);
                        String progressTitle = l3.e_2.f(composer, com.cymedor.android.R.string.referrals_your_progress);
                        long headerTextColor = m2.d0_2.f;
                        k4_2 localTypography = im_2.a;
                        uj_2.b(progressTitle, null, headerTextColor, null, 0L, null, null, 0L, null, null, 0L, 0, false,
                                0, 0, null, ((hm_2) composer.D(localTypography)).j, composer, 384, 0, 131066);
                        float spacingSmall = 8;
                        // c_2.b is called with baseModifier through b_2.e and spacingSmall (8)
                        // between the title and the subtitle; the same pattern with spacingTiny
                        // (4) separates each count from its label.
                        com.google.android.recaptcha.internal.c_2.b(
                                androidx.compose.foundation.layout.b_2.e(baseModifier, spacingSmall), composer);
                        String rewardsSubtitle = l3.e_2.f(composer,
                                com.cymedor.android.R.string.referrals_track_referral_rewards);
                        // The subtitle style copies typography entry f with weight a0_2.j, while
                        // the title uses entry j unchanged. The subtitle also passes new
                        // b4.h_2(3), as the modal title and subtitle do.
                        d2_2 subtitleStyle = d2_2.a(((hm_2) composer.D(localTypography)).f, 0L, 0L, a0_2.j, null, null,
                                0L, null, 0, 0L, null, null, 16777211);
                        uj_2.b(rewardsSubtitle, null, headerTextColor, null, 0L, null, null, 0L, null, new b4.h_2(3), 0L,
                                0, false, 0, 0, null, subtitleStyle, composer, 384, 0, 130042);
                        // These two t() calls close the header column and then the header box, the
                        // reverse of the order they were opened in; each G() in this branch has
                        // one matching t().
                        composer.t();
                        composer.t();
                        f2.j_2 statsPadding = k2_2.f(androidx.compose.foundation.layout.b_2.d(baseModifier, 1.0F),
                                spacingLarge);
                        z2_2 statsPolicy = x2_2.a(j0.f_2.g(spacingLarge), f2.d_2.a_2.j, composer, 6);
                        int statsKeyHash = Long.hashCode(composer.m());
                        l2_2 statsLocals = composer.p();
                        f2.j_2 statsModifier = f2.i_2.c(statsPadding, composer);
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
                        b7.k_2.i(setLocalMap, statsLocals, composer);
                        l3_2.b(statsKeyHash, composer, setCompositeKeyHash, composer, checkReuse);
                        b7.k_2.i(setModifier, statsModifier, composer);
                        // The weight is 1.0: it is above zero, so k0.a_2.a is not called, and
                        // below Float.MAX_VALUE, so the clamp keeps it. The earned card builds an
                        // equal weight the same way.
                        if (!(1.0F > 0.0)) {
                            k0.a_2.a("invalid weight; must be greater than zero");
                        }
                        w1_2 pendingWeight = new w1_2(1.0F > Float.MAX_VALUE ? Float.MAX_VALUE : 1.0F, true);
                        CymedorColor cardColor = CymedorColor.BackgroundPrimary;
                        // Each count card stacks three wrappers: the weight, then d0.m.b with
                        // BackgroundPrimary and shape s0.f_2.b(spacingLarge), then k2_2.h with
                        // 0.0F, spacingLarge and 1.
                        f2.j_2 pendingCardPadding = k2_2.h(0.0F, spacingLarge, 1,
                                d0.m.b(pendingWeight, cardColor.getColor(composer, 6), s0.f_2.b(spacingLarge)));
                        d0_2 pendingCardPolicy = b0_2.a(arrangementTop, centerHorizontally, composer, 48);
                        int pendingCardKeyHash = Long.hashCode(composer.m());
                        l2_2 pendingCardLocals = composer.p();
                        f2.j_2 pendingCardModifier = f2.i_2.c(pendingCardPadding, composer);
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
                        b7.k_2.i(setMeasurePolicy, pendingCardPolicy, composer);
                        b7.k_2.i(setLocalMap, pendingCardLocals, composer);
                        l3_2.b(pendingCardKeyHash, composer, setCompositeKeyHash, composer, checkReuse);
                        b7.k_2.i(setModifier, pendingCardModifier, composer);
                        // Inside each card, a row built from arrangementStart and centerVertically
                        // holds the icon, a c_2.b call and the count; the label comes after that
                        // row, inside the card.
                        f_2$j arrangementStart = j0.f_2.a;
                        f2.f_2.b_2 centerVertically = f2.d_2.a_2.k;
                        z2_2 pendingRowPolicy = x2_2.a(arrangementStart, centerVertically, composer, 48);
                        int pendingRowKeyHash = Long.hashCode(composer.m());
                        l2_2 pendingRowLocals = composer.p();
                        f2.j_2 pendingRowModifier = f2.i_2.c(baseModifier, composer);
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
                        b7.k_2.i(setMeasurePolicy, pendingRowPolicy, composer);
                        b7.k_2.i(setLocalMap, pendingRowLocals, composer);
                        l3_2.b(pendingRowKeyHash, composer, setCompositeKeyHash, composer, checkReuse);
                        b7.k_2.i(setModifier, pendingRowModifier, composer);
                        // Clock icon, built once and cached
                        s2.d_2 clockIcon = i1.a_2.a;
                        // i1.a_2.a is a static slot shared by every invocation: the vector is
                        // built only while the slot is null and is stored afterwards, so later
                        // calls reuse one object.
                        if (clockIcon == null) {
                            s2.d_2.a_2 builder = new s2.d_2.a_2("Filled.AccessTimeFilled", 24.0F, 24.0F, 24.0F, 24.0F, 0L,
                                    0, false, 96);
                            int defaultFillType = s2.l_2.a;
                            k1_2 solidColor = new k1_2(m2.d0_2.b);
                            s2.e_2 pathBuilder = i1.d_2.a(11.99F, 2.0F);
                            pathBuilder.b(6.47F, 2.0F, 2.0F, 6.48F, 2.0F, 12.0F);
                            pathBuilder.l(4.47F, 10.0F, 9.99F, 10.0F);
                            pathBuilder.b(17.52F, 22.0F, 22.0F, 17.52F, 22.0F, 12.0F);
                            pathBuilder.k(17.52F, 2.0F, 11.99F, 2.0F);
                            com.google.common.util.concurrent.k_2.d(pathBuilder, 15.29F, 16.71F, 11.0F, 12.41F);
                            pathBuilder.o(7.0F);
                            pathBuilder.e(2.0F);
                            pathBuilder.p(4.59F);
                            pathBuilder.g(3.71F, 3.71F);
                            pathBuilder.f(15.29F, 16.71F);
                            pathBuilder.a();
                            // pathBuilder.a() ends the path, its field pathBuilder.a goes into the
                            // builder with solidColor, and only then does builder.b() produce the
                            // icon that is cached.
                            s2.d_2.a_2.a(builder, pathBuilder.a, 0, solidColor, 1.0F, 2, 1.0F);
                            clockIcon = builder.b();
                            i1.a_2.a = clockIcon;
                        }
                        float iconSize = 18;
                        // Both count icons use iconSize 18 through b_2.m; the pending icon gets
                        // xv.b_2.b as its fourth argument, while the earned icon gets colour a of
                        // the color scheme, the same colour as the header background.
                        s8_2.b(clockIcon, null, androidx.compose.foundation.layout.b_2.m(baseModifier, iconSize),
                                xv.b_2.b, composer, 432, 0);
                        com.google.android.recaptcha.internal.c_2.b(
                                androidx.compose.foundation.layout.b_2.q(baseModifier, spacingSmall), composer);
                        // A null Secondary shows as 0; for example, a count of 3 becomes the
                        // string "3".
                        String pendingCount = String.valueOf(secondary != null ? secondary.count : 0);
                        d2_2 countBaseStyle = ((hm_2) composer.D(localTypography)).e;
                        a0_2 countWeight = a0_2.i;
                        d2_2 pendingCountStyle = d2_2.a(countBaseStyle, 0L, 0L, countWeight, null, null, 0L, null, 0, 0L,
                                null, null, 16777211);
                        CymedorColor countColor = CymedorColor.TextDefault;
                        uj_2.b(pendingCount, null, countColor.getColor(composer, 6), null, 0L, null, null, 0L, null,
                                null, 0L, 0, false, 0, 0, null, pendingCountStyle, composer, 0, 0, 131066);
                        // Closes the pending row; the c_2.b call and the label that follow still
                        // sit inside the pending card, after the row.
                        composer.t();
                        float spacingTiny = 4;
                        com.google.android.recaptcha.internal.c_2.b(
                                androidx.compose.foundation.layout.b_2.e(baseModifier, spacingTiny), composer);
                        String pendingLabel = l3.e_2.f(composer, com.cymedor.android.R.string.referrals_pending);
                        d2_2 pendingLabelStyle = ((hm_2) composer.D(localTypography)).j;
                        CymedorColorsV2 labelColor = CymedorColorsV2.TextSecondary;
                        uj_2.b(pendingLabel, null, labelColor.getColor(composer, 6), null, 0L, null, null, 0L, null,
                                null, 0L, 0, false, 0, 0, null, pendingLabelStyle, composer, 0, 0, 131066);
                        composer.t();
                        float weight = 1.0F;
                        if (!(1.0F > 0.0)) {
                            k0.a_2.a("invalid weight; must be greater than zero");
                        }
                        // Built the same way as the pending card, except that the weight object is
                        // created inline from weight; keep the two cards in step when changing
                        // either one.
                        f2.j_2 earnedCardPadding = k2_2.h(0.0F, spacingLarge, 1,
                                d0.m.b(new w1_2(1.0F > Float.MAX_VALUE ? Float.MAX_VALUE : weight, true),
                                cardColor.getColor(composer, 6), s0.f_2.b(spacingLarge)));
                        d0_2 earnedCardPolicy = b0_2.a(arrangementTop, centerHorizontally, composer, 48);
                        int earnedCardKeyHash = Long.hashCode(composer.m());
                        l2_2 earnedCardLocals = composer.p();
                        f2.j_2 earnedCardModifier = f2.i_2.c(earnedCardPadding, composer);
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
                        b7.k_2.i(setMeasurePolicy, earnedCardPolicy, composer);
                        b7.k_2.i(setLocalMap, earnedCardLocals, composer);
                        l3_2.b(earnedCardKeyHash, composer, setCompositeKeyHash, composer, checkReuse);
                        b7.k_2.i(setModifier, earnedCardModifier, composer);
                        z2_2 earnedRowPolicy = x2_2.a(arrangementStart, centerVertically, composer, 48);
                        int earnedRowKeyHash = Long.hashCode(composer.m());
                        l2_2 earnedRowLocals = composer.p();
                        f2.j_2 earnedRowModifier = f2.i_2.c(baseModifier, composer);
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
                        b7.k_2.i(setMeasurePolicy, earnedRowPolicy, composer);
                        b7.k_2.i(setLocalMap, earnedRowLocals, composer);
                        l3_2.b(earnedRowKeyHash, composer, setCompositeKeyHash, composer, checkReuse);
                        b7.k_2.i(setModifier, earnedRowModifier, composer);
                        s8_2.b(i1.i_2.a(), null, androidx.compose.foundation.layout.b_2.m(baseModifier, iconSize),
                                ((t2_2) composer.D(localColorScheme)).a, composer, 432, 0);
                        com.google.android.recaptcha.internal.c_2.b(
                                androidx.compose.foundation.layout.b_2.q(baseModifier, spacingSmall), composer);
                        // A null Primary shows as 0, as for the pending count.
                        String earnedCount = String.valueOf(primary != null ? primary.count : 0);
                        d2_2 earnedCountStyle = d2_2.a(((hm_2) composer.D(localTypography)).e, 0L, 0L, countWeight,
                                null, null, 0L, null, 0, 0L, null, null, 16777211);
                        uj_2.b(earnedCount, null, countColor.getColor(composer, 6), null, 0L, null, null, 0L, null,
                                null, 0L, 0, false, 0, 0, null, earnedCountStyle, composer, 0, 0, 131066);
                        composer.t();
                        com.google.android.recaptcha.internal.c_2.b(
                                androidx.compose.foundation.layout.b_2.e(baseModifier, spacingTiny), composer);
                        String earnedLabel = l3.e_2.f(composer, com.cymedor.android.R.string.referrals_earned);
                        d2_2 earnedLabelStyle = ((hm_2) composer.D(localTypography)).j;
                        uj_2.b(earnedLabel, null, labelColor.getColor(composer, 6), null, 0L, null, null, 0L, null,
                                null, 0L, 0, false, 0, 0, null, earnedLabelStyle, composer, 0, 0, 131066);
                        // This t() closes the earned card and the next one closes the stats row,
                        // which leaves the outer column open for the list.
                        composer.t();
                        composer.t();
                        // O(658077645) and I() bracket the loop, so its variable number of
                        // ContactRow calls stays between one fixed pair of calls.
                        composer.O(658077645);
                        // Items are drawn in list order, one ContactRow each; an empty list draws
                        // none, and a null list throws NullPointerException when the loop starts.
                        // The cast is unchecked, so an element of another type throws
                        // ClassCastException only when it is reached.
                        for (InviteCardContent item : (List<InviteCardContent>) list) {
                            ContactComponents.ContactRow(item, composer, 0);
                        }
                        composer.I();
                        // A final c_2.b call with spacingLarge follows the last row, then t()
                        // closes the outer column that was opened first.
                        com.google.android.recaptcha.internal.c_2.b(
                                androidx.compose.foundation.layout.b_2.e(baseModifier, spacingLarge), composer);
                        composer.t();
                    } else {
                        // When the r test fails, none of the layout above runs; composer.H() is
                        // called and the method still returns q80.w_2.a.
                        composer.H();
                    }
                    return q80.w_2.a;
                }
            default:
                {
                    // Recruit modal: icon, title, subtitle and the action buttons
                    RecruitBottomSheets.ModalType modalType = (RecruitBottomSheets.ModalType) first;
                    f90.a_2 onPositiveClick = (f90.a_2) second;
                    f90.a_2 onNegativeClick = (f90.a_2) third;
                    q1.p_2 composer = (q1.p_2) obj2;
                    int changed = (Integer) obj3;
                    // Here the mask is 17 and the false case is 16: changed = 16 gives 16 & 17 =
                    // 16, so false is passed, while changed = 0 or 1 gives true.
                    if (composer.r(changed & 1, (changed & 17) != 16)) {
                        // icon is used only for the null test; the drawing call reads getIcon()
                        // again instead of using icon.
                        Integer icon = modalType.getIcon();
                        f2.j_2.a_2 baseModifier = f2.j_2.a_2.b;
                        if (icon != null) {
                            // Each side of the if calls O exactly once with its own key, so the
                            // single I() after the if closes the pair on either path; the
                            // negative-text check below reuses the same no-value key.
                            composer.O(1832291782);
                            // The image goes through l3.b_2.a and is sized by b_2.a with dp_42,
                            // read from resources twice, once for each dimension argument.
                            h1_2.a(l3.b_2.a(modalType.getIcon(), composer, 0), null,
                                    androidx.compose.foundation.layout.b_2.a(l3.c_2.b(composer,
                                    com.cymedor.android.R.dimen.dp_42),
                                    l3.c_2.b(composer, com.cymedor.android.R.dimen.dp_42), baseModifier), null, null,
                                    0.0F, null, composer, 56, 120);
                        } else {
                            composer.O(1826261290);
                        }
                        composer.I();
                        // Title and subtitle strings come from resource ids on modalType; the
                        // title style adds weight a0_2.i to typography entry h, and the subtitle
                        // style adds a0_2.f to entry k.
                        String title = l3.e_2.f(composer, modalType.getTitle());
                        k4_2 localTypography = im_2.a;
                        d2_2 titleStyle = d2_2.a(((hm_2) composer.D(localTypography)).h, 0L, 0L, a0_2.i, null, null,
                                0L, null, 0, 0L, null, null, 16777211);
                        CymedorColor textColor = CymedorColor.TextDefault;
                        uj_2.b(title, null, textColor.getColor(composer, 6), null, 0L, null, null, 0L, null,
                                new b4.h_2(3), 0L, 0, false, 0, 0, null, titleStyle, composer, 0, 0, 130042);
                        String subtitle = l3.e_2.f(composer, modalType.getSubtitle());
                        d2_2 subtitleStyle = d2_2.a(((hm_2) composer.D(localTypography)).k, 0L, 0L, a0_2.f, null, null,
                                0L, null, 0, 0L, null, null, 16777211);
                        uj_2.b(subtitle, null, textColor.getColor(composer, 6), null, 0L, null, null, 0L, null,
                                new b4.h_2(3), 0L, 0, false, 0, 0, null, subtitleStyle, composer, 0, 0, 130042);
                        String positiveText = l3.e_2.f(composer, modalType.getPositiveText());
                        // color (Teal700) and color2 (White) go to the positive button in the
                        // slots where the negative button passes negativeTextColor and then
                        // negativeBackground: color2 fifth, color sixth.
                        long color = CymedorColor.Teal700.getColor(composer, 6);
                        long color2 = CymedorColor.White.getColor(composer, 6);
                        // Only the positive button gets a modifier, with dp_32 as its one non-zero
                        // value; the negative button passes null in that slot and 6 instead of 4
                        // as its last argument.
                        f2.j_2 positiveModifier = k2_2.j(baseModifier, 0.0F,
                                l3.c_2.b(composer, com.cymedor.android.R.dimen.dp_32), 0.0F, 0.0F, 13);
                        // N is called before z() on every pass, whether or not a new wrapper is
                        // made; the wrapper from z() is reused only when N returns false and the
                        // slot does not hold emptySlot.
                        boolean positiveChanged = composer.N(onPositiveClick);
                        Object positiveCallback = composer.z();
                        p_2$a_2$a emptySlot = q1.p_2.a_2.a;
                        // Remember the click wrapper until the callback changes
                        if (positiveChanged || positiveCallback == emptySlot) {
                            positiveCallback = new e50.a_2(onPositiveClick, 2);
                            composer.s(positiveCallback);
                        }
                        f90.a_2 onPositive = (f90.a_2) positiveCallback;
                        v2_2 buttonComponents = v2_2.a;
                        buttonComponents.b(positiveText, positiveModifier, null, onPositive, color2, color, composer, 0,
                                4);
                        // The negative button appears only when getNegativeText() is non-null;
                        // when it is null, onNegativeClick is never read or wrapped here.
                        if (modalType.getNegativeText() != null) {
                            composer.O(1833413982);
                            String negativeText = l3.e_2.f(composer, modalType.getNegativeText());
                            long negativeBackground = CymedorColor.BackgroundSecondary.getColor(composer, 6);
                            long negativeTextColor = textColor.getColor(composer, 6);
                            // Follows the same reuse rule as the positive button, with p10.g_2 as
                            // the wrapper and its own N and z calls, which run only when negative
                            // text exists.
                            boolean negativeChanged = composer.N(onNegativeClick);
                            Object negativeCallback = composer.z();
                            if (negativeChanged || negativeCallback == emptySlot) {
                                negativeCallback = new p10.g_2(onNegativeClick);
                                composer.s(negativeCallback);
                            }
                            buttonComponents.b(negativeText, null, null, (f90.a_2) negativeCallback, negativeTextColor,
                                    negativeBackground, composer, 0, 6);
                        } else {
                            composer.O(1826261290);
                        }
                        composer.I();
                    } else {
                        composer.H();
                    }
                    return q80.w_2.a;
                }
        }
    }
}
