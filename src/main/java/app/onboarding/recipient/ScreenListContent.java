package app.onboarding.recipient;

import com.cymedor.android.feature_onboarding.ui.newrecipient.models.Screens;
import com.cymedor.android.feature_onboarding.ui.newrecipient.viewmodels.RecipientViewModel;

import app.compose.util.ComposableHost;
import app.navigation2.NavGraphBuilder;
import app.navigation2.Presenter;
import app.postprocess.PlayerFlagListener;
import app.ui.screens.ScreenScaffold;

import core.Unit;

import functions.Function0;
import functions.Function1;

/**
 * Builds the navigation graph with one destination per Screens entry, registered under that
 * entry's id.
 */
public final class ScreenListContent implements Function1 {
    public final RecipientViewModel viewModel;
    public final Presenter navigator;
    public final Function0 onBack;
    public final Function1 onFinish;
    public final String startScreenId;

    public ScreenListContent(RecipientViewModel recipientViewModel, Presenter navigator, Function0 onBack, Function1 onFinish, String startScreenId) {
        this.viewModel = recipientViewModel;
        this.navigator = navigator;
        this.onBack = onBack;
        this.onFinish = onFinish;
        this.startScreenId = startScreenId;
    }

    @Override // functions.Function1
    public final Object invoke(Object builder) {
        NavGraphBuilder navGraphBuilder = (NavGraphBuilder) builder;
        for (Screens screens : Screens.getEntries()) {
            RecipientViewModel recipientViewModel = this.viewModel;
            Presenter presenter = this.navigator;
            Function0 back = this.onBack;
            // Content is chosen by ordinal. Reordering Screens swaps which content each id shows,
            // and a new entry needs a case here. An ordinal outside 0 to 4 calls fail and returns
            // null without registering the remaining entries.
            switch (screens.ordinal()) {
                case 0:
                    ScreenScaffold.Screen(navGraphBuilder, screens.getId(), null, null, null, null, null, null, new ComposableHost(1767657215, new ScreenHeaderContent(recipientViewModel, presenter, back), true), 254);
                    continue;
                case 1:
                    String id = screens.getId();
                    Function1 finish = this.onFinish;
                    String startId = this.startScreenId;
                    // Only this destination also receives the finish callback and the start screen
                    // id.
                    ScreenScaffold.Screen(navGraphBuilder, id, null, null, null, null, null, null, new ComposableHost(274354358, new ScreenBodyContent(recipientViewModel, presenter, back, finish, startId), true), 254);
                    continue;
                case 2:
                    ScreenScaffold.Screen(navGraphBuilder, screens.getId(), null, null, null, null, null, null, new ComposableHost(-1441244233, new ScreenFooterContent(recipientViewModel, presenter), true), 254);
                    continue;
                case 3:
                    // Ordinals 3 and 4 receive onFinish together with the navigator.
                    ScreenScaffold.Screen(navGraphBuilder, screens.getId(), null, null, null, null, null, null, new ComposableHost(1138124472, new ScreenActionContent(recipientViewModel, this.onFinish, presenter), true), 254);
                    continue;
                case 4:
                    ScreenScaffold.Screen(navGraphBuilder, screens.getId(), null, null, null, null, null, null, new ComposableHost(-577474119, new RecipientScreenContent(recipientViewModel, this.onFinish, presenter), true), 254);
                    continue;
                default:
                    PlayerFlagListener.fail();
                    return null;
            }
        }
        return Unit.INSTANCE;
    }
}
