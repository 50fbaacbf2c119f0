/*
 * Holds three two-argument callbacks, selected by variant. Variant 0 builds an identifying value
 * for an activity feed entry from its index and fields. Variant 1 applies an integer to a node's
 * inner object through setJointType. Any other variant renders an AddressEditForm for a sample
 * subscription, in editable mode, with a callback and an action that are remembered.
 */
package com.cymedor.android.elrador.ui.screens;

import com.cymedor.android.common.user.network.model.Subscription;
import com.cymedor.android.features.newsletter.management.NewsletterManagementKt;
import com.cymedor.android.elrador.data.models.ActivityFeedItem;
import com.cymedor.android.elrador.data.models.SquadActivityType;

import q1.p_2$a_2$a;

public final class SquadItemRenderer implements f90.p_2 {
    public final int variant;

    public SquadItemRenderer(int i) {
        this.variant = i;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        switch (this.variant) {
            case 0:
                {
                    int index = (Integer) obj;
                    ActivityFeedItem item = (ActivityFeedItem) obj2;
                    String createdAt = item.getCreatedAt();
                    SquadActivityType activityType = item.getActivityType();
                    Long initiatedBy = item.getInitiatedBy();
                    // The builder holds createdAt, activityType and initiatedBy joined by
                    // underscores. For example, "t1", an activity type printing as JOIN and
                    // initiatedBy 7 give "t1_JOIN_7". A null field shows as "null". The index and
                    // "_" are passed to h_2.a separately from the builder.
                    return com.google.gson.internal.h_2.a(index, "_",
                            new StringBuilder().append(createdAt).append("_").append(activityType).append("_")
                            .append(initiatedBy));
                }
            case 1:
                {
                    uq.e3_2 polylineNode = (uq.e3_2) obj;
                    int intValue = (Integer) obj2;
                    // The integer in the second argument is passed unchanged to setJointType on
                    // the node's a field.
                    polylineNode.a.setJointType(intValue);
                    return q80.w_2.a;
                }
            default:
                {
                    q1.p_2 composer = (q1.p_2) obj;
                    int anInt = (Integer) obj2;
                    // With 3 = 2 | 1, the form is skipped and H() called only when bits 1 and 0
                    // read exactly 2.
                    if (composer.r(anInt & 1, (anInt & 3) != 2)) {
                        Subscription subscriptionSampleSubscription = NewsletterManagementKt.sampleSubscription(NewsletterManagementKt.PreviewAddress);
                        Object objRememberedValue = composer.z();
                        p_2$a_2$a empty = q1.p_2.a_2.a;
                        // The dw.a0_2 object is created only when the slot read through z() equals
                        // the q1.p_2.a_2.a marker, and is then stored with s(). Later passes read
                        // back the same instance instead of allocating a new one.
                        if (objRememberedValue == empty) {
                            objRememberedValue = new dw.a0_2(3);
                            composer.s(objRememberedValue);
                        }
                        f90.l_2 function1 = (f90.l_2) objRememberedValue;
                        Object objRememberedValue2 = composer.z();
                        // The d30.b_2 action is remembered in the same way through the next slot.
                        // Reordering the two z() reads would swap which object each slot holds.
                        if (objRememberedValue2 == empty) {
                            objRememberedValue2 = new d30.b_2(1);
                            composer.s(objRememberedValue2);
                        }
                        NewsletterManagementKt.AddressEditForm(subscriptionSampleSubscription, true, function1,
                                (f90.a_2) objRememberedValue2, composer, Subscription.$stable | 0xdb0);
                    } else {
                        composer.H();
                    }
                    return q80.w_2.a;
                }
        }
    }
}
