/*
 * Serves three hosts from one content class, selected by caseIndex. Index 0 renders a String as
 * body text. Index 1 wraps AskInviteSupportersContent for an AskFragmentInviteSupporters inside
 * AppTheme. Any other index shows the gift card pin and barcode action for a
 * GiftCardBalanceDetailFragment. The String constructor always sets caseIndex to 0 and ignores its
 * int. The Fragment constructor keeps the given index, so its caller must pair that index with the
 * matching fragment type.
 */
package app.newsletter;

import androidx.fragment.app.Fragment;

import app.wallet3.WalletComponentsKt;

import app.fragment.GiftCardBalanceDetailFragmentArgs;

import onboarding.contacts.AskInviteSupportersContent;

import com.cymedor.android.feature_onboarding.ui.invite_supporters.AskFragmentInviteSupporters;
import com.cymedor.android.feature_wallet.ui.fragment.GiftCardBalanceDetailFragment;
import com.cymedor.android.features.letter.activities.LetterReviewInflater;

/**
 * Composable content shared by several hosts; {@code caseIndex} selects which one.
 */
public final class FragmentContentLambda implements f90.p_2 {

    public final int caseIndex;
    /**
     * Held as Object because its real type depends on caseIndex. Each case method casts it to the
     * type it expects, so a mismatched index and target raises ClassCastException.
     */
    public final Object target;

    public FragmentContentLambda(
            String target,
            int ignored) {
        this.caseIndex = 0;
        this.target = target;
    }

    public FragmentContentLambda(
            Fragment target,
            int caseIndex) {
        this.caseIndex = caseIndex;
        this.target = target;
    }

    @Override
    public Object invoke(Object composer, Object changed) {
        switch (caseIndex) {
            case 0:
                return invokeCase0(composer, changed);
            case 1:
                return invokeCase1(composer, changed);
            default:
                // The default branch covers 2 and every other index, including negative values.
                return invokeCase2(composer, changed);
        }
    }

    private Object invokeCase0(Object composer, Object changed) {
        String text = (String) target;
        q1.p_2 composerState = (q1.p_2) composer;
        ((Integer) changed).getClass();
        // changed is only cast and null-checked, and its value is never used. bodyText receives
        // hm.a_2.f(1) in its place.
        NewsletterScreens.bodyText(text, composerState, hm.a_2.f(1));
        return q80.w_2.a;
    }

    private Object invokeCase1(Object composer, Object changed) {
        AskFragmentInviteSupporters fragment = (AskFragmentInviteSupporters) target;
        q1.p_2 composerState = (q1.p_2) composer;
        int changedValue = (Integer) changed;

        // This is the same test as elsewhere: for example, changed 2 makes the second argument
        // false, and H runs if r returns false.
        if (composerState.r(changedValue & 1, (changedValue & 3) != 2)) {
            androidx.appcompat.widget.AppThemeKt.AppTheme(
                    false,
                    y1.i_2.c(778599554, new AskInviteSupportersContent(fragment), composerState),
                    composerState, 48);
        } else {
            composerState.H();
        }
        return q80.w_2.a;
    }

    private Object invokeCase2(Object composer, Object changed) {
        GiftCardBalanceDetailFragment fragment = (GiftCardBalanceDetailFragment) target;
        e9.u_2 detailState = fragment.detailViewModel;
        q1.p_2 composerState = (q1.p_2) composer;
        int changedValue = (Integer) changed;

        if (composerState.r(changedValue & 1, (changedValue & 3) != 2)) {
            // Pin and barcode URL come from the walletGiftCard of the args held in
            // detailViewModel, which is read through two separate getValue() calls.
            String pin = ((GiftCardBalanceDetailFragmentArgs) detailState.getValue()).walletGiftCard.getPin();
            String barcodeImageUrl = ((GiftCardBalanceDetailFragmentArgs) detailState.getValue()).walletGiftCard.getBarcodeImageUrl();
            boolean receiver$iv$iv = composerState.B(fragment);
            Object value$iv$iv = composerState.z();
            // The LetterReviewInflater callback is built and stored through s only when
            // B(fragment) returns true or z() returns the q1.p_2.a_2.a marker. On every other pass
            // the instance kept in the slot is reused.
            if (receiver$iv$iv || value$iv$iv == q1.p_2.a_2.a) {
                value$iv$iv = new LetterReviewInflater(fragment, 2);
                composerState.s(value$iv$iv);
            }
            WalletComponentsKt.ActionButton(pin, barcodeImageUrl, (f90.a_2) value$iv$iv, null, composerState, 0);
        } else {
            composerState.H();
        }
        return q80.w_2.a;
    }
}
