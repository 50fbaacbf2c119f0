/*
 * Two composable bodies share this Function2, and which one runs is set by the constructor that
 * stored variant. Variant 0 replays ActionContent with a modifier and a click callback. Variant 1
 * collects a wallet fragment's view model state with lifecycle awareness, launches an effect keyed
 * on each event, and composes MyWalletScreen with four callbacks that are rebuilt only when the
 * fragment or view model instance changes. The fields first and second hold different types in
 * each variant and are cast back to match.
 */
package newsletter.ui;

import androidx.compose.ui.platform.ComposeView;

import com.cymedor.android.feature_wallet.ui.fragment.MyWalletFragment;
import com.cymedor.android.feature_wallet.viewmodel.MyWalletScreenViewModel;

import functions.Function0;
import functions.Function1;
import functions.Function2;

import lang.Unit;

import lifecycle.FlowExtensions;

import recompose.RecomposeFlags;

import app.ui7.Composer;
import app.ui7.LaunchedEffect;
import app.ui7.MutableState;

import app.peltedor.reelslist.Modifier;

import app.wallet3.MyWalletScreenKt;
import app.wallet3.WalletState;

public final class WalletContent implements Function2 {
    /**
     * 0 marks the modifier and click constructor and 1 marks the fragment constructor. The value
     * decides how first and second are cast in invoke.
     */
    public final int variant;
    public final Object first;
    public final Object second;

    /**
     * Sets variant 0, storing the click callback in first and the modifier in second.
     */
    public WalletContent(int flags, Modifier modifier, Function0 onClick) {
        this.variant = 0;
        this.first = onClick;
        this.second = modifier;
    }

    @Override
    public final Object invoke(Object p0, Object p1) {
        switch (variant) {
            case 0:
                {
                    Function0 onClick = (Function0) first;
                    Modifier modifier = (Modifier) second;
                    Composer composer = (Composer) p0;
                    // The second invoke argument is ignored. ActionContent always receives the
                    // mask from updateChangedFlags(1).
                    ActionContentKt.ActionContent(RecomposeFlags.updateChangedFlags(1), modifier, onClick, composer);
                    return Unit.INSTANCE;
                }
            default:
                {
                    MyWalletFragment fragment = (MyWalletFragment) first;
                    // viewModel is a lazy holder, and getValue is called at each point where the
                    // view model is needed.
                    androidx.lifecycle.z_2 viewModelLazy = fragment.viewModel;
                    ComposeView composeView = (ComposeView) second;
                    Composer composer = (Composer) p0;
                    int changed = (Integer) p1;
                    if (composer.shouldExecute(changed & 1, (changed & 3) != 2)) {
                        // collectAsStateWithLifecycle turns the view model's UI state flow into
                        // composable state, so each new state value triggers recomposition of this
                        // body.
                        MutableState uiState = FlowExtensions.collectAsStateWithLifecycle(
                                ((MyWalletScreenViewModel) viewModelLazy.getValue()).getUiState(), composer);
                        // The event is read before the effect is set up so it can serve as the
                        // LaunchedEffect key.
                        MyWalletScreenViewModel.Event event =
                                ((MyWalletScreenViewModel.UiState) uiState.getValue()).event;
                        // Bitwise OR is used instead of || so that all three changed calls run on
                        // every pass, keeping the composer's slot order the same whatever the
                        // first result is.
                        boolean effectChanged = composer.changed(uiState) | composer.changedInstance(composeView)
                                | composer.changedInstance(fragment);
                        Object effect = composer.rememberedValue();
                        Composer.Companion.ComposerEmptyMarker empty = Composer.Companion.Empty;
                        // The snackbar effect is rebuilt when the state object, the view or the
                        // fragment changes, or on first composition. Otherwise the remembered
                        // effect is reused.
                        if (effectChanged || effect == empty) {
                            effect = new MyWalletFragment.ShowWalletResultSnackbar(composeView, fragment, uiState, null);
                            composer.updateRememberedValue(effect);
                        }
                        // Reacts to each new event of the UI state
                        LaunchedEffect.launch((Function2) effect, event, composer);
                        // The balance, gift cards and loading flag are each read from the current
                        // UI state and copied into a WalletState for the screen.
                        WalletState walletState = new WalletState(
                                ((MyWalletScreenViewModel.UiState) uiState.getValue()).balance,
                                ((MyWalletScreenViewModel.UiState) uiState.getValue()).giftCards,
                                ((MyWalletScreenViewModel.UiState) uiState.getValue()).isLoading);
                        MyWalletScreenViewModel viewModel = (MyWalletScreenViewModel) viewModelLazy.getValue();
                        // The gift card loader is a reference to a view model method, recreated
                        // only when the view model instance changes.
                        boolean viewModelChanged = composer.changedInstance(viewModel);
                        Object loadGiftCards = composer.rememberedValue();
                        if (viewModelChanged || loadGiftCards == empty) {
                            // The arguments are arity 1, the view model as receiver, its class,
                            // and the name and JVM signature of loadGiftCards. This is the data a
                            // function reference keeps for equality and reflection.
                            MyWalletFragment.GiftCardSectionHandler handler = new MyWalletFragment.GiftCardSectionHandler(
                                    1, viewModel, MyWalletScreenViewModel.class,
                                    "loadGiftCards",
                                    "loadGiftCards(Lcom/cymedor/android/feature_wallet/actions/WalletGiftCardSection;)V",
                                    0);
                            composer.updateRememberedValue(handler);
                            loadGiftCards = handler;
                        }
                        Function1 onLoadGiftCards = (Function1) loadGiftCards;
                        // Each fragment-based callback calls changedInstance(fragment) again,
                        // because every remembered slot needs its own check, made in order.
                        boolean fragmentChanged = composer.changedInstance(fragment);
                        Object addGiftCard = composer.rememberedValue();
                        if (fragmentChanged || addGiftCard == empty) {
                            // An arity 0 reference to the fragment's navigateToAddGiftCard, kept
                            // until the fragment instance changes.
                            MyWalletFragment.NavigateToAddGiftCard navigation = new MyWalletFragment.NavigateToAddGiftCard(
                                    0, fragment, MyWalletFragment.class,
                                    "navigateToAddGiftCard", "navigateToAddGiftCard()V", 0);
                            composer.updateRememberedValue(navigation);
                            addGiftCard = navigation;
                        }
                        Function0 onAddGiftCard = (Function0) addGiftCard;
                        boolean fragmentChangedForDetail = composer.changedInstance(fragment);
                        Object balanceDetail = composer.rememberedValue();
                        if (fragmentChangedForDetail || balanceDetail == empty) {
                            // An arity 1 reference to openBalanceDetail, whose signature takes a
                            // WalletGiftCard.
                            MyWalletFragment.NavigateToBalanceDetail navigation = new MyWalletFragment.NavigateToBalanceDetail(
                                    1, fragment, MyWalletFragment.class,
                                    "openBalanceDetail",
                                    "openBalanceDetail(Lcom/cymedor/android/common/wallet/network/model/WalletGiftCard;)V",
                                    0);
                            composer.updateRememberedValue(navigation);
                            balanceDetail = navigation;
                        }
                        Function1 onOpenBalanceDetail = (Function1) balanceDetail;
                        boolean fragmentChangedForAction = composer.changedInstance(fragment);
                        Object fragmentAction = composer.rememberedValue();
                        if (fragmentChangedForAction || fragmentAction == empty) {
                            // The fourth callback wraps the fragment in a w0_2 instance with
                            // argument 1. Like the others, it is rebuilt only when the fragment
                            // changes.
                            fragmentAction = new io.intercom.android.sdk.m5.conversation.ui.components.w0_2(fragment, 1);
                            composer.updateRememberedValue(fragmentAction);
                        }
                        // The remembered callbacks are passed in the order loader, add gift card,
                        // balance detail, then the fragment action.
                        MyWalletScreenKt.MyWalletScreen(walletState, onLoadGiftCards, onAddGiftCard, onOpenBalanceDetail,
                                (Function0) fragmentAction, null, composer, 0, 32);
                    } else {
                        composer.skipToGroupEnd();
                    }
                    return Unit.INSTANCE;
                }
        }
    }

    /**
     * Sets variant 1, storing the fragment in first and its ComposeView in second for the wallet
     * screen body.
     */
    public WalletContent(MyWalletFragment fragment, ComposeView composeView) {
        this.variant = 1;
        this.first = fragment;
        this.second = composeView;
    }
}
