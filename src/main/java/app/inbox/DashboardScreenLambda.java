/*
 * Holds a LetterDashboardScreenViewModel and fourteen callbacks and forwards all of them unchanged
 * to LetterDashboardScreenKt.LetterDashboardScreen each time invoke runs, adding the q1.p_2
 * argument and hm.a_2.f(1). Nine callbacks are zero-argument f90.a_2 values and five are
 * one-argument l_2 values. No other state is kept, so every invoke passes identical callbacks.
 */
package app.inbox;

import com.cymedor.android.features.home.letterDashboard.LetterDashboardScreenKt;
import com.cymedor.android.features.home.letterDashboard.LetterDashboardScreenViewModel;

import f90.l_2;

// Adapter lambda that re-invokes LetterDashboardScreen
public final class DashboardScreenLambda implements f90.p_2 {

    /**
     * The only stored value that is not a callback; it is passed first.
     */
    public final LetterDashboardScreenViewModel viewModel;

    public final f90.a_2 onOpenDraft;

    public final f90.a_2 onOpenInbox;

    public final f90.a_2 onOpenGraduation;

    /**
     * One of the five l_2 callbacks, whose invoke takes a single argument, unlike the f90.a_2
     * ones.
     */
    public final l_2 onSendLetter;

    public final f90.a_2 onDismissBanner;

    public final l_2 newsProducts;

    public final f90.a_2 onNewsClick;

    public final l_2 onRedeemCredit;

    public final f90.a_2 onWeeklyUpdate;

    public final f90.a_2 onRefresh;

    public final l_2 onOpenLetter;

    public final f90.a_2 onShowDetails;

    public final f90.a_2 onSelectRecipient;

    public final l_2 onAction;

    public DashboardScreenLambda(LetterDashboardScreenViewModel viewModel,
                                 f90.a_2 onOpenDraft,
                                 f90.a_2 onOpenInbox,
                                 f90.a_2 onOpenGraduation,
                                 l_2 onSendLetter,
                                 f90.a_2 onDismissBanner,
                                 l_2 newsProducts,
                                 f90.a_2 onNewsClick,
                                 l_2 onRedeemCredit,
                                 f90.a_2 onWeeklyUpdate,
                                 f90.a_2 onRefresh,
                                 l_2 onOpenLetter,
                                 f90.a_2 onShowDetails,
                                 f90.a_2 onSelectRecipient,
                                 l_2 onAction,
                                 int flags) {
        this.viewModel = viewModel;
        this.onOpenDraft = onOpenDraft;
        this.onOpenInbox = onOpenInbox;
        this.onOpenGraduation = onOpenGraduation;
        this.onSendLetter = onSendLetter;
        this.onDismissBanner = onDismissBanner;
        this.newsProducts = newsProducts;
        this.onNewsClick = onNewsClick;
        this.onRedeemCredit = onRedeemCredit;
        this.onWeeklyUpdate = onWeeklyUpdate;
        this.onRefresh = onRefresh;
        this.onOpenLetter = onOpenLetter;
        this.onShowDetails = onShowDetails;
        this.onSelectRecipient = onSelectRecipient;
        this.onAction = onAction;
    }

    @Override
    public final Object invoke(Object composer, Object changedFlags) {
        q1.p_2 keptComposer = (q1.p_2) composer;
        ((Integer) changedFlags).getClass();
        // Computed afresh on every call from the constant 1, so the Integer given to invoke does
        // not change it.
        int updatedFlags = hm.a_2.f(1);
        // The fifteen stored values go out in the order they were received. Reordering the
        // constructor parameters or this list without the other would put callbacks in the wrong
        // slots, and because several share the type f90.a_2 or l_2, the compiler would not catch
        // it.
        LetterDashboardScreenKt.LetterDashboardScreen(
                viewModel,
                onOpenDraft,
                onOpenInbox,
                onOpenGraduation,
                onSendLetter,
                onDismissBanner,
                newsProducts,
                onNewsClick,
                onRedeemCredit,
                onWeeklyUpdate,
                onRefresh,
                onOpenLetter,
                onShowDetails,
                onSelectRecipient,
                onAction,
                keptComposer,
                updatedFlags
        );
        return q80.w_2.a;
    }
}
