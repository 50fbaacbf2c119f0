/*
 * Two-argument block with two bodies chosen by variant. Variant 0 draws CommentView's share-invite
 * view in CREATE mode, with a fixed sample code and link, both boolean flags false, and five
 * callbacks. Variant 1 and any higher value draw the icon from i1.c_2.a, labelled with the wallet
 * add-action text. Each callback is read from composer with z. Only when z returns the
 * q1.p_2.a_2.a marker is a new object created and handed to s. A stored value is cast and used as
 * it is.
 */
package com.cymedor.android.elrador.ui.screens;

import com.cymedor.android.R;

import app.ui6.s8_2;

import q1.p_2$a_2$a;

public final class ShareInviteCreateContent implements f90.p_2 {
    // Selects which of the shared lambda bodies runs
    public final int variant;

    public ShareInviteCreateContent(int i) {
        this.variant = i;
    }

    @Override
    public final Object invoke(Object composerObj, Object changedObj) {
        switch (this.variant) {
            case 0:
                q1.p_2 composer = (q1.p_2) composerObj;
                int intValue = ((Integer) changedObj).intValue();
                if (composer.r(intValue & 1, (intValue & 3) != 2)) {
                    // Sample invite shown in create mode
                    ShareSquadInviteMode shareSquadInviteMode = ShareSquadInviteMode.CREATE;
                    // The five reads are matched only by position. The first z result becomes the
                    // empty-state provider, the second the no-op action, and so on. Reordering the
                    // reads, or inserting one, would change which stored object each variable
                    // receives.
                    Object rememberedEmptyState = composer.z();
                    p_2$a_2$a empty = q1.p_2.a_2.a;
                    // The test is an identity comparison with the marker. Any other stored object,
                    // including one of an unexpected type, skips creation and reaches the f90.a_2
                    // cast.
                    if (rememberedEmptyState == empty) {
                        rememberedEmptyState = new EmptyStateProvider(0);
                        composer.s(rememberedEmptyState);
                    }
                    f90.a_2 emptyStateProvider = (f90.a_2) rememberedEmptyState;
                    Object rememberedNoOp = composer.z();
                    if (rememberedNoOp == empty) {
                        rememberedNoOp = new NoOpAction();
                        composer.s(rememberedNoOp);
                    }
                    f90.a_2 noOpAction = (f90.a_2) rememberedNoOp;
                    // Two list providers are created separately, from EmptyListProvider and
                    // EmptyListProvider2. Each is created with 0 and fills its own slot.
                    Object rememberedList = composer.z();
                    if (rememberedList == empty) {
                        rememberedList = new EmptyListProvider(0);
                        composer.s(rememberedList);
                    }
                    f90.a_2 listProvider = (f90.a_2) rememberedList;
                    Object rememberedOtherList = composer.z();
                    if (rememberedOtherList == empty) {
                        rememberedOtherList = new EmptyListProvider2(0);
                        composer.s(rememberedOtherList);
                    }
                    f90.a_2 otherListProvider = (f90.a_2) rememberedOtherList;
                    Object rememberedOtherNoOp = composer.z();
                    if (rememberedOtherNoOp == empty) {
                        rememberedOtherNoOp = new NoOpAction2();
                        composer.s(rememberedOtherNoOp);
                    }
                    // The callbacks go in creation order, followed by the remembered NoOpAction2.
                    // Apart from its callback objects, this call differs from the edit sample only
                    // in the mode argument.
                    CommentView.ShareSquadInvite("AB12CD34", "https://invite.example/squad/AB12CD34", false, false, shareSquadInviteMode, emptyStateProvider, noOpAction, listProvider, otherListProvider, (f90.a_2) rememberedOtherNoOp, composer, 920350134);
                } else {
                    composer.H();
                }
                return q80.w_2.a;
            default:
                q1.p_2 iconComposer = (q1.p_2) composerObj;
                int iconChanged = ((Integer) changedObj).intValue();
                // The icon body runs the same r check and has no remembered state. When r rejects,
                // only H runs.
                if (iconComposer.r(iconChanged & 1, (iconChanged & 3) != 2)) {
                    s8_2.b(i1.c_2.a(), l3.e_2.f(iconComposer, R.string.my_wallet_add_action), null, 0L, iconComposer, 0, 12);
                } else {
                    iconComposer.H();
                }
                return q80.w_2.a;
        }
    }
}
