package app.newsletter.addons;

import com.cymedor.android.common.wallet.network.model.CreditBundle;

import kotlin.Unit;
import kotlin.jvm.functions.Function3;

public final class CreditBundleSection implements Function3 {
    public final CreditBundle bundle;

    public CreditBundleSection(CreditBundle bundle) {
        this.bundle = bundle;
    }

    /**
     * The first and third arguments are ignored. The border colour depends only on
     * getIncludesCymedorPlus and the composer.
     */
    @Override
    public final Object invoke(Object p1, Object p2, Object p3) {
        q1.p_2 composer = (q1.p_2) p2;
        CreditBundleCards.BundleIcon(CreditBundleCards.borderColor(bundle.getIncludesCymedorPlus(), composer), composer, 0);
        return Unit.INSTANCE;
    }
}
