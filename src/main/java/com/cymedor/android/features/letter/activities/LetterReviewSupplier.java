/*
 * Holds six no-argument suppliers, selected by the case number given at construction. Case 0
 * creates a SponsorBinder for the captured review activity, and case 1 reports the inverse of a
 * SelectionManager's isEnabled flag. Case 3 reads a ValueHolder, and case 4 asks the details view
 * model to fetch its detail. The default case notifies the gift card fragment's host activity.
 */
package com.cymedor.android.features.letter.activities;

import androidx.fragment.app.FragmentActivity;

import com.cymedor.android.feature_wallet.ui.fragment.GiftCardFragment;
import com.cymedor.android.elrador.ui.viewmodels.ElraDorDetailsViewModel;

import io.intercom.android.sdk.m5.conversation.ui.components.MediaInputSheetContentKt;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

import app.ui5.SelectionManager;

import state.ValueHolder;

public final class LetterReviewSupplier implements Function0 {
    public final int $r8$classId;
    public final Object f$0;

    public LetterReviewSupplier(Object captured, int classId) {
        this.$r8$classId = classId;
        this.f$0 = captured;
    }

    @Override
    public final Object invoke() {
        int classId = this.$r8$classId;
        Object captured = this.f$0;
        switch (classId) {
            case 0:
                LetterReviewActivity2 letterReviewActivity2 = (LetterReviewActivity2) captured;
                int defaultIndex = LetterReviewActivity2.DEFAULT_INDEX;
                return letterReviewActivity2.new SponsorBinder();
            case 1:
                // Returns true when the selection manager is disabled and false when it is
                // enabled.
                return Boolean.valueOf(!((SelectionManager) captured).isEnabled);
            case 2:
                return MediaInputSheetContentKt.e((Function0) captured);
            case 3:
                return ((ValueHolder) captured).get();
            case 4:
                ((ElraDorDetailsViewModel) captured).getElraDorDetail();
                return Unit.INSTANCE;
            default:
                FragmentActivity fragmentActivity = ((GiftCardFragment) captured).requireActivity();
                GiftCardFragment.ActionListener actionListener = null;
                // Only a host activity that implements GiftCardFragment.ActionListener is
                // notified; with any other host, nothing happens. requireActivity throws if the
                // fragment is not attached.
                if (fragmentActivity instanceof GiftCardFragment.ActionListener) {
                    actionListener = (GiftCardFragment.ActionListener) fragmentActivity;
                }
                if (actionListener != null) {
                    actionListener.onAction();
                }
                return Unit.INSTANCE;
        }
    }
}
