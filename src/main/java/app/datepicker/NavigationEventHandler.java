/*
 * Single-argument callback with three behaviours picked by variant. Variant 0 saves a picked
 * birthday through the BirthdayFragment's view model. Variant 1 turns BuyGiftCardFragment UI
 * states into loading and offline feedback, and variant 2 emits an ERROR status on a
 * LoadingController when given a non-null Throwable. The LoadingController constructor fixes
 * variant 2, and the Fragment constructor takes the variant from its caller.
 */
package app.datepicker;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.fragment.app.Fragment;

import app.loading.LoadingController;
import app.loading.request.LoadRequest;
import app.loading.status.LoadStatus;
import app.util.Unreachable;

import com.google.android.material.snackbar.BaseTransientBottomBar;
import com.cymedor.android.core_library.interfaces.IViewModel;
import com.cymedor.android.core_library.views.snackbar.CymedorSnackbar;
import com.cymedor.android.feature_onboarding.ui.about_you.BirthdayFragment;
import com.cymedor.android.feature_onboarding.ui.about_you.BirthdayViewModel;
import com.cymedor.android.feature_wallet.ui.fragment.buygiftcard.BuyGiftCardFragment;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

public final class NavigationEventHandler implements Function1 {
    public final int variant;
    public final Object target;

    public NavigationEventHandler(LoadingController controller, LoadRequest request) {
        this.variant = 2;
        this.target = controller;
    }

    @Override
    public final Object invoke(Object obj) {
        switch (this.variant) {
            case 0:
                {
                    BirthdayFragment fragment = (BirthdayFragment) this.target;
                    // Unboxing the argument throws if it is null.
                    long millis = (Long) obj;
                    ((BirthdayViewModel) fragment.viewModel$delegate.getValue()).saveBirthday(millis);
                    return Unit.INSTANCE;
                }
            case 1:
                {
                    BuyGiftCardFragment fragment = (BuyGiftCardFragment) this.target;
                    IViewModel.UiState state = (IViewModel.UiState) obj;
                    // Loading only passes its isLoading flag on; any other state must be
                    // NetworkError.
                    if (state instanceof IViewModel.UiState.Loading) {
                        fragment.showLoading(((IViewModel.UiState.Loading) state).isLoading);
                    } else {
                        if (!(state instanceof IViewModel.UiState.NetworkError)) {
                            Unreachable.fail();
                            return null;
                        }
                        // Loading is hidden first, then the gift card value is restored from the
                        // view model before the offline snackbar appears on the binding root.
                        fragment.showLoading(false);
                        fragment.setGiftCardValue(fragment.getViewModel().retrieveGiftCardValue());
                        CymedorSnackbar.Companion companion = CymedorSnackbar.Companion;
                        ConstraintLayout root = fragment.getBinding().root;
                        String string = fragment.getString(
                                com.cymedor.android.R.string.the_internet_connection_appears_to_be_offline);
                        BaseTransientBottomBar snackbar = CymedorSnackbar.Companion.make(companion, root, string);
                        // make may give null, in which case no snackbar is shown.
                        if (snackbar != null) {
                            snackbar.show();
                        }
                    }
                    return Unit.INSTANCE;
                }
            default:
                {
                    LoadingController controller = (LoadingController) this.target;
                    // A null argument emits nothing; any non-null Throwable emits ERROR.
                    if ((Throwable) obj != null) {
                        controller.status.emit(LoadStatus.ERROR);
                    }
                    return Unit.INSTANCE;
                }
        }
    }

    /**
     * Variant 0 expects a BirthdayFragment and 1 a BuyGiftCardFragment; any other value reaches
     * the LoadingController branch, whose cast a Fragment does not pass.
     */
    public NavigationEventHandler(Fragment fragment, int variant) {
        this.variant = variant;
        this.target = fragment;
    }
}
