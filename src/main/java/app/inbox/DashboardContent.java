package app.inbox;

import a0.l3_2;

import android.view.View;

import androidx.compose.foundation.layout.FillElement;
import androidx.compose.ui.node.e_2$a;

import com.iterable.iterableapi.IterableEmbeddedMessage;
import com.cymedor.android.common.address.model.AddressBookContact;
import com.cymedor.android.common.letter.model.Letter;
import com.cymedor.android.common.letter.model.UserDashboard;
import com.cymedor.android.common.login.model.Graduation;
import com.cymedor.android.data.model.news.NewsArticle;
import com.cymedor.android.designsystem.lib.compose.theme.v1.CymedorColor;
import com.cymedor.android.features.home.letterDashboard.LetterDashboardScreenViewModel;
import com.cymedor.android.store.data.models.NewsletterProduct;
import com.cymedor.android.torlenia.ui.composables.WeeklyUpdatePreviewKt;
import com.cymedor.android.torlenia.ui.composables.TorleNiaIntroKt;

import app.core2.p2_2;

import f3.e_2$a_2$a;
import f3.e_2$a_2$b;
import f3.e_2$a_2$c;
import f3.e_2$a_2$d;
import f3.e_2$a_2$e;

import f90.l_2;

import j0.f_2$k;
import j0.k2_2;
import j0.n2_2;
import j0.q3_2;
import j0.v3_2;

import java.util.ArrayList;
import java.util.Collection;
import java.util.List;
import java.util.WeakHashMap;

import m2.b1_2;

import app.ui7.j4_2;
import app.ui7.l2_2;
import q1.p_2$a_2$a;
import app.ui7.v1_2;

import app.actions.StatePairAction;
import app.callbacks.IndexedCallback;
import app.checkout.DeferredAction;
import app.dialogs.DialogDismissAction;
import app.flags.FlagClearAction;
import app.letter.ui.LetterHistoryScreen;
import app.state.StateSetter;
import app.toggles.StateResetAction;

import app.torlenia.ui.ActionButtonKt;
import app.torlenia.ui.ActiveDraftKt;
import app.torlenia.ui.ColumnWithTextColor;
import app.torlenia.ui.EmbeddedMessageComposables;
import app.torlenia.ui.EmbeddedMessageUi;
import app.torlenia.ui.GraduationWeekDialogKt;
import app.torlenia.ui.NewsArticleComposablesKt;
import app.torlenia.ui.NewsletterDashboardUi;
import app.torlenia.ui.ScheduledMessageListItemKt;
import app.torlenia.ui.ScreenScaffoldKt;
import app.torlenia.ui.WeeklyUpdateComposablesKt;
import app.torlenia.ui.WelcomeHeader;

/**
 * Body of the dashboard screen. A full-size background column holds a status-bar spacer, then a
 * scrollable column, then a content column of sections. After these come the graduation-week
 * dialog, the weekly-updates intro and the weekly-update preview, each guarded by its own state
 * holder.
 */
public final class DashboardContent implements f90.q_2 {

    public final f90.a_2 onOpenDraftEditor;

    public final f90.a_2 onSelectContact;

    public final l_2 onMessageClick;

    public final LetterDashboardScreenViewModel viewModel;

    public final f90.a_2 onRecipientChange;

    public final f90.a_2 onDraftChange;

    public final f90.a_2 onNewsRefresh;

    public final l_2 onBannerClose;

    public final l_2 onCreditRedeem;

    public final f90.a_2 onWeeklyAction;

    public final l_2 onLetterClick;

    public final f90.a_2 onLetterDismiss;

    public final l_2 onArticleClick;

    public final f90.a_2 onNewsletterClick;

    public final f90.a_2 modifier;

    public final j4_2 dashboardState;

    public final j4_2 unreadCount;

    public final j4_2 draftTitle;

    public final j4_2 isLoading;

    public final v1_2 graduationState;

    public final v1_2 torleNiaVisible;

    public final v1_2 weeklyBannerVisible;

    public DashboardContent(
            f90.a_2 onOpenDraftEditor, f90.a_2 onSelectContact, l_2 onMessageClick,
            LetterDashboardScreenViewModel viewModel, f90.a_2 onRecipientChange, f90.a_2 onDraftChange,
            f90.a_2 onNewsRefresh, l_2 onBannerClose, l_2 onCreditRedeem,
            f90.a_2 onWeeklyAction, l_2 onLetterClick, f90.a_2 onLetterDismiss,
            l_2 onArticleClick, f90.a_2 onNewsletterClick, f90.a_2 modifier,
            j4_2 dashboardState, j4_2 unreadCount, j4_2 draftTitle, j4_2 isLoading,
            v1_2 graduationState, v1_2 torleNiaVisible, v1_2 weeklyBannerVisible) {
        this.onOpenDraftEditor = onOpenDraftEditor;
        this.onSelectContact = onSelectContact;
        this.onMessageClick = onMessageClick;
        this.viewModel = viewModel;
        this.onRecipientChange = onRecipientChange;
        this.onDraftChange = onDraftChange;
        this.onNewsRefresh = onNewsRefresh;
        this.onBannerClose = onBannerClose;
        this.onCreditRedeem = onCreditRedeem;
        this.onWeeklyAction = onWeeklyAction;
        this.onLetterClick = onLetterClick;
        this.onLetterDismiss = onLetterDismiss;
        this.onArticleClick = onArticleClick;
        this.onNewsletterClick = onNewsletterClick;
        this.modifier = modifier;
        this.dashboardState = dashboardState;
        this.unreadCount = unreadCount;
        this.draftTitle = draftTitle;
        this.isLoading = isLoading;
        this.graduationState = graduationState;
        this.torleNiaVisible = torleNiaVisible;
        this.weeklyBannerVisible = weeklyBannerVisible;
    }

    @Override
    public final Object invoke(Object receiver, Object composer, Object changedFlags) {
        // The receiver only has to be non-null, because getClass() throws on null. Nothing else in
        // the layout reads it.
        n2_2 scope = (n2_2) receiver;
        q1.p_2 keptComposer = (q1.p_2) composer;
        int flags = (Integer) changedFlags;
        scope.getClass();
        // The body runs only when r(...) returns true. The second argument is false only when bit
        // 0 is clear and bit 4 is set: flags 16 gives false, while 0 and 17 give true.
        if (keptComposer.r(flags & 1, (flags & 0x11) != 16)) {
            FillElement fillMaxSize = androidx.compose.foundation.layout.b_2.c;
            f2.j_2 background = d0.m.b(fillMaxSize, CymedorColor.BackgroundSecondary.getColor(keptComposer, 6), b1_2.a);
            f_2$k top = j0.f_2.c;
            f2.f_2.a_2 start = f2.d_2.a_2.m;
            // Root column filling the screen
            j0.d0_2 rootPolicy = j0.b0_2.a(top, start, keptComposer, 0);
            int rootKeyHash = Long.hashCode(keptComposer.m());
            l2_2 rootLocals = keptComposer.p();
            f2.j_2 rootModifier = f2.i_2.c(background, keptComposer);
            f3.e_2.v.getClass();
            e_2$a nodeFactory = f3.e_2.a_2.b_4;
            // k() must not be null here. If it is, q1.l_2.b() is called and then null is thrown,
            // which raises a NullPointerException unless b() throws first.
            if (keptComposer.k() == null) {
                q1.l_2.b();
                throw null;
            }
            keptComposer.G();
            if (keptComposer.g()) {
                keptComposer.d(nodeFactory);
            } else {
                keptComposer.q();
            }
            e_2$a_2$c setMeasurePolicy = f3.e_2.a_2.f_4;
            // Each column node runs its setters in the same order: measure policy, locals, key
            // hash with apply, then modifier. The scroll and content columns do the key-hash and
            // apply steps through l3_2.b.
            b7.k_2.i(setMeasurePolicy, rootPolicy, keptComposer);
            e_2$a_2$e setLocals = f3.e_2.a_2.e_4;
            b7.k_2.i(setLocals, rootLocals, keptComposer);
            Integer rootKey = rootKeyHash;
            e_2$a_2$b setKeyHash = f3.e_2.a_2.g;
            b7.k_2.g(keptComposer, rootKey, setKeyHash);
            e_2$a_2$a applyUpdates = f3.e_2.a_2.h;
            b7.k_2.h(keptComposer, applyUpdates);
            e_2$a_2$d setModifier = f3.e_2.a_2.d_4;
            b7.k_2.i(setModifier, rootModifier, keptComposer);
            f2.j_2.a_2 modifierCompanion = f2.j_2.a_2.b;
            // Spacer sized to the status bar insets
            f2.j_2 statusBarSpacer = androidx.compose.foundation.layout.b_2.d(modifierCompanion, 1.0F);
            WeakHashMap<View, q3_2> insetsHolders = q3_2.w;
            com.google.android.recaptcha.internal.c_2.b(v3_2.a(statusBarSpacer, q3_2.a_2.c(keptComposer).f), keptComposer);
            // Vertically scrollable column
            f2.j_2 scrollModifier = p2_2.b(fillMaxSize, p2_2.a(0, keptComposer, 1), false, true, true);
            j0.d0_2 scrollPolicy = j0.b0_2.a(top, start, keptComposer, 0);
            int scrollKeyHash = Long.hashCode(keptComposer.m());
            l2_2 scrollLocals = keptComposer.p();
            f2.j_2 scrollContentModifier = f2.i_2.c(scrollModifier, keptComposer);
            if (keptComposer.k() == null) {
                q1.l_2.b();
                throw null;
            }
            keptComposer.G();
            if (keptComposer.g()) {
                keptComposer.d(nodeFactory);
            } else {
                keptComposer.q();
            }
            b7.k_2.i(setMeasurePolicy, scrollPolicy, keptComposer);
            b7.k_2.i(setLocals, scrollLocals, keptComposer);
            l3_2.b(scrollKeyHash, keptComposer, setKeyHash, keptComposer, applyUpdates);
            b7.k_2.i(setModifier, scrollContentModifier, keptComposer);
            // Content column with 16dp spacing between sections
            f2.j_2 fillWidth = androidx.compose.foundation.layout.b_2.d(modifierCompanion, 1.0F);
            // The same 16 goes to the padding call and to the gap between sections, so changing it
            // moves both. Split the value if only one should change.
            float spacing = 16;
            f2.j_2 paddedWidth = k2_2.j(fillWidth, 0.0F, spacing, 0.0F, 0.0F, 13);
            j0.d0_2 contentPolicy = j0.b0_2.a(j0.f_2.g(spacing), start, keptComposer, 6);
            int contentKeyHash = Long.hashCode(keptComposer.m());
            l2_2 contentLocals = keptComposer.p();
            f2.j_2 contentModifier = f2.i_2.c(paddedWidth, keptComposer);
            if (keptComposer.k() == null) {
                q1.l_2.b();
                throw null;
            }
            keptComposer.G();
            if (keptComposer.g()) {
                keptComposer.d(nodeFactory);
            } else {
                keptComposer.q();
            }
            b7.k_2.i(setMeasurePolicy, contentPolicy, keptComposer);
            b7.k_2.i(setLocals, contentLocals, keptComposer);
            l3_2.b(contentKeyHash, keptComposer, setKeyHash, keptComposer, applyUpdates);
            b7.k_2.i(setModifier, contentModifier, keptComposer);
            j4_2 state = dashboardState;
            String headerTitle = ((LetterDashboardScreenViewModel.UiState) state.getValue()).headerTitle;
            int unread = ((Number) unreadCount.getValue()).intValue();
            WelcomeHeader.Header(headerTitle, onSelectContact, unread, keptComposer, 0);
            ColumnWithTextColor.renderColumn(keptComposer, 0);
            Iterable<IterableEmbeddedMessage> embeddedMessages =
                    (Iterable) ((LetterDashboardScreenViewModel.UiState) state.getValue()).embeddedMessages;
            // Skip embedded messages the user has dismissed
            ArrayList visibleMessages = new ArrayList<>();
            for (Object item : embeddedMessages) {
                IterableEmbeddedMessage message = (IterableEmbeddedMessage) item;
                // A message is hidden when its metadata message id is in dismissedMessageIds.
                // getMetadata() must be non-null for every message, and the UI state is read again
                // for each message.
                if (!((LetterDashboardScreenViewModel.UiState) state.getValue()).dismissedMessageIds
                        .contains(message.getMetadata().getMessageId())) {
                    visibleMessages.add(item);
                }
            }
            boolean noVisibleMessages = visibleMessages.isEmpty();
            l_2 messageClick = onMessageClick;
            LetterDashboardScreenViewModel model = viewModel;
            p_2$a_2$a emptyMarker = q1.p_2.a_2.a;
            // Both branches call O with distinct keys and share the single I() after the if. Each
            // branch must keep exactly one O call.
            if (!noVisibleMessages) {
                keptComposer.O(-1313609389);
                boolean modelChanged = keptComposer.B(model);
                Object dismissCallback = keptComposer.z();
                // The dismiss callback captures model, so it is rebuilt when B(model) is true or
                // nothing has been stored yet. Otherwise the stored IndexedCallback is reused.
                if (modelChanged || dismissCallback == emptyMarker) {
                    dismissCallback = new IndexedCallback(model, 1);
                    keptComposer.s(dismissCallback);
                }
                ScheduledMessageListItemKt.ScheduledMessageList(visibleMessages, messageClick, (l_2) dismissCallback, keptComposer, 0);
            } else {
                keptComposer.O(-1319785457);
            }
            keptComposer.I();
            UserDashboard.ActiveDraft activeDraft = ((LetterDashboardScreenViewModel.UiState) state.getValue()).activeDraft;
            AddressBookContact draftRecipient;
            String firstName;
            // firstName stays null when there is no active draft and also when the draft has no
            // recipient. ActiveDraftCard receives null in both cases.
            if (activeDraft != null && (draftRecipient = activeDraft.getDraftRecipient()) != null) {
                firstName = draftRecipient.getFirstName();
            } else {
                firstName = null;
            }
            ActiveDraftKt.ActiveDraftCard(((LetterDashboardScreenViewModel.UiState) state.getValue()).draftInfo,
                    (String) draftTitle.getValue(), (Boolean) isLoading.getValue(), firstName, onRecipientChange,
                    onDraftChange, keptComposer, 0, 0);
            List<NewsletterProduct> newsletterProducts = ((LetterDashboardScreenViewModel.UiState) state.getValue()).newsletterProducts;
            // NewsletterProducts is called even when the list is empty; any empty handling is left
            // to it.
            NewsletterDashboardUi.NewsletterProducts(0, this.onNewsRefresh, this.onBannerClose, newsletterProducts, keptComposer);
            if (!((Collection) ((LetterDashboardScreenViewModel.UiState) state.getValue()).bannerMessages).isEmpty()) {
                keptComposer.O(-1312693742);
                EmbeddedMessageComposables.MessageBanners(((LetterDashboardScreenViewModel.UiState) state.getValue()).bannerMessages,
                        messageClick, keptComposer, 0);
                keptComposer.I();
            } else {
                keptComposer.O(-1319785457);
                keptComposer.I();
            }
            if (!((Collection) ((LetterDashboardScreenViewModel.UiState) state.getValue()).cardMessages).isEmpty()) {
                keptComposer.O(-1312468186);
                EmbeddedMessageUi.MessageCards(((LetterDashboardScreenViewModel.UiState) state.getValue()).cardMessages,
                        messageClick, 0.0F, keptComposer, 0);
            } else {
                keptComposer.O(-1319785457);
            }
            keptComposer.I();
            // The recipient first name is derived again with the same null rules for the
            // weekly-updates section.
            UserDashboard.ActiveDraft currentDraft = ((LetterDashboardScreenViewModel.UiState) state.getValue()).activeDraft;
            AddressBookContact currentRecipient;
            String recipientFirstName;
            if (currentDraft != null && (currentRecipient = currentDraft.getDraftRecipient()) != null) {
                recipientFirstName = currentRecipient.getFirstName();
            } else {
                recipientFirstName = null;
            }
            List<Graduation> graduations = ((LetterDashboardScreenViewModel.UiState) state.getValue()).graduations;
            Object graduationSelector = keptComposer.z();
            v1_2 selectedGraduation = graduationState;
            // These callbacks capture only the state holders given at construction, so each is
            // created once and never rebuilt. A different holder passed later would not replace
            // the stored instance.
            if (graduationSelector == emptyMarker) {
                graduationSelector = new StateSetter(selectedGraduation, 5);
                keptComposer.s(graduationSelector);
            }
            l_2 onGraduationSelect = (l_2) graduationSelector;
            Object introOpener = keptComposer.z();
            v1_2 introVisible = torleNiaVisible;
            if (introOpener == emptyMarker) {
                introOpener = new io.intercom.android.sdk.m5.conversation.ui.g_2(introVisible, 2);
                keptComposer.s(introOpener);
            }
            f90.a_2 onShowIntro = (f90.a_2) introOpener;
            boolean modelChanged = keptComposer.B(model);
            Object baseNameResolver = keptComposer.z();
            if (modelChanged || baseNameResolver == emptyMarker) {
                // The strings name resolveBaseName as taking and returning a String. Keep them in
                // step with that method.
                baseNameResolver = new ResolveBaseNameReference(1, model, LetterDashboardScreenViewModel.class, "resolveBaseName",
                        "resolveBaseName(Ljava/lang/String;)Ljava/lang/String;", 0);
                keptComposer.s(baseNameResolver);
            }
            // The stored object is cast to m90.g_2 and then to l_2. It must implement both, or a
            // ClassCastException is thrown.
            l_2 resolveBaseName = (l_2) (m90.g_2) baseNameResolver;
            WeeklyUpdateComposablesKt.TorleNia(recipientFirstName, graduations, this.onCreditRedeem, onGraduationSelect,
                    onShowIntro, null, resolveBaseName, keptComposer, 27648, 32);
            ActionButtonKt.ActionButton(6, androidx.compose.foundation.layout.b_2.d(modifierCompanion, 1.0F), onWeeklyAction, keptComposer);
            if (((LetterDashboardScreenViewModel.UiState) state.getValue()).latestLetter != null) {
                keptComposer.O(-1311690644);
                Letter latestLetter = ((LetterDashboardScreenViewModel.UiState) state.getValue()).latestLetter;
                // latestLetter is read again after the null check, and getClass() makes a null
                // fail here rather than inside letterHistoryScreen.
                latestLetter.getClass();
                boolean letterModelChanged = keptComposer.B(model);
                Object letterOpener = keptComposer.z();
                if (letterModelChanged || letterOpener == emptyMarker) {
                    letterOpener = new io.intercom.android.sdk.m5.conversation.ui.h_2(model, 3);
                    keptComposer.s(letterOpener);
                }
                f90.a_2 onLetterOpen = (f90.a_2) letterOpener;
                int letterStability = Letter.$stable;
                LetterHistoryScreen.letterHistoryScreen(latestLetter, onLetterClick, onLetterDismiss, onLetterOpen, keptComposer, letterStability);
            } else {
                keptComposer.O(-1319785457);
            }
            keptComposer.I();
            // The news section is composed only when at least one article exists.
            if (!((Collection) ((LetterDashboardScreenViewModel.UiState) state.getValue()).newsArticles).isEmpty()) {
                keptComposer.O(-1311338546);
                List<NewsArticle> newsArticles = ((LetterDashboardScreenViewModel.UiState) state.getValue()).newsArticles;
                NewsArticleComposablesKt.NewsArticles(0, this.onNewsletterClick, onArticleClick, newsArticles, keptComposer);
            } else {
                keptComposer.O(-1319785457);
            }
            keptComposer.I();
            ScreenScaffoldKt.ScreenFooter(modifier, keptComposer, 0);
            // The three t() calls match the three G() calls above. Add or remove them in pairs.
            keptComposer.t();
            keptComposer.t();
            keptComposer.t();
            // The dialog shows only while graduationState holds a non-null Graduation. Choosing a
            // week runs GraduationWeekUpdater, which sets the holder back to null.
            Graduation graduation = (Graduation) selectedGraduation.getValue();
            if (graduation == null) {
                keptComposer.O(860609694);
            } else {
                keptComposer.O(860609695);
                String recruitFirstName = graduation.getRecruitFirstName();
                int currentWeek = graduation.getCurrentWeek();
                int weeksUntilGraduation = graduation.getWeeksUntilGraduation();
                int maxNumberOfWeeks = graduation.getMaxNumberOfWeeks();
                // The non-short-circuit | calls B for both model and graduation on every pass.
                // With || the second call would be skipped whenever the first returned true.
                boolean graduationChanged = keptComposer.B(model) | keptComposer.B(graduation);
                Object weekUpdater = keptComposer.z();
                v1_2 dialogState;
                if (!graduationChanged && weekUpdater != emptyMarker) {
                    dialogState = selectedGraduation;
                } else {
                    // The updater captures this graduation as well as the model, so it is rebuilt
                    // when either changes.
                    weekUpdater = new GraduationWeekUpdater(model, graduation, dialogState = selectedGraduation);
                    keptComposer.s(weekUpdater);
                }
                l_2 onWeekSelected = (l_2) weekUpdater;
                Object dialogDismiss = keptComposer.z();
                if (dialogDismiss == emptyMarker) {
                    dialogDismiss = new DialogDismissAction(dialogState, 1);
                    keptComposer.s(dialogDismiss);
                }
                GraduationWeekDialogKt.GraduationWeekDialog(recruitFirstName, currentWeek, weeksUntilGraduation, maxNumberOfWeeks,
                        onWeekSelected, (f90.a_2) dialogDismiss, null, keptComposer, 196608);
                q80.w_2 unit = q80.w_2.a;
            }
            keptComposer.I();
            // The intro and the preview are checked independently, so both render in the same pass
            // if both holders are true.
            boolean introShown = (Boolean) introVisible.getValue();
            v1_2 previewVisible = weeklyBannerVisible;
            if (introShown) {
                keptComposer.O(861133998);
                Object introContinue = keptComposer.z();
                v1_2 introState;
                if (introContinue == emptyMarker) {
                    introContinue = new TorleNiaIntroAction(introState = introVisible, previewVisible);
                    keptComposer.s(introContinue);
                } else {
                    introState = introVisible;
                }
                f90.a_2 onIntroContinue = (f90.a_2) introContinue;
                Object introClose = keptComposer.z();
                if (introClose == emptyMarker) {
                    introClose = new StateResetAction(introState, 2);
                    keptComposer.s(introClose);
                }
                TorleNiaIntroKt.TorleNiaIntro(onIntroContinue, (f90.a_2) introClose, null, keptComposer, 54, 4);
            } else {
                keptComposer.O(851823985);
            }
            keptComposer.I();
            if ((Boolean) previewVisible.getValue()) {
                keptComposer.O(861489506);
                f90.a_2 openDraftEditor = onOpenDraftEditor;
                // N(openDraftEditor) is checked because the open action captures the editor
                // callback. The close action captures only previewVisible and is created once.
                boolean editorChanged = keptComposer.N(openDraftEditor);
                Object previewOpen = keptComposer.z();
                if (editorChanged || previewOpen == emptyMarker) {
                    previewOpen = new StatePairAction(3, openDraftEditor, previewVisible);
                    keptComposer.s(previewOpen);
                }
                f90.a_2 onPreviewOpen = (f90.a_2) previewOpen;
                Object previewClose = keptComposer.z();
                if (previewClose == emptyMarker) {
                    previewClose = new FlagClearAction(previewVisible, 3);
                    keptComposer.s(previewClose);
                }
                WeeklyUpdatePreviewKt.WeeklyUpdatePreview(onPreviewOpen, (f90.a_2) previewClose, keptComposer, 48);
            } else {
                keptComposer.O(851823985);
            }
            keptComposer.I();
        } else {
            keptComposer.H();
        }
        return q80.w_2.a;
    }
}
