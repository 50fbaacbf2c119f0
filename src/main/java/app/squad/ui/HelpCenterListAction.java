/*
 * Closes a dialog and then navigates to the ElraDorDestinations.List destination.
 */
package app.squad.ui;

import com.cymedor.android.elrador.ui.navigation.ElraDorDestinations;

import f90.a_2;

import q80.w_2;

public final class HelpCenterListAction implements a_2 {

    public final q1.v1_2 dialogVisible;
    public final e9.f0_2 navigator;

    public HelpCenterListAction(e9.f0_2 navController, q1.v1_2 mutableState) {
        this.navigator = navController;
        this.dialogVisible = mutableState;
    }

    @Override
    public final Object invoke() {
        // The dialog state is cleared before navigating, so it is already false when the new
        // destination appears.
        this.dialogVisible.setValue(Boolean.FALSE);
        ElraDorDestinations.List list = ElraDorDestinations.List.INSTANCE;
        // A new b_2 built with the argument 3 is passed to navigator.e together with the List
        // destination.
        io.intercom.android.sdk.m5.helpcenter.ui.b_2 returnRequestResult = new io.intercom.android.sdk.m5.helpcenter.ui.b_2(3);
        this.navigator.e(returnRequestResult, list);
        return w_2.a;
    }
}
