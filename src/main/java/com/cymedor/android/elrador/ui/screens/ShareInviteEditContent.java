/*
 * Two-argument block; variant 0 draws CommentView's share-invite view in EDIT mode, with a fixed
 * sample code and link, both flags false, and five callbacks. Each callback is kept in the
 * composer's slots, read with z and created only when z returns the q1.p_2.a_2.a marker. Any other
 * variant draws nothing: it calls H when r rejects the flags and returns otherwise. Both bodies
 * return q80.w_2.a.
 */
package com.cymedor.android.elrador.ui.screens;

import q1.p_2$a_2$a;

public final class ShareInviteEditContent implements f90.p_2 {
    // Selects which of the shared lambda bodies runs
    public final int variant;

    public ShareInviteEditContent(int i) {
        this.variant = i;
    }

    @Override
    public final Object invoke(Object composerObj, Object changedObj) {
        switch (this.variant) {
            case 0:
                q1.p_2 composer = (q1.p_2) composerObj;
                int intValue = ((Integer) changedObj).intValue();
                if (composer.r(intValue & 1, (intValue & 3) != 2)) {
                    // Sample invite shown in edit mode
                    ShareSquadInviteMode shareSquadInviteMode = ShareSquadInviteMode.EDIT;
                    // The five z reads pair with variables by position: data provider, secondary
                    // provider, dialog provider, notification provider, then the no-op. Keeping
                    // the same order and count on every pass keeps each variable bound to the same
                    // kind of object.
                    Object rememberedData = composer.z();
                    p_2$a_2$a empty = q1.p_2.a_2.a;
                    // Only the marker triggers construction and the s call. Any other stored
                    // object goes straight to the f90.a_2 cast.
                    if (rememberedData == empty) {
                        rememberedData = new DetailDataProvider(0);
                        composer.s(rememberedData);
                    }
                    f90.a_2 dataProvider = (f90.a_2) rememberedData;
                    Object rememberedSecondary = composer.z();
                    if (rememberedSecondary == empty) {
                        rememberedSecondary = new DetailSecondaryProvider(0);
                        composer.s(rememberedSecondary);
                    }
                    f90.a_2 secondaryProvider = (f90.a_2) rememberedSecondary;
                    Object rememberedDialog = composer.z();
                    if (rememberedDialog == empty) {
                        rememberedDialog = new NotificationDialogProvider(0);
                        composer.s(rememberedDialog);
                    }
                    f90.a_2 dialogProvider = (f90.a_2) rememberedDialog;
                    Object rememberedNotification = composer.z();
                    if (rememberedNotification == empty) {
                        rememberedNotification = new NotificationDataProvider(0);
                        composer.s(rememberedNotification);
                    }
                    f90.a_2 notificationProvider = (f90.a_2) rememberedNotification;
                    Object rememberedNoOp = composer.z();
                    if (rememberedNoOp == empty) {
                        rememberedNoOp = new NoOpAction4();
                        composer.s(rememberedNoOp);
                    }
                    // The call has the same shape as the create sample. The mode is EDIT, and the
                    // five callbacks come from the detail and notification providers plus
                    // NoOpAction4.
                    CommentView.ShareSquadInvite("AB12CD34", "https://invite.example/squad/AB12CD34", false, false, shareSquadInviteMode, dataProvider, secondaryProvider, dialogProvider, notificationProvider, (f90.a_2) rememberedNoOp, composer, 920350134);
                } else {
                    composer.H();
                }
                return q80.w_2.a;
            default:
                q1.p_2 otherComposer = (q1.p_2) composerObj;
                int otherChanged = ((Integer) changedObj).intValue();
                // When r accepts, this body emits nothing. When r rejects, it calls H.
                if (otherComposer.r(otherChanged & 1, (otherChanged & 3) != 2)) {
                } else {
                    otherComposer.H();
                }
                return q80.w_2.a;
        }
    }
}
