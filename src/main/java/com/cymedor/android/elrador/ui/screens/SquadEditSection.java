/*
 * Draws three clickable rows, for updating the squad name, photo and recipient address, with a
 * SecondaryDivider between each pair. Each row is wired to its own callback.
 */
package com.cymedor.android.elrador.ui.screens;

public final class SquadEditSection implements f90.p_2 {
    public final f90.a_2 onEditName;
    public final f90.a_2 onEditPhoto;
    public final f90.a_2 onEditAddress;

    /**
     * The parameters named controlActions and onViewMembers are stored as onEditPhoto and
     * onEditAddress; ManageSquadContent passes the photo callback and then the address callback.
     */
    public SquadEditSection(f90.a_2 onEditName, f90.a_2 controlActions, f90.a_2 onViewMembers) {
        this.onEditName = onEditName;
        this.onEditPhoto = controlActions;
        this.onEditAddress = onViewMembers;
    }

    @Override
    public final Object invoke(Object composerArg, Object changedArg) {
        q1.p_2 composer = (q1.p_2) composerArg;
        int intValue = ((Integer) changedArg).intValue();
        if (composer.r(intValue & 1, (intValue & 3) != 2)) {
            // All three rows pass color 0L and a trailing 4, so only the label and callback differ
            // between them.
            SquadScreenComponentsKt.ClickableText(l3.e_2.f(composer, com.cymedor.android.R.string.update_squad_name), this.onEditName, 0L, composer, 0, 4);
            SquadScreenComponentsKt.SecondaryDivider(composer, 0);
            SquadScreenComponentsKt.ClickableText(l3.e_2.f(composer, com.cymedor.android.R.string.update_squad_photo), this.onEditPhoto, 0L, composer, 0, 4);
            SquadScreenComponentsKt.SecondaryDivider(composer, 0);
            SquadScreenComponentsKt.ClickableText(l3.e_2.f(composer, com.cymedor.android.R.string.update_recipient_address), this.onEditAddress, 0L, composer, 0, 4);
        } else {
            composer.H();
        }
        return q80.w_2.a;
    }
}
