/*
 * Supplier selected by kind: kinds 0 and 2 return q80.w_2.a, kind 1 returns a new c4.h_2 built
 * with 125 on every call, and any other kind returns
 * ItemNotificationDialog$Data.callToActionSerializer().
 */
package com.cymedor.android.elrador.ui.screens;

import com.cymedor.android.views.dialogs.ItemNotificationDialog$Data;

public final class NotificationDialogProvider implements f90.a_2 {
    public final int kind;

    public NotificationDialogProvider(int kind) {
        this.kind = kind;
    }

    @Override
    public final Object invoke() {
        switch (this.kind) {
            case 0:
                return q80.w_2.a;
            case 1:
                return new c4.h_2(125);
            case 2:
                return q80.w_2.a;
            default:
                return ItemNotificationDialog$Data.callToActionSerializer();
        }
    }
}
