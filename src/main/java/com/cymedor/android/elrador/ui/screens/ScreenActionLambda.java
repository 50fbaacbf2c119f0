/*
 * No-argument action whose captured object is used according to the variant. Variant 0 calls
 * setValue(false) on a q1.v1_2. Variants 1 and 2 return the results of e.n_2.O and
 * ConversationScreenKt.r0. Variant 3 calls j() on an e9.f0_2. Any other variant calls
 * fetchSubscriptions on a NewsletterManagementViewModel.
 */
package com.cymedor.android.elrador.ui.screens;

import com.cymedor.android.features.newsletter.management.NewsletterManagementViewModel;

import io.intercom.android.sdk.m5.conversation.ConversationViewModel;
import io.intercom.android.sdk.m5.conversation.ui.ConversationScreenKt;

public final class ScreenActionLambda implements f90.a_2 {
    public final Object $onLoadMore;
    public final int variant;

    public ScreenActionLambda(Object obj, int i) {
        this.variant = i;
        this.$onLoadMore = obj;
    }

    @Override
    public final Object invoke() {
        int i = this.variant;
        // The single Object field is cast per variant, so pairing a variant with the wrong object
        // type throws ClassCastException.
        Object obj = this.$onLoadMore;
        switch (i) {
            case 0:
                ((q1.v1_2) obj).setValue(Boolean.FALSE);
                return q80.w_2.a;
            case 1:
                return e.n_2.O((e.n_2) obj);
            case 2:
                return ConversationScreenKt.r0((ConversationViewModel) obj);
            case 3:
                ((e9.f0_2) obj).j();
                return q80.w_2.a;
            default:
                ((NewsletterManagementViewModel) obj).fetchSubscriptions();
                return q80.w_2.a;
        }
    }
}
