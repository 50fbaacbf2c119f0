/*
 * Zero-argument supplier chosen by kind: 0 returns q80.w_2.a, and every other value returns
 * ItemDetailDialog$Data.callbackSerializer(), so only kind 0 avoids the serializer call.
 */
package com.cymedor.android.elrador.ui.screens;

import com.cymedor.android.views.dialogs.ItemDetailDialog$Data;

public final class DetailSecondaryProvider implements f90.a_2 {
    public final int kind;

    public DetailSecondaryProvider(int kind) {
        this.kind = kind;
    }

    @Override
    public final Object invoke() {
        switch (this.kind) {
            case 0:
                return q80.w_2.a;
            default:
                return ItemDetailDialog$Data.callbackSerializer();
        }
    }
}
