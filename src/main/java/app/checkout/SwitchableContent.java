/*
 * Two-argument lambda that keeps three untyped slots plus an action callback and interprets them
 * by mode. Mode 0 casts the slots to a request status, a dispatcher and a back action and renders
 * CartComposables.CartScreenContent. Mode 1 casts them to EditProfileFields, an item list and an
 * item-type string and calls SelectedItemsSection. Each constructor fixes its own mode, so the
 * casts in invoke match the types that were stored.
 */
package app.checkout;

import com.cymedor.android.common.data.network.NetRequestStatus;

import java.util.List;

import app.editprofile.compose.EditProfileFields;

import app.valvorix.nav.ActionDispatcher0;

public final class SwitchableContent implements f90.p_2 {

    public final int mode;

    public final Object first;

    public final f90.l_2 onAction;

    public final Object second;

    public final Object third;

    @Override
    public final Object invoke(Object obj, Object obj2) {
        switch (this.mode) {
            case 0:
                NetRequestStatus status = (NetRequestStatus) this.first;
                ActionDispatcher0 dispatcher = (ActionDispatcher0) this.second;
                f90.a_2 onBack = (f90.a_2) this.third;
                q1.p_2 composer = (q1.p_2) obj;
                ((Integer) obj2).intValue();
                // The changed value is computed from the constant 1 here rather than taken from
                // obj2.
                int changed = hm.a_2.f(1);
                CartComposables.CartScreenContent(status, this.onAction, dispatcher, onBack, composer, changed);

                return q80.w_2.a;
            default:
                EditProfileFields fields = (EditProfileFields) this.first;
                List items = (List) this.second;
                String itemType = (String) this.third;
                q1.p_2 composer2 = (q1.p_2) obj;
                ((Integer) obj2).intValue();

                // Mode 1 derives its value from 27649 and passes f2.j_2.a_2.b as the second
                // argument; the item type goes to the call before the list.
                int changed2 = hm.a_2.f(27649);
                fields.SelectedItemsSection(changed2, f2.j_2.a_2.b, this.onAction, itemType, items, composer2);
                return q80.w_2.a;
        }
    }

    public SwitchableContent(NetRequestStatus status, f90.l_2 onAction, ActionDispatcher0 dispatcher, f90.a_2 onBack, int i) {
        this.mode = 0;
        this.first = status;
        this.onAction = onAction;
        this.second = dispatcher;
        this.third = onBack;
    }

    public SwitchableContent(EditProfileFields fields, List items, f90.l_2 onAction, String itemType, int i) {
        this.mode = 1;
        this.first = fields;
        this.second = items;
        this.onAction = onAction;
        this.third = itemType;
    }
}
