/*
 * Two-argument wrapper that passes the owner flag and nine action callbacks to
 * SquadScreenComponentsKt.OptionsSheet in the order the constructor received them.
 */
package com.cymedor.android.elrador.ui.screens;

public final class SquadMembershipSection implements f90.p_2 {
    public final f90.a_2 onDelete;
    public final f90.a_2 onRename;
    public final f90.a_2 onChangePhoto;
    public final f90.a_2 onChangeAddress;
    public final f90.a_2 onShare;
    public final f90.a_2 onCopyLink;
    public final f90.a_2 onExpand;

    public final boolean isOwner;
    public final f90.a_2 onInvite;
    public final f90.a_2 onLeave;

    public SquadMembershipSection(boolean isOwner, f90.a_2 onInvite, f90.a_2 onLeave, f90.a_2 onDelete, f90.a_2 onRename, f90.a_2 onChangePhoto,
                                  f90.a_2 onChangeAddress, f90.a_2 onShare, f90.a_2 onCopyLink, f90.a_2 onExpand, int changed) {
        this.isOwner = isOwner;
        this.onInvite = onInvite;
        this.onLeave = onLeave;
        this.onDelete = onDelete;
        this.onRename = onRename;
        this.onChangePhoto = onChangePhoto;
        this.onChangeAddress = onChangeAddress;
        this.onShare = onShare;
        this.onCopyLink = onCopyLink;
        this.onExpand = onExpand;
    }

    @Override
    public final Object invoke(Object composerArg, Object changedArg) {
        q1.p_2 composer = (q1.p_2) composerArg;
        ((Integer) changedArg).intValue();
        // The flags are always hm.a_2.f(807075841), whatever changedArg holds.
        int updateChangedFlags = hm.a_2.f(807075841);
        // All nine callbacks share type f90.a_2, so swapping two constructor arguments swaps their
        // actions without any compile error.
        SquadScreenComponentsKt.OptionsSheet(this.isOwner, this.onInvite, this.onLeave, this.onDelete, this.onRename, this.onChangePhoto, this.onChangeAddress, this.onShare, this.onCopyLink, this.onExpand, composer, updateChangedFlags);
        return q80.w_2.a;
    }
}
