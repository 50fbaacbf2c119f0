package app.compose.internal;

import app.functions.Function0;
import app.locals.ProviderHolder;
import app.material.RememberedValue;
import app.runtime.LocalKey;
import app.runtime.ProvidableValue;
import com.cymedor.android.common.wallet.network.model.CreditBundle;

public final class ServiceSupplier implements Function0 {
    public final int kind;

    public ServiceSupplier(int index) {
        this.kind = index;
    }

    @Override
    public final Object invoke() {
        // Kinds 0 and 2 read a holder value and always return null. Kind 1 returns a new
        // RememberedValue, and every kind outside 0 to 2 returns the CreditBundle serializer.
        int kind2 = this.kind;
        if (kind2 == 0) {
            LocalKey localKey = StateFactoryHolder.INSTANCE.getFactory();
            return null;
        } else if (kind2 != 1) {
            if (kind2 == 2) {
                ProvidableValue providableValue = ProviderHolder.value;
                return null;
            } else {
                return CreditBundle.createSerializer();
            }
        } else {
            return new RememberedValue(0);
        }
    }
}
