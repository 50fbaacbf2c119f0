/*
 * Re-runs BundleChoicesViewKt.BundleChoiceScreen with the state, the enabled flag and the six
 * callbacks captured at construction, passing the composer it is given.
 */
package app.newsletter.addons;

import com.cymedor.android.features.letter.viewmodels.BundleChoicesViewModel;

public final class BundleChoicesLambda implements f90.p_2 {
    public final BundleChoicesViewModel.BundleChoicesState $viewModelState;
    public final boolean $enabled;
    public final f90.l_2 $onWeekSelected;
    public final f90.l_2 $onUserSelection;
    public final f90.a_2 $onConfirm;
    public final f90.l_2 $onSelect;
    public final f90.a_2 $onDismiss;
    public final f90.a_2 $onRetry;
    /**
     * Changed flags stored at construction; each call sets the lowest bit on them before hm.a_2.f,
     * so stored flags of 4 become 5.
     */
    public final int $$changed;

    public BundleChoicesLambda(BundleChoicesViewModel.BundleChoicesState viewModelState, boolean enabled,
            f90.l_2 onWeekSelected, f90.l_2 onUserSelection, f90.a_2 onConfirm, f90.l_2 onSelect,
            f90.a_2 onDismiss, f90.a_2 onRetry, int changed) {
        this.$viewModelState = viewModelState;
        this.$enabled = enabled;
        this.$onWeekSelected = onWeekSelected;
        this.$onUserSelection = onUserSelection;
        this.$onConfirm = onConfirm;
        this.$onSelect = onSelect;
        this.$onDismiss = onDismiss;
        this.$onRetry = onRetry;
        this.$$changed = changed;
    }

    @Override
    public final Object invoke(Object composerArg, Object changedArg) {
        q1.p_2 composer = (q1.p_2) composerArg;
        int changedFlags = hm.a_2.f(this.$$changed | 1);
        BundleChoicesViewKt.BundleChoiceScreen(this.$viewModelState, this.$enabled, this.$onWeekSelected,
                this.$onUserSelection, this.$onConfirm, this.$onSelect, this.$onDismiss, this.$onRetry, composer,
                changedFlags);
        return q80.w_2.a;
    }
}
