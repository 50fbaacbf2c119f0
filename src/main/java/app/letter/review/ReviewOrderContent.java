/*
 * Builds the order review column from one LetterReviewViewModel2.UiState, in this order: a
 * secure-payment icon, two heading lines, the token balance, sender, recipient, add-ons, payment
 * method and finally the letter with its photos. Each missing piece of the state turns into a
 * default rather than an error. No credit state gives 0 credits, and no draft gives a null sender
 * and recipient, an empty message and the r80.v_2.a photo list. The column scope passed in is
 * folded into the changed bits before composer.r decides whether anything is emitted.
 */
package app.letter.review;

import actions.ClickActions;

import androidx.compose.ui.node.e_2$a;

import com.cymedor.android.common.letter.model.LetterDraftCompat;
import com.cymedor.android.common.letter.model.LetterDraftUser;
import com.cymedor.android.common.letter.model.UserCreditState;
import com.cymedor.android.designsystem.lib.compose.theme.v1.CymedorColor;
import com.cymedor.android.features.letter.viewmodels.LetterReviewViewModel2;

import app.core2.h1_2;
import app.core2.p2_2;

import j0.b0_2;
import j0.d0_2;
import j0.k2_2;
import j0.n2_2;

import java.util.List;

import app.ui6.hm_2;
import app.ui6.im_2;
import app.ui6.uj_2;

import m2.b1_2;

import app.ui7.l2_2;

public final class ReviewOrderContent implements f90.q_2 {
    public final LetterReviewViewModel2.UiState state;

    public ReviewOrderContent(LetterReviewViewModel2.UiState uiState) {
        this.state = uiState;
    }

    @Override
    public final Object invoke(Object scopeObj, Object composerObj, Object changedObj) {
        LetterDraftUser sender;
        n2_2 columnScope = (n2_2) scopeObj;
        q1.p_2 composer = (q1.p_2) composerObj;
        int intValue = (Integer) changedObj;
        // When bits 1 and 2 of intValue are both clear, composer.N(columnScope) sets bit 2 (value
        // 4) if it returns true, otherwise bit 1 (value 2).
        if ((intValue & 6) == 0) {
            intValue |= composer.N(columnScope) ? 4 : 2;
        }
        // 0x13 is 19: for intValue = 18, 18 & 19 = 18 and the second argument is false, while
        // intValue = 20 gives 16 and true.
        if (composer.r(intValue & 1, (intValue & 0x13) != 18)) {
            f2.j_2 modifier = k2_2.f(d0.m.b(p2_2.b(k2_2.e(f2.j_2.a_2.b, columnScope).i(androidx.compose.foundation.layout.b_2.c), p2_2.a(0, composer, 1), false, true, true), CymedorColor.BackgroundSecondaryMuster.getColor(composer, 6), b1_2.a), 16);
            d0_2 measurePolicy = b0_2.a(j0.f_2.g(8), f2.d_2.a_2.m, composer, 6);
            int compoundKeyHash = Long.hashCode(composer.m());
            l2_2 localMap = composer.p();
            f2.j_2 materialized = f2.i_2.c(modifier, composer);
            e_2$a nodeFactory = f3.e_2.a_2.b_4;
            q1.d_2 applier = composer.k();
            // A null applier makes q1.l_2.b() run and then throw null, which raises a
            // NullPointerException, so nothing below runs.
            if (applier == null) {
                q1.l_2.b();
                throw null;
            }
            // Emits the column layout node and applies its properties.
            composer.G();
            if (composer.g()) {
                composer.d(nodeFactory);
            } else {
                composer.q();
            }
            b7.k_2.i(f3.e_2.a_2.f_4, measurePolicy, composer);
            b7.k_2.i(f3.e_2.a_2.e_4, localMap, composer);
            b7.k_2.g(composer, compoundKeyHash, f3.e_2.a_2.g);
            b7.k_2.h(composer, f3.e_2.a_2.h);
            b7.k_2.i(f3.e_2.a_2.d_4, materialized, composer);
            h1_2.a(l3.b_2.a(com.cymedor.android.R.drawable.ic_secure_payment, composer, 0), null, null, null, null, 0.0F, null, composer, 56, 124);
            uj_2.b("Review Your Order", null, 0L, null, 0L, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, ((hm_2) composer.D(im_2.a)).g, composer, 6, 0, 131070);
            uj_2.b("Safe & secure checkout", null, 0L, null, 0L, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, null, composer, 6, 0, 262142);
            LetterReviewViewModel2.UiState uiState = this.state;
            UserCreditState userCreditState = uiState.creditState;
            LetterDraftCompat letterDraftCompat = uiState.draft;
            // A null creditState shows a balance of 0.
            int credits = userCreditState != null ? userCreditState.getCredits() : 0;
            Object rememberedValue = composer.z();
            // A ClickActions(1) is created and passed to composer.s only when composer.z() yields
            // q1.p_2.a_2.a; otherwise the value from composer.z() goes to TokenBalanceRow.
            if (rememberedValue == q1.p_2.a_2.a) {
                rememberedValue = new ClickActions(1);
                composer.s(rememberedValue);
            }
            LetterReviewComposablesKt.TokenBalanceRow(credits, (f90.a_2) rememberedValue, composer, 48);
            if (letterDraftCompat != null) {
                sender = letterDraftCompat.getSender();
            } else {
                sender = null;
            }
            // The same LetterDraftUser.$stable value is passed as the flag for both the sender and
            // the recipient section.
            int stable = LetterDraftUser.$stable;
            LetterReviewComposablesKt.SenderSection(sender, composer, stable);
            LetterReviewComposablesKt.RecipientSection(letterDraftCompat != null ? letterDraftCompat.getRecipient() : null, composer, stable);
            LetterReviewComposablesKt.AddOnsSection(composer, 0);
            LetterReviewComposablesKt.PaymentMethodSection(composer, 0);
            String message;
            // The assignment inside the condition reads getMessage() once; a null draft and a null
            // message both end as an empty string.
            if (letterDraftCompat == null || (message = letterDraftCompat.getMessage()) == null) {
                message = "";
            }
            List customPhotoArray;
            if (letterDraftCompat == null || (customPhotoArray = letterDraftCompat.getCustomPhotoArray()) == null) {
                customPhotoArray = r80.v_2.a;
            }
            LetterReviewComposablesKt.LetterSection(message, customPhotoArray, composer, 0);
            composer.t();
        } else {
            composer.H();
        }
        return q80.w_2.a;
    }
}
