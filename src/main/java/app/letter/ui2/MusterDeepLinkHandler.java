/*
 * One Function2 class serves two unrelated callbacks, and the constructor used decides which one
 * by setting selector. With an image URL and a dismiss callback, it renders ZoomableImage and
 * treats the first argument as the composer. With a view model and a navigation provider, it takes
 * an invite code and a magic link, stores both on the view model, then navigates to the
 * MusterMagicLink screen. Because first and second are untyped, each branch casts them back to
 * what its constructor stored.
 */
package app.letter.ui2;

import app.letter.muster.MusterNavigation;
import app.letter.LetterNavigationProvider;
import app.letter.navoptions.NavigationOptionsBlock;
import com.cymedor.android.muster.lib.navigation.MusterNavigator;
import com.cymedor.android.muster.lib.screens.checklist.viewmodel.MusterViewModel;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;

public final class MusterDeepLinkHandler implements Function2 {

    public final int selector;
    public final Object first;
    public final Object second;

    /**
     * The int parameter is ignored. It only tells this overload apart from the other, and this
     * overload always sets selector to 0.
     */
    public MusterDeepLinkHandler(int unused, String imageUrl, Function0 onDismiss) {
        this.selector = 0;
        this.first = imageUrl;
        this.second = onDismiss;
    }

    public MusterDeepLinkHandler(MusterViewModel viewModel, MusterNavigation.Provider provider) {
        this.selector = 1;
        this.first = viewModel;
        this.second = provider;
    }

    @Override
    public final Object invoke(Object arg1, Object arg2) {
        switch (selector) {
            case 0:
                {
                    ZoomableImageKt.ZoomableImage(
                        (String) this.first,
                        (Function0) this.second,
                        (q1.p_2) arg1,
                        hm.a_2.f(1)
                        );
                    return Unit.INSTANCE;
                }
            // Every selector other than 0 lands here, although the constructors only ever set 0 or
            // 1.
            default:
                {
                    MusterViewModel viewModel = (MusterViewModel) this.first;
                    LetterNavigationProvider provider = (MusterNavigation.Provider) this.second;

                    String invite = (String) arg1;
                    String magicLink = (String) arg2;

                    // Both values are set on the view model before navigation starts.
                    viewModel.setMusterInviteCode(invite);
                    viewModel.setMusterMagicLink(magicLink);

                    provider.navigateTo(
                        MusterNavigator.Screen.MusterMagicLink,
                        new NavigationOptionsBlock(1)
                    );

                    return Unit.INSTANCE;
                }
        }
    }
}
