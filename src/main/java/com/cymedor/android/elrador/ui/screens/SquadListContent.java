/*
 * Fills a lazy column with one entry per squad member. A single member list and three dialog
 * states captured at construction are shared by a content-type getter and an item-content holder.
 * Both are handed to the column's c call together with the list size.
 */
package com.cymedor.android.elrador.ui.screens;

import java.util.List;

public final class SquadListContent implements f90.l_2 {
    public final List $members;
    public final boolean $editable;
    public final q1.v1_2 $selectedMemberDialog;
    public final q1.v1_2 $selectedMemberMakeAdmin;
    public final q1.v1_2 $selectedMemberRemove;

    /**
     * The three mutable states are passed on to each row's content so that a row can set the
     * member for a dialog, a make-admin action or a removal.
     */
    public SquadListContent(List list, boolean z, q1.v1_2 mutableState, q1.v1_2 mutableState2, q1.v1_2 mutableState3) {
        this.$members = list;
        this.$editable = z;
        this.$selectedMemberDialog = mutableState;
        this.$selectedMemberMakeAdmin = mutableState2;
        this.$selectedMemberRemove = mutableState3;
    }

    @Override
    public final Object invoke(Object obj) {
        l0.f0_2 lazyColumn = (l0.f0_2) obj;
        List list = this.$members;
        // The size is read once on each invocation. If the list changes afterwards, it only takes
        // effect when this function runs again.
        int size = list.size();
        MemberIndexGetter contentType = new MemberIndexGetter(list);
        MemberListItemContent holder = new MemberListItemContent(list, this.$editable, this.$selectedMemberDialog,
                this.$selectedMemberMakeAdmin, this.$selectedMemberRemove);
        // The holder is wrapped in y1.h_2 with the key 802480018 and true. The null in the second
        // position leaves the key argument unset.
        lazyColumn.c(size, null, contentType, new y1.h_2(802480018, holder, true));
        return q80.w_2.a;
    }
}
