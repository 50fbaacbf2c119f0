/*
 * No-argument action over the captured q1.v1_2 object. Variant 0 calls setValue(false) on it, and
 * any other variant passes it with true to
 * NewsletterManagementKt.ErrorRetryContent$lambda$1$lambda$0.
 */
package com.cymedor.android.elrador.ui.screens;

import com.cymedor.android.features.newsletter.management.NewsletterManagementKt;

public final class DismissAction implements f90.a_2 {
    public final int variant;
    public final q1.v1_2 $unsubscribe$delegate;

    public DismissAction(q1.v1_2 state, int i) {
        this.variant = i;
        this.$unsubscribe$delegate = state;
    }

    @Override
    public final Object invoke() {
        int i = this.variant;
        q1.v1_2 focusPropertiesKt = this.$unsubscribe$delegate;
        // The variant comes straight from the constructor, so the caller picks the effect when
        // building the action.
        switch (i) {
            case 0:
                focusPropertiesKt.setValue(Boolean.FALSE);
                return q80.w_2.a;
            default:
                NewsletterManagementKt.ErrorRetryContent$lambda$1$lambda$0(focusPropertiesKt, true);
                return q80.w_2.a;
        }
    }
}
