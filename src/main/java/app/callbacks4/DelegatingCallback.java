/*
 * Turns one of three receivers into a one-argument function, picking the branch by the variant set
 * at construction. Variant 0 passes receiver and argument, as a Uri, to CloudStorage.handleUri and
 * returns its result. Variant 1 passes the argument as an Integer to updateQuantity and returns
 * Unit. Any other variant returns the result of b on the receiver.
 */
package app.callbacks4;

import android.net.Uri;

import com.cymedor.android.data.database.DatabaseCallback;
import com.cymedor.android.data.database.storage.CloudStorage;
import com.cymedor.android.elrador.ui.viewmodels.ElraDorDetailsViewModel;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

import xb0.g_2$b;

public final class DelegatingCallback implements Function1 {
    // Selects how the argument is forwarded to the receiver
    public final int variant;
    /**
     * Typed only as Object and cast anew in each branch of invoke, so a receiver that does not
     * match the variant throws ClassCastException on the first call, not at construction.
     */
    public final Object receiver;

    public DelegatingCallback(Object receiver, int variant) {
        this.variant = variant;
        this.receiver = receiver;
    }

    @Override
    public final Object invoke(Object p1) {
        switch (this.variant) {
            case 0:
                return CloudStorage.handleUri((DatabaseCallback) this.receiver, (Uri) p1);
            case 1:
                ((ElraDorDetailsViewModel) this.receiver).updateQuantity((Integer) p1);
                return Unit.INSTANCE;
            default:
                return ((g_2$b) this.receiver).b((Integer) p1);
        }
    }
}
