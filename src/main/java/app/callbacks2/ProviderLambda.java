/*
 * Provider chosen by kind: 0 returns cf.h_2.i(""), 1 returns ElraDorRoute.createSerializer30(),
 * and any other value returns rc.b_2.a.
 */
package app.callbacks2;

import com.cymedor.android.elrador.ui.navigation.ElraDorDestinations;
import kotlin.jvm.functions.Function0;

public final class ProviderLambda implements Function0 {
    public final int kind;

    public ProviderLambda(int kind) {
        this.kind = kind;
    }

    @Override
    public final Object invoke() {
        switch (this.kind) {
            case 0:
                return cf.h_2.i("");
            case 1:
                return ElraDorDestinations.ElraDorRoute.createSerializer30();
            default:
                return rc.b_2.a;
        }
    }
}
