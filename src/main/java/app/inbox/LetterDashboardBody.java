package app.inbox;

import androidx.compose.ui.platform.ComposeView;

import app.actions.DashboardFragmentAction;
import app.callbacks.DashboardFragmentCallback;
import app.checkout.CheckoutErrorContent;
import app.checkout.FlushCallback;
import app.compose.StateValueProvider;
import app.compose.bindings.ProgressOrDismissLambda;
import app.valvorix.nav.ActionDispatcher0;
import app.valvorix.nav.CallbackDispatcher1;
import app.valvorix.nav.DashboardActionDispatcher;
import app.valvorix.nav.MultiActionHandler;
import app.sessions.config.SessionConfigAction;
import app.state.ResetErrorAction;
import app.ui.lambdas.ActionCallback;

import com.cymedor.android.R;
import com.cymedor.android.common.data.network.NetRequestStatus;
import com.cymedor.android.core_library.iterable.models.IterablePromotion;
import com.cymedor.android.designsystem.lib.compose.theme.v1.CymedorColor;
import com.cymedor.android.features.home.letterDashboard.LetterDashboardFragment;
import com.cymedor.android.features.home.letterDashboard.LetterDashboardFragment.RequestStatusCollector;
import com.cymedor.android.features.home.letterDashboard.LetterDashboardScreenKt;
import com.cymedor.android.features.home.letterDashboard.LetterDashboardScreenViewModel;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;

import welnerel.WelneRelSampleSheetKt;

import app.ui6.ag_2;

import app.ui7.j4_2;
import app.ui7.p_2;
import q1.p_2$a_2$a;
import app.ui7.v1_2;
import app.ui7.w0_2;

import app.torlenia.ui.EmbeddedPromoFullScreenSheetKt;

/**
 * Draws LetterDashboardScreen, then the promotion result dialog, the promo sheet and the
 * first-letter preview card, in that call order. Its states come in from LetterDashboardContent;
 * the only state created here is the dialog's local flag.
 */
public final class LetterDashboardBody implements Function2 {
    public final LetterDashboardFragment viewModel;
    public final ComposeView composeView;
    public final j4_2 promotionState;
    public final ag_2 scaffoldState;
    public final v1_2 showSheet;
    public final v1_2 showDialog;
    public final v1_2 showPromotion;
    public final v1_2 showFirstLetter;

    public LetterDashboardBody(LetterDashboardFragment viewModel, ComposeView composeView, j4_2 promotionState, ag_2 scaffoldState, v1_2 showSheet, v1_2 showDialog, v1_2 showPromotion, v1_2 showFirstLetter) {
        this.viewModel = viewModel;
        this.composeView = composeView;
        this.promotionState = promotionState;
        this.scaffoldState = scaffoldState;
        this.showSheet = showSheet;
        this.showDialog = showDialog;
        this.showPromotion = showPromotion;
        this.showFirstLetter = showFirstLetter;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        p_2 composer = (p_2) obj;
        int intValue = ((Integer) obj2).intValue();
        if (composer.r(intValue & 1, (intValue & 3) != 2)) {
            LetterDashboardFragment letterDashboardFragment = this.viewModel;
            LetterDashboardScreenViewModel letterDashboardViewModel = letterDashboardFragment.getLetterDashboardViewModel();
            // Each screen callback is rebuilt only when B reports a new fragment instance or the
            // slot still holds the empty marker; otherwise the stored one is reused, so
            // LetterDashboardScreen gets the same lambdas between passes.
            boolean changedInstance = composer.B(letterDashboardFragment);
            Object rememberedValue = composer.z();
            p_2$a_2$a composerEmptyMarker = p_2.a_2.a;
            if (changedInstance || rememberedValue == composerEmptyMarker) {
                rememberedValue = new SessionConfigAction(letterDashboardFragment, 2);
                composer.s(rememberedValue);
            }
            Function0 function0 = (Function0) rememberedValue;
            boolean changedInstance2 = composer.B(letterDashboardFragment);
            Object rememberedValue2 = composer.z();
            // showSheet is captured but not checked; only a new fragment rebuilds this lambda.
            v1_2 showSheet = this.showSheet;
            if (changedInstance2 || rememberedValue2 == composerEmptyMarker) {
                rememberedValue2 = new io.intercom.android.sdk.survey.ui.questiontype.numericscale.a_2(2, letterDashboardFragment, showSheet);
                composer.s(rememberedValue2);
            }
            Function0 function03 = (Function0) rememberedValue2;
            boolean changedInstance3 = composer.B(letterDashboardFragment);
            Object rememberedValue3 = composer.z();
            if (changedInstance3 || rememberedValue3 == composerEmptyMarker) {
                rememberedValue3 = new DashboardFragmentAction(letterDashboardFragment, 2);
                composer.s(rememberedValue3);
            }
            Function0 function04 = (Function0) rememberedValue3;
            boolean changedInstance4 = composer.B(letterDashboardFragment);
            Object rememberedValue4 = composer.z();
            if (changedInstance4 || rememberedValue4 == composerEmptyMarker) {
                rememberedValue4 = new LetterHistoryLauncher(letterDashboardFragment, 0);
                composer.s(rememberedValue4);
            }
            Function1 function1 = (Function1) rememberedValue4;
            boolean changedInstance5 = composer.B(letterDashboardFragment);
            Object rememberedValue5 = composer.z();
            if (changedInstance5 || rememberedValue5 == composerEmptyMarker) {
                rememberedValue5 = new ActionCallback(letterDashboardFragment, 1);
                composer.s(rememberedValue5);
            }
            Function0 function05 = (Function0) rememberedValue5;
            boolean changedInstance6 = composer.B(letterDashboardFragment);
            Object rememberedValue6 = composer.z();
            if (changedInstance6 || rememberedValue6 == composerEmptyMarker) {
                rememberedValue6 = new LetterClickHandler(letterDashboardFragment, 0);
                composer.s(rememberedValue6);
            }
            Function1 function12 = (Function1) rememberedValue6;
            boolean changedInstance7 = composer.B(letterDashboardFragment);
            Object rememberedValue7 = composer.z();
            if (changedInstance7 || rememberedValue7 == composerEmptyMarker) {
                rememberedValue7 = new WeeklyUpdateClickHandler(letterDashboardFragment);
                composer.s(rememberedValue7);
            }
            Function0 function06 = (Function0) rememberedValue7;
            // Uses | rather than || so B runs for both the fragment and composeView on every pass,
            // keeping the number of calls fixed. The three captured states are not checked.
            boolean changedInstance8 = composer.B(letterDashboardFragment) | composer.B(this.composeView);
            Object rememberedValue8 = composer.z();
            if (changedInstance8 || rememberedValue8 == composerEmptyMarker) {
                rememberedValue8 = new EmbeddedMessageHandler(letterDashboardFragment, this.composeView, this.showDialog, this.showPromotion, this.showFirstLetter);
                composer.s(rememberedValue8);
            }
            Function1 function13 = (Function1) rememberedValue8;
            boolean changedInstance9 = composer.B(letterDashboardFragment);
            Object rememberedValue9 = composer.z();
            if (changedInstance9 || rememberedValue9 == composerEmptyMarker) {
                rememberedValue9 = new DashboardFragmentCallback(letterDashboardFragment, 1);
                composer.s(rememberedValue9);
            }
            Function0 function07 = (Function0) rememberedValue9;
            boolean changedInstance10 = composer.B(letterDashboardFragment);
            Object rememberedValue10 = composer.z();
            if (changedInstance10 || rememberedValue10 == composerEmptyMarker) {
                rememberedValue10 = new ActionDispatcher0(letterDashboardFragment, 2);
                composer.s(rememberedValue10);
            }
            Function0 function08 = (Function0) rememberedValue10;
            boolean changedInstance11 = composer.B(letterDashboardFragment);
            Object rememberedValue11 = composer.z();
            if (changedInstance11 || rememberedValue11 == composerEmptyMarker) {
                rememberedValue11 = new MultiActionHandler(letterDashboardFragment, 3);
                composer.s(rememberedValue11);
            }
            Function1 function14 = (Function1) rememberedValue11;
            boolean changedInstance12 = composer.B(letterDashboardFragment);
            Object rememberedValue12 = composer.z();
            if (changedInstance12 || rememberedValue12 == composerEmptyMarker) {
                rememberedValue12 = new DashboardActionDispatcher(letterDashboardFragment, 1);
                composer.s(rememberedValue12);
            }
            Function0 function09 = (Function0) rememberedValue12;
            boolean changedInstance13 = composer.B(letterDashboardFragment);
            Object rememberedValue13 = composer.z();
            if (changedInstance13 || rememberedValue13 == composerEmptyMarker) {
                rememberedValue13 = new ProgressOrDismissLambda(letterDashboardFragment, 1);
                composer.s(rememberedValue13);
            }
            Function0 function010 = (Function0) rememberedValue13;
            boolean changedInstance14 = composer.B(letterDashboardFragment);
            Object rememberedValue14 = composer.z();
            if (changedInstance14 || rememberedValue14 == composerEmptyMarker) {
                rememberedValue14 = new CallbackDispatcher1(letterDashboardFragment, 2);
                composer.s(rememberedValue14);
            }
            // Fifteen callbacks go in by position; most share Function0 or Function1, so a swapped
            // pair still compiles.
            LetterDashboardScreenKt.LetterDashboardScreen(letterDashboardViewModel, function0, function03, function04, function1, function05, function12, function06, function13, function07, function08, function14, function09, function010, (Function1) rememberedValue14, composer, 0);
            // Each branch opens a group with O, so the shared I() below always has one to close.
            if (((Boolean) this.showDialog.getValue()).booleanValue()) {
                composer.O(-924348024);
                // This flag is stored inside the showDialog group and starts false whenever it is
                // created.
                Object rememberedValue15 = composer.z();
                if (rememberedValue15 == composerEmptyMarker) {
                    rememberedValue15 = cf.h_2.i(Boolean.FALSE);
                    composer.s(rememberedValue15);
                }
                v1_2 mutableState = (v1_2) rememberedValue15;
                Object value = this.promotionState.getValue();
                // The collector is rebuilt when N returns true for promotionState; the state's
                // current value goes to w0_2.d alongside it.
                boolean changed = composer.N(this.promotionState);
                Object rememberedValue16 = composer.z();
                if (changed || rememberedValue16 == composerEmptyMarker) {
                    rememberedValue16 = new RequestStatusCollector(mutableState, this.promotionState, null);
                    composer.s(rememberedValue16);
                }
                w0_2.d((Function2) rememberedValue16, value, composer);
                // Nothing shows until the flag is true; only RequestStatusCollector and the two
                // callbacks below hold it.
                if (((Boolean) mutableState.getValue()).booleanValue()) {
                    composer.O(-923894866);
                    NetRequestStatus netRequestStatus = (NetRequestStatus) this.promotionState.getValue();
                    // Success and Error each get a dialog; any other status opens and closes an
                    // empty group, keeping the O/I pairs balanced.
                    if (netRequestStatus instanceof NetRequestStatus.Success) {
                        composer.O(-923852644);
                        Object rememberedValue17 = composer.z();
                        if (rememberedValue17 == composerEmptyMarker) {
                            // Built once with no key: it holds only mutableState, which lives in
                            // the same group.
                            rememberedValue17 = new FlushCallback(mutableState, 3);
                            composer.s(rememberedValue17);
                        }
                        Function0 function011 = (Function0) rememberedValue17;
                        y1.h_2 composableLambda = y1.i_2.c(2030051734, new ActionButtonLambda(letterDashboardFragment, this.showDialog), composer);
                        y1.h_2 composableLambda2 = y1.i_2.c(-1486929551, new ResponseMessageLambda(this.promotionState), composer);
                        long color = CymedorColor.BackgroundPrimary.getColor(composer, 6);
                        m1.v_2.a(function011, composableLambda, null, null, null, null, composableLambda2, null, color, 0L, 0L, 0L, 0.0f, null, composer, 1572918, 0, 16060);
                        composer.I();
                    } else if (netRequestStatus instanceof NetRequestStatus.Error) {
                        composer.O(-923154958);
                        Object rememberedValue18 = composer.z();
                        if (rememberedValue18 == composerEmptyMarker) {
                            rememberedValue18 = new ResetErrorAction(mutableState, 2);
                            composer.s(rememberedValue18);
                        }
                        Function0 function012 = (Function0) rememberedValue18;
                        y1.h_2 composableLambda3 = y1.i_2.c(247096959, new SecondaryButtonLambda(letterDashboardFragment), composer);
                        y1.h_2 composableLambda4 = y1.i_2.c(567344026, new CheckoutErrorContent(this.promotionState, 1), composer);
                        long color2 = CymedorColor.BackgroundPrimary.getColor(composer, 6);
                        // Unlike the Success dialog, the Error dialog fills two extra slots with
                        // NoOpAction's stored composables.
                        y1.h_2 composableHost = NoOpAction.leadingIcon;
                        y1.h_2 composableHost2 = NoOpAction.trailingIcon;
                        m1.v_2.a(function012, composableLambda3, null, composableHost, null, composableHost2, composableLambda4, null, color2, 0L, 0L, 0L, 0.0f, null, composer, 1772598, 0, 16020);
                        composer.I();
                    } else {
                        composer.O(-921774032);
                        composer.I();
                    }
                } else {
                    // Placeholder group so the I() just below has a match when the flag is false.
                    composer.O(-932989646);
                }
                composer.I();
            } else {
                // Placeholder group matching the I() after this if/else when showDialog is false.
                composer.O(-932989646);
            }
            composer.I();
            // The promo sheet is driven by the same showDialog flag as the dialog section above.
            boolean booleanValue = ((Boolean) this.showDialog.getValue()).booleanValue();
            IterablePromotion iterablePromotion = (IterablePromotion) this.showPromotion.getValue();
            Object rememberedValue19 = composer.z();
            v1_2 mutableState2 = this.showDialog;
            // Built once with no key; it holds only the showDialog state.
            if (rememberedValue19 == composerEmptyMarker) {
                rememberedValue19 = new ResetFlagAction(mutableState2);
                composer.s(rememberedValue19);
            }
            Function0 function013 = (Function0) rememberedValue19;
            boolean changedInstance15 = composer.B(letterDashboardFragment);
            Object rememberedValue20 = composer.z();
            v1_2 mutableState3 = this.showFirstLetter;
            if (changedInstance15 || rememberedValue20 == composerEmptyMarker) {
                // Rebuilt only for a new fragment; showFirstLetter is captured but not checked.
                rememberedValue20 = new RedeemCreditAction(letterDashboardFragment, mutableState3);
                composer.s(rememberedValue20);
            }
            EmbeddedPromoFullScreenSheetKt.showPromoSheet(booleanValue, this.scaffoldState, iterablePromotion, function013, (Function0) rememberedValue20, composer, (IterablePromotion.$stable << 6) | 3072);
            // The preview card reads showSheet, the same state the second screen callback
            // captured.
            boolean booleanValue2 = ((Boolean) showSheet.getValue()).booleanValue();
            Object rememberedValue21 = composer.z();
            if (rememberedValue21 == composerEmptyMarker) {
                // Built once; it holds only showSheet.
                rememberedValue21 = new StateValueProvider(showSheet, 1);
                composer.s(rememberedValue21);
            }
            Function0 function014 = (Function0) rememberedValue21;
            boolean changedInstance16 = composer.B(letterDashboardFragment);
            Object rememberedValue22 = composer.z();
            if (changedInstance16 || rememberedValue22 == composerEmptyMarker) {
                rememberedValue22 = new DismissAction(letterDashboardFragment, showSheet);
                composer.s(rememberedValue22);
            }
            Function0 function015 = (Function0) rememberedValue22;
            WelneRelSampleSheetKt.PreviewCard(booleanValue2, function014, R.string.letter_preview_first_letter_title, R.string.action_continue, function015, false, composer, 48, 32);
        } else {
            composer.H();
        }
        return Unit.INSTANCE;
    }
}
