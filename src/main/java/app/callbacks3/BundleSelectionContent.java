/*
 * Combines two unrelated one-argument callbacks, chosen by kind. Kind 0 builds an outline with the
 * parent's createOutline from values read off the cache scope. It returns the result of
 * cacheScope.b on a j2.f_2 that wraps a MultiLambda of that outline and the path. Any other kind
 * gives haptic feedback on the view and then selects the credit bundle in the view model.
 */
package app.callbacks3;

import android.view.View;

import app.activity.MultiLambda;
import com.cymedor.android.common.wallet.network.model.CreditBundle;
import com.cymedor.android.features.letter.viewmodels.BundleChoicesViewModel;
import m1.zi_2$a;

public final class BundleSelectionContent implements f90.l_2 {
    public final int kind;
    public final Object parent;
    public final Object path;

    public BundleSelectionContent(int i, Object obj, Object obj2) {
        this.kind = i;
        this.parent = obj;
        this.path = obj2;
    }

    @Override
    public final Object invoke(Object obj) {
        switch (this.kind) {
            case 0:
                j2.g_2 cacheScope = (j2.g_2) obj;
                // The outline is rebuilt on every invocation from cacheScope.a, so it follows that
                // object's current values rather than a cached outline.
                m2.v0_2 outline = ((m2.h1_2) this.parent).createOutline_Pq9zytI(cacheScope.a.d(), cacheScope.a.getLayoutDirection(), cacheScope);
                return cacheScope.b(new j2.f_2(new MultiLambda(1, outline, (zi_2$a) this.path)));
            default:
                View view = (View) this.parent;
                BundleChoicesViewModel bundleChoicesViewModel = (BundleChoicesViewModel) this.path;
                CreditBundle creditBundle = (CreditBundle) obj;
                // For a null bundle, getClass throws NullPointerException before any feedback or
                // selection.
                creditBundle.getClass();
                // Feedback comes first, so it has already fired if selectBundle throws.
                view.performHapticFeedback(1);
                bundleChoicesViewModel.selectBundle(creditBundle);
                return q80.w_2.a;
        }
    }
}
