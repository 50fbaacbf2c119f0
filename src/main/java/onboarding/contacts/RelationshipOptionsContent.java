/*
 * Lists one choice per DeviceContactsRelationshipAdapter$Relationship constant, in declaration
 * order. Each choice shows a RelationshipLabelContent label and gets its own
 * DismissRelationshipAction. That action is kept across calls for each iteration and rebuilt when
 * onSelect or that constant's ordinal changes.
 */
package onboarding.contacts;

import com.cymedor.android.feature_onboarding.ui.invite_supporters.adapter.DeviceContactsRelationshipAdapter$Relationship;

import app.ui7.v1_2;

import app.onboarding4.RelationshipLabelContent;

public final class RelationshipOptionsContent implements f90.q_2 {
    public final v1_2 dialogVisible;
    public final f90.l_2 onSelect;

    public RelationshipOptionsContent(f90.l_2 onSelect, v1_2 dialogVisible) {
        this.onSelect = onSelect;
        this.dialogVisible = dialogVisible;
    }

    @Override
    public final Object invoke(Object scope, Object composerArg, Object changedArg) {
        int intValue = (Integer) changedArg;
        q1.p_2 composer = (q1.p_2) composerArg;
        // With changed flags 16 the masked value is 16 and only composer.H runs; 0 or 17 list the
        // options.
        if (composer.r(intValue & 1, (intValue & 0x11) != 16)) {
            // One option per relationship; picking one reports it and closes the dialog
            for (DeviceContactsRelationshipAdapter$Relationship relationship : DeviceContactsRelationshipAdapter$Relationship.values()) {
                y1.h_2 composableLambda = y1.i_2.c(-656963268, new RelationshipLabelContent(relationship), composer);
                f90.l_2 onSelect = this.onSelect;
                // Both checks run on every pass because | does not short-circuit, so each
                // iteration makes the same composer calls.
                boolean changed = composer.N(onSelect) | composer.e(relationship.ordinal());
                Object rememberedValue = composer.z();
                if (changed || rememberedValue == q1.p_2.a_2.a) {
                    // Each handler is bound to this iteration's relationship, so a click reports
                    // exactly that constant and then hides the dialog.
                    rememberedValue = new DismissRelationshipAction(onSelect, relationship, this.dialogVisible);
                    composer.s(rememberedValue);
                }
                m1.a0_2.b(composableLambda, (f90.a_2) rememberedValue, null, false, null, null, composer, 6, 508);
            }
        } else {
            composer.H();
        }
        return q80.w_2.a;
    }
}
