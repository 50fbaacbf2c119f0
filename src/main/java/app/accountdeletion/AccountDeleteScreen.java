/*
 * Holds the arguments of one AccountDeleteContent call and replays that call, with the given
 * composer, whenever the two-argument function is invoked.
 */
package app.accountdeletion;

import com.cymedor.android.common.data.network.NetRequestStatus;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;

public final class AccountDeleteScreen implements Function2 {
    public final Function0 onConfirm;
    public final Function0 onCancel;
    public final boolean confirmed;
    public final NetRequestStatus deleteStatus;

    /**
     * The trailing int is accepted but not kept in any field.
     */
    public AccountDeleteScreen(Function0 onConfirm, Function0 onCancel, boolean confirmed, NetRequestStatus deleteStatus, int changed) {
        this.onConfirm = onConfirm;
        this.onCancel = onCancel;
        this.confirmed = confirmed;
        this.deleteStatus = deleteStatus;
    }

    @Override
    public final Object invoke(Object arg0, Object arg1) {
        q1.p_2 composer = (q1.p_2) arg0;
        ((Integer) arg1).getClass();
        int updatedFlags = hm.a_2.f(1);
        // The four stored fields are passed in constructor order, followed by the composer and the
        // flags computed just above.
        AccountDeleteContentKt.AccountDeleteContent(this.onConfirm, this.onCancel, this.confirmed, this.deleteStatus, composer, updatedFlags);
        return Unit.INSTANCE;
    }
}
