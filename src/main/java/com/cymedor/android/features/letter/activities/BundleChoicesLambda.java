/*
 * Holds two two-argument bodies, chosen by variant, that take a q1.p_2 named composer and an
 * Integer named changed. Variant 0 builds, or reuses from composer, a credit-bundle selection
 * handler and a ViewModelProvisionCallback, then passes them with the activity's view model to
 * BundleChoicesView. The other variant wraps NavHostLambda for a LetterFragment inside AppTheme.
 * Both return q80.w_2.a, and both call composer.H instead of their body when composer.r returns
 * false.
 */
package com.cymedor.android.features.letter.activities;

import com.cymedor.android.features.letter.viewmodels.BundleChoicesViewModel;

import app.core.BaseInjectableActivity;
import app.newsletter.addons.BundleChoicesViewKt;
import app.letter.LetterFragment;
import app.accountdeletion.NavHostLambda;
import q1.p_2$a_2$a;

/** Several composable lambda bodies in one class; {@code variant} selects which one runs. */
public final class BundleChoicesLambda implements f90.p_2 {
    public final int variant;
    public final Object captured;

    public BundleChoicesLambda(Object obj, int i) {
        this.variant = i;
        this.captured = obj;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        q1.p_2 composer = (q1.p_2) obj;
        int changed = (Integer) obj2;
        int i = this.variant;
        Object target = this.captured;
        switch (i) {
            case 0:
                BaseInjectableActivity activity = (BundleChoicesActivity) target;
                // r receives bit 0 of changed and whether the low two bits differ from 2. For
                // example, changed = 2 gives r(0, false), changed = 3 gives r(1, true), and
                // changed = 6 gives r(0, false) because 6 & 3 is 2.
                if (composer.r(changed & 1, (changed & 3) != 2)) {
                    BundleChoicesViewModel viewModel = (BundleChoicesViewModel) activity.getViewModel();
                    boolean activityChanged = composer.B(activity);
                    Object selectHandler = composer.z();
                    p_2$a_2$a empty = q1.p_2.a_2.a;
                    // A new handler is built and stored with s only when B reports true for the
                    // activity or z returns the shared empty marker; otherwise the object from z
                    // is reused as is.
                    if (activityChanged || selectHandler == empty) {
                        // The handler records its target by name and JVM descriptor:
                        // onCreditBundleSelected on BundleChoicesActivity, taking one CreditBundle
                        // and returning void. The leading 1 matches that single parameter.
                        BundleChoicesActivity.AddToCartHandler handler = new BundleChoicesActivity.AddToCartHandler(1, activity, BundleChoicesActivity.class, "onCreditBundleSelected", "onCreditBundleSelected(Lcom/cymedor/android/common/wallet/network/model/CreditBundle;)V", 0);
                        composer.s(handler);
                        selectHandler = handler;
                    }
                    // Whatever object is stored must implement both m90.g_2 and f90.l_2, or this
                    // double cast throws.
                    f90.l_2 onSelected = (f90.l_2) (m90.g_2) selectHandler;
                    boolean activityChangedAgain = composer.B(activity);
                    Object callback = composer.z();
                    // The callback follows the same rule as the handler: it is rebuilt only on a
                    // reported activity change or the empty marker, and is otherwise reused.
                    if (activityChangedAgain || callback == empty) {
                        callback = new ViewModelProvisionCallback(activity, 0);
                        composer.s(callback);
                    }
                    BundleChoicesViewKt.BundleChoicesView(viewModel, onSelected, (f90.a_2) callback, composer, 0);
                } else {
                    composer.H();
                }
                return q80.w_2.a;
            default:
                LetterFragment letterFragment = (LetterFragment) target;
                if (composer.r(changed & 1, (changed & 3) != 2)) {
                    // The fixed key and the flags 48 are passed through unchanged; NavHostLambda's
                    // variant 1 receives the fragment.
                    androidx.appcompat.widget.AppThemeKt.AppTheme(false, y1.i_2.c(-687793676, new NavHostLambda(letterFragment, 1), composer), composer, 48);
                } else {
                    composer.H();
                }
                return q80.w_2.a;
        }
    }
}
