/*
 * Renders one UserAddressInfo through UserAddressInfoCard when invoked. The second argument must
 * be the composer, and the third must be a non-null Integer. The card always receives 0 as its
 * last argument.
 */
package app.valribex;

import app.profile.form.UserAddressInfo;
import app.profile.form.UserAddressInfoCardKt;

import f90.q_2;

import app.ui7.p_2;

import q80.w_2;

public final class ItemContent implements q_2 {
    public final UserAddressInfo userAddressInfo;

    public ItemContent(UserAddressInfo userAddressInfo) {
        this.userAddressInfo = userAddressInfo;
    }

    @Override
    public final Object invoke(Object obj, Object obj2, Object obj3) {
        p_2 composer = (p_2) obj2;
        ((Integer) obj3).intValue();
        UserAddressInfoCardKt.UserAddressInfoCard(this.userAddressInfo, composer, 0);
        return w_2.a;
    }
}
