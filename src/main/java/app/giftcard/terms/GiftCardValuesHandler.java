package app.giftcard.terms;

import com.cymedor.android.feature_wallet.ui.fragment.buygiftcard.BuyGiftCardFragment;
import com.cymedor.android.feature_wallet.ui.fragment.buygiftcard.viewmodel.BuyGiftCardViewModel;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

/**
 * Handles wallet states from the view model. Only the fetched state is handled; any other state
 * ends in NoWhenBranchMatchedException.
 */
public final class GiftCardValuesHandler implements Function1 {
    public final BuyGiftCardFragment fragment;

    public GiftCardValuesHandler(BuyGiftCardFragment buyGiftCardFragment) {
        this.fragment = buyGiftCardFragment;
    }

    @Override
    public final Object invoke(Object state) {
        BuyGiftCardViewModel.WalletState walletState = (BuyGiftCardViewModel.WalletState) state;
        BuyGiftCardFragment buyGiftCardFragment = this.fragment;
        if (walletState instanceof BuyGiftCardViewModel.WalletState.WalletStateFetched) {
            BuyGiftCardViewModel.WalletState.WalletStateFetched walletStateFetched = (BuyGiftCardViewModel.WalletState.WalletStateFetched) walletState;
            // The sorted list only drives the displayed options. persistResponse is given
            // walletStateFetched.getValues() itself, not the result of sortWalletResponse.
            buyGiftCardFragment.bindGiftCardOptions(buyGiftCardFragment.getViewModel().sortWalletResponse(walletStateFetched.getValues()));
            buyGiftCardFragment.getViewModel().persistResponse(walletStateFetched.getValues());
            return Unit.INSTANCE;
        }
        // Any other state is not expected here.
        throw new kotlin.NoWhenBranchMatchedException();
    }
}
