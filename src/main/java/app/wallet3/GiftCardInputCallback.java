/*
 * One-argument callback whose behaviour is chosen by kind. Kind 0 treats target as a v1_2 holder
 * and stores a digits-only form of the input string in it. Any other kind treats target as a
 * GiftCardRecipientFragment and reacts to an IViewModel.ViewState. GiftCardFormContent builds kind
 * 0 over its pin holder.
 */
package app.wallet3;

import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.constraintlayout.widget.ConstraintLayout;

import com.google.android.material.snackbar.BaseTransientBottomBar;
import com.cymedor.android.core_library.interfaces.IViewModel;
import com.cymedor.android.core_library.views.snackbar.CymedorSnackbar;
import com.cymedor.android.feature_wallet.ui.fragment.giftcardrecipient.GiftCardRecipientFragment;

import app.ui7.v1_2;

public final class GiftCardInputCallback implements f90.l_2 {
    public final int kind;
    public final Object target;

    public GiftCardInputCallback(Object target, int kind) {
        this.kind = kind;
        this.target = target;
    }

    @Override
    public final Object invoke(Object p1) {
        switch (kind) {
            case 0:
                {
                    // Keeps only the digits of the input, at most four of them.
                    v1_2 $cardNumber$delegate = (v1_2) this.target;
                    String it = (String) p1;
                    // Each character is tested with Character.isDigit, which also accepts
                    // non-ASCII Unicode digits. For example, "12-3a4" yields "1234" before
                    // xb0.t_2.n0(4, ...) is applied, and an empty input gives an empty string.
                    StringBuilder digits = new StringBuilder();
                    int length = it.length();
                    for (int i = 0; i < length; i++) {
                        char charAt = it.charAt(i);
                        if (Character.isDigit(charAt)) {
                            digits.append(charAt);
                        }
                    }
                    $cardNumber$delegate.setValue(xb0.t_2.n0(4, digits.toString()));
                    return q80.w_2.a;
                }
            default:
                {
                    GiftCardRecipientFragment fragment = (GiftCardRecipientFragment) this.target;
                    IViewModel.ViewState state = (IViewModel.ViewState) p1;
                    // Loading forwards its isLoading flag to showLoading. Error calls
                    // showLoading(false) first, then builds the snackbar on the binding root.
                    if (state instanceof IViewModel.ViewState.Loading) {
                        fragment.showLoading(((IViewModel.ViewState.Loading) state).isLoading);
                    } else {
                        // Any other state calls gc.m.b() and returns null instead of q80.w_2.a.
                        if (!(state instanceof IViewModel.ViewState.Error)) {
                            gc.m.b();
                            return null;
                        }
                        fragment.showLoading(false);
                        CymedorSnackbar.Companion companion = CymedorSnackbar.Companion;
                        ConstraintLayout root = fragment.getBinding().root;
                        BaseTransientBottomBar bar = CymedorSnackbar.Companion.make(companion, root,
                                "An error occurred when saving your recipient\u2019s address. Please update and try again.");
                        if (bar != null) {
                            // Shows the snackbar at the top of the screen.
                            BaseTransientBottomBar.g_2 snackbarView = bar.i;
                            ViewGroup.LayoutParams layoutParams = snackbarView.getLayoutParams();
                            // The cast requires the snackbar view's layout params to be
                            // FrameLayout.LayoutParams; any other type throws ClassCastException
                            // here.
                            FrameLayout.LayoutParams params = (FrameLayout.LayoutParams) layoutParams;
                            params.gravity = 48;
                            snackbarView.setLayoutParams(params);
                            bar.g();
                        }
                    }
                    return q80.w_2.a;
                }
        }
    }
}
