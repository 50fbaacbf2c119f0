/*
 * Lays out the newsletter detail panel as an outer column holding three groups in order. The first
 * is a sending-to label followed by NewsletterActions.ActionButton for recipient, date and
 * duration. The second is a duration label followed by a full-width week picker over items. The
 * third is a row with the price summary, a weighted element and the add-to-cart bar. Every group
 * is emitted with the same sequence: a k() check, G, then d or q, then the b7.k_2 setters. Each
 * group is closed by a matching t, and the last two t calls close the row and then the outer
 * column.
 */
package app.newsletter;

import a0.l3_2;

import androidx.compose.ui.node.e_2$a;

import com.cymedor.android.designsystem.lib.compose.theme.v1.CymedorColor;
import com.cymedor.android.store.ui.viewmodels.NewsletterSharedViewModel;

import f3.e_2$a_2$a;
import f3.e_2$a_2$b;
import f3.e_2$a_2$c;
import f3.e_2$a_2$d;
import f3.e_2$a_2$e;

import j0.k2_2;
import j0.u3_2;
import j0.w1_2;
import j0.x2_2;
import j0.z2_2;

import app.ui6.hm_2;
import app.ui6.im_2;
import app.ui6.uj_2;

import app.ui7.k4_2;
import app.ui7.l2_2;

import app.ui.lambda.d2_2;

import newsletter.ui.AddToCartSection;
import newsletter.ui.NewsletterActions;
import newsletter.ui.NewsletterWeekPicker;
import newsletter.ui.PriceDisplay;

import java.util.List;

public final class NewsletterDetailsContent implements f90.p_2 {
    public final String recipientEmail;
    public final String sendingDate;
    public final String durationLabel;
    public final f90.a_2 headerContent;
    /**
     * Passed to WeekPicker after the composer, separately from the items list.
     */
    public final int itemCount;
    public final List items;
    public final f90.l_2 onItemClick;
    /**
     * Must be non-null, because total, perWeek, savings and isAddToCartEnabled are read from it
     * directly in the price row.
     */
    public final NewsletterSharedViewModel.Pricing viewModelState;
    /**
     * Used twice: negated to gate the bar's first argument, and passed unchanged as the bar's
     * fourth argument.
     */
    public final boolean isAvailable;
    public final f90.a_2 footerContent;

    public NewsletterDetailsContent(
            String recipientEmail,
            String sendingDate,
            String durationLabel,
            f90.a_2 headerContent,
            int itemCount,
            List items,
            f90.l_2 onItemClick,
            NewsletterSharedViewModel.Pricing viewModelState,
            boolean isAvailable,
            f90.a_2 footerContent) {
        this.recipientEmail = recipientEmail;
        this.sendingDate = sendingDate;
        this.durationLabel = durationLabel;
        this.headerContent = headerContent;
        this.itemCount = itemCount;
        this.items = items;
        this.onItemClick = onItemClick;
        this.viewModelState = viewModelState;
        this.isAvailable = isAvailable;
        this.footerContent = footerContent;
    }

    @Override
    public Object invoke(Object composer, Object changed) {
        q1.p_2 composerState = (q1.p_2) composer;
        int changedValue = (Integer) changed;
        // This is the same r test as the other content classes. For example, changed 2 makes the
        // second argument false, and the whole panel is skipped in favour of H when r returns
        // false.
        if (composerState.r(changedValue & 1, (changedValue & 3) != 2)) {
            f2.j_2.a_2 Modifier$default$iv = f2.j_2.a_2.b;
            // The outer column chains k2_2.h (16), k2_2.j (18 and 12) and u3_2.b over the default
            // modifier. The nested groups start from the bare default modifier instead, so these
            // values apply only once.
            f2.j_2 sizeFillMaxWidth = u3_2.b(k2_2.j(k2_2.h(16, 0.0F, 2, Modifier$default$iv), 0.0F, 18, 0.0F, 12, 5));
            // The outer groups are spaced 14 apart, wider than the 8 and 6 used inside the two
            // label columns.
            j0.f_2.i_2 verticalArrangementf0 = j0.f_2.g(14);
            // center is reused as the alignment for the outer column and both label columns.
            f2.f_2.a_2 center = f2.d_2.a_2.m;
            j0.d0_2 boxMeasurePolicy = j0.b0_2.a(verticalArrangementf0, center, composerState, 6);
            int composeInt = Long.hashCode(composerState.m());
            l2_2 composeCompositionLocalMap = composerState.p();
            f2.j_2 composeModifier$iv = f2.i_2.c(sizeFillMaxWidth, composerState);
            f3.e_2.v.getClass();
            e_2$a composeConstructor = f3.e_2.a_2.b_4;
            // A null k() stops the panel through q1.l_2.b() and throw null before any node is
            // created. The same check is repeated before each nested group.
            if (composerState.k() == null) {
                q1.l_2.b();
                throw null;
            }
            composerState.G();
            if (composerState.g()) {
                composerState.d(composeConstructor);
            } else {
                composerState.q();
            }
            // The five setters are captured once here and reused unchanged by all three nested
            // groups.
            e_2$a_2$c reusablePrimaryComposeNodeInDynamicMode = f3.e_2.a_2.f_4;
            b7.k_2.i(reusablePrimaryComposeNodeInDynamicMode, boxMeasurePolicy, composerState);
            e_2$a_2$e composeCurrentCompositionLocalMap = f3.e_2.a_2.e_4;
            b7.k_2.i(composeCurrentCompositionLocalMap, composeCompositionLocalMap, composerState);
            Integer boxedComposeInt = composeInt;
            e_2$a_2$b reusableSecondaryComposeNodeInDynamicMode = f3.e_2.a_2.g;
            // The outer group passes its hash to b7.k_2.g and then calls b7.k_2.h separately. Each
            // nested group replaces these two calls with a single l3_2.b call that takes the same
            // two setters.
            b7.k_2.g(composerState, boxedComposeInt, reusableSecondaryComposeNodeInDynamicMode);
            e_2$a_2$a composeApplyNodeComposeNodeInitializerInDynamicMode = f3.e_2.a_2.h;
            b7.k_2.h(composerState, composeApplyNodeComposeNodeInitializerInDynamicMode);
            e_2$a_2$d composeUpdateModifierLambdaInDynamicMode = f3.e_2.a_2.d_4;
            b7.k_2.i(composeUpdateModifierLambdaInDynamicMode, composeModifier$iv, composerState);

            // "Sending to" section
            j0.f_2.i_2 verticalArrangementf1 = j0.f_2.g(8);
            j0.d0_2 boxMeasurePolicy2 = j0.b0_2.a(verticalArrangementf1, center, composerState, 6);
            int composeInt2 = Long.hashCode(composerState.m());
            l2_2 composeCompositionLocalMap2 = composerState.p();
            f2.j_2 composeModifier$iv2 = f2.i_2.c(Modifier$default$iv, composerState);
            if (composerState.k() == null) {
                q1.l_2.b();
                throw null;
            }
            composerState.G();
            if (composerState.g()) {
                composerState.d(composeConstructor);
            } else {
                composerState.q();
            }
            b7.k_2.i(reusablePrimaryComposeNodeInDynamicMode, boxMeasurePolicy2, composerState);
            b7.k_2.i(composeCurrentCompositionLocalMap, composeCompositionLocalMap2, composerState);
            l3_2.b(composeInt2, composerState, reusableSecondaryComposeNodeInDynamicMode, composerState, composeApplyNodeComposeNodeInitializerInDynamicMode);
            b7.k_2.i(composeUpdateModifierLambdaInDynamicMode, composeModifier$iv2, composerState);
            String sendingToLabel = l3.e_2.f(composerState, com.cymedor.android.R.string.newsletter_detail_sending_to);
            k4_2 localTypography = im_2.a;
            // The label style copies field m of the typography read through D(localTypography) and
            // overrides only fontWeight with u3.a0_2.j. The duration label repeats this, so both
            // labels share the same style.
            d2_2 openSansExtraBold9 = ((hm_2) composerState.D(localTypography)).m;
            u3.a0_2 fontWeight = u3.a0_2.j;
            d2_2 sendingStyle = d2_2.a(openSansExtraBold9, 0L, 0L, fontWeight, null, null, 0L, null, 0, 0L, null, null, 16777211);

            CymedorColor cymedorColor = CymedorColor.TextBody;
            uj_2.b(sendingToLabel, null, cymedorColor.getColor(composerState, 6), null, 0L, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, sendingStyle, composerState, 0, 0, 131066);
            // durationLabel is passed to this action button along with recipientEmail, sendingDate
            // and headerContent. The duration group below shows only the string resource and the
            // week picker.
            NewsletterActions.ActionButton(recipientEmail, sendingDate, durationLabel, headerContent, null, composerState, 0);

            // Closes the sending-to column, so the duration column opened next becomes its sibling
            // inside the outer column.
            composerState.t();

            // Duration section
            j0.f_2.i_2 verticalArrangementf2 = j0.f_2.g(6);
            j0.d0_2 rowMeasurePolicy = j0.b0_2.a(verticalArrangementf2, center, composerState, 6);
            int composeInt3 = Long.hashCode(composerState.m());
            l2_2 composeCompositionLocalMap3 = composerState.p();
            f2.j_2 composeModifier$iv3 = f2.i_2.c(Modifier$default$iv, composerState);
            if (composerState.k() == null) {
                q1.l_2.b();
                throw null;
            }
            composerState.G();
            if (composerState.g()) {
                composerState.d(composeConstructor);
            } else {
                composerState.q();
            }
            b7.k_2.i(reusablePrimaryComposeNodeInDynamicMode, rowMeasurePolicy, composerState);
            b7.k_2.i(composeCurrentCompositionLocalMap, composeCompositionLocalMap3, composerState);
            l3_2.b(composeInt3, composerState, reusableSecondaryComposeNodeInDynamicMode, composerState, composeApplyNodeComposeNodeInitializerInDynamicMode);
            b7.k_2.i(composeUpdateModifierLambdaInDynamicMode, composeModifier$iv3, composerState);
            String durationText = l3.e_2.f(composerState, com.cymedor.android.R.string.newsletter_detail_duration);
            d2_2 durationStyle = d2_2.a(((hm_2) composerState.D(localTypography)).m, 0L, 0L, fontWeight, null, null, 0L, null, 0, 0L, null, null, 16777211);

            CymedorColor cymedorColor2 = CymedorColor.TextBody;
            uj_2.b(durationText, null, cymedorColor2.getColor(composerState, 6), null, 0L, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, durationStyle, composerState, 0, 0, 131066);
            // The picker fills the width (fraction 1.0F) and receives items, onItemClick and
            // itemCount.
            NewsletterWeekPicker.WeekPicker(androidx.compose.foundation.layout.b_2.d(Modifier$default$iv, 1.0F), items, onItemClick, composerState, itemCount, 3072);

            // Closes the duration column before the price row opens as the third child of the
            // outer column.
            composerState.t();

            // Price summary and add-to-cart row
            f2.j_2 fillMaxWidth = androidx.compose.foundation.layout.b_2.d(Modifier$default$iv, 1.0F);
            // The row uses j0.f_2.a and f2.d_2.a_2.k, unlike the centered columns above it.
            z2_2 Row1 = x2_2.a(j0.f_2.a, f2.d_2.a_2.k, composerState, 48);
            int composeInt4 = Long.hashCode(composerState.m());
            l2_2 composeCompositionLocalMap4 = composerState.p();
            f2.j_2 modifier3 = f2.i_2.c(fillMaxWidth, composerState);
            if (composerState.k() == null) {
                q1.l_2.b();
                throw null;
            }
            composerState.G();
            if (composerState.g()) {
                composerState.d(composeConstructor);
            } else {
                composerState.q();
            }
            b7.k_2.i(reusablePrimaryComposeNodeInDynamicMode, Row1, composerState);
            b7.k_2.i(composeCurrentCompositionLocalMap, composeCompositionLocalMap4, composerState);
            l3_2.b(composeInt4, composerState, reusableSecondaryComposeNodeInDynamicMode, composerState, composeApplyNodeComposeNodeInitializerInDynamicMode);
            b7.k_2.i(composeUpdateModifierLambdaInDynamicMode, modifier3, composerState);
            NewsletterSharedViewModel.Pricing itemCountFalse2 = viewModelState;
            PriceDisplay.showPriceSummary(itemCountFalse2.total, itemCountFalse2.perWeek, itemCountFalse2.savings, null, composerState, 0);
            float float1 = 1;
            if (!(float1 > 0.0f)) {
                k0.a_2.a("invalid weight; must be greater than zero");
            }
            // A w1_2 with weight 1 and true is emitted between the price summary and the
            // add-to-cart bar.
            com.google.android.recaptcha.internal.c_2.b(new w1_2(float1, true), composerState);
            boolean isAddToCartEnabled = itemCountFalse2.isAddToCartEnabled;
            boolean isAvailableFalse2 = isAvailable;
            // Enabled only when pricing allows adding and isAvailable is false. For example,
            // isAddToCartEnabled true with isAvailable false gives true, while isAvailable true
            // gives false whatever the pricing says.
            AddToCartSection.AddToCartBar(isAddToCartEnabled && !isAvailableFalse2, footerContent, null, isAvailableFalse2, composerState, 0);

            // The first t closes the price row and the second closes the outer column opened at
            // the top. Dropping either one leaves a group open.
            composerState.t();
            composerState.t();
        } else {
            composerState.H();
        }
        return q80.w_2.a;
    }
}
