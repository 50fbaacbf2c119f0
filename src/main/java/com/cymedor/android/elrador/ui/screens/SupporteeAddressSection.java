/*
 * Shows the supportee address from the squad detail through ElraDorScreensKt.CopyableAddress,
 * passing along the read-only flag and the change callback.
 */
package com.cymedor.android.elrador.ui.screens;

import com.cymedor.android.common.address.model.Address;
import com.cymedor.android.elrador.data.models.ElraDorDetail;

public final class SupporteeAddressSection implements f90.q_2 {
    public final f90.l_2 onAddressChanged;

    public final ElraDorDetail squadDetail;
    public final boolean readOnly;

    public SupporteeAddressSection(ElraDorDetail squadDetail, boolean readOnly, f90.l_2 onAddressChanged) {
        this.squadDetail = squadDetail;
        this.readOnly = readOnly;
        this.onAddressChanged = onAddressChanged;
    }

    @Override
    public final Object invoke(Object scope, Object composerArg, Object changedArg) {
        l0.e_2 itemScope = (l0.e_2) scope;
        q1.p_2 composer = (q1.p_2) composerArg;
        int intValue = ((Integer) changedArg).intValue();
        if (composer.r(intValue & 1, (intValue & 17) != 16)) {
            ElraDorDetail elraDorDetail = this.squadDetail;
            // A null squadDetail gives a null address, which is handled the same way as a missing
            // one.
            Address supporteeAddress = elraDorDetail != null ? elraDorDetail.getSupporteeAddress() : null;
            boolean readOnlyValue = this.readOnly;
            // Nothing is shown when editable and the address is missing or incomplete
            if (!readOnlyValue && (supporteeAddress == null || !supporteeAddress.isComplete())) {
                // The group is opened and closed with nothing in between, so this branch still
                // records its own key.
                composer.O(661066425);
                composer.I();
            } else {
                // In read-only mode the address reaches CopyableAddress even when it is null or
                // incomplete; for example, readOnly true with a null detail passes null.
                composer.O(669190750);
                int stable = Address.$stable;
                ElraDorScreensKt.CopyableAddress(supporteeAddress, readOnlyValue, this.onAddressChanged, composer, stable);
                composer.I();
            }
        } else {
            composer.H();
        }
        return q80.w_2.a;
    }
}
