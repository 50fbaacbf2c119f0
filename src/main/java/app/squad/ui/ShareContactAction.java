/*
 * Passes the squad detail in detailState to onContactSelected, as an address book contact together
 * with the detail itself. Nothing happens when the status holds no value.
 */
package app.squad.ui;

import com.cymedor.android.common.address.model.AddressBookContact;
import com.cymedor.android.common.data.network.NetRequestStatus;
import com.cymedor.android.elrador.data.models.ElraDorDetail;

import app.checkout.SquadLambda;
import f90.Function0;

public final class ShareContactAction implements Function0 {
    public final q1.v1_2 detailState;
    public final SquadLambda onContactSelected;

    public ShareContactAction(q1.v1_2 mutableState, SquadLambda squadLambda) {
        this.detailState = mutableState;
        this.onContactSelected = squadLambda;
    }

    @Override
    public final Object invoke() {
        // detailState must hold a NetRequestStatus. A null value inside it skips the callback
        // without any error.
        NetRequestStatus netRequestStatus = (NetRequestStatus) this.detailState.getValue();
        ElraDorDetail detail = (ElraDorDetail)netRequestStatus.getValue();
        if (detail != null) {
            AddressBookContact addressBookContact = detail.asAddressBookContact();
            this.onContactSelected.invoke(addressBookContact, detail);
        }
        return q80.Unit.a;
    }
}
