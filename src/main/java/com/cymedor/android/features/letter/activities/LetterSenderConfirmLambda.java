/*
 * Emits the sender-address confirmation UI for LetterReviewActivity2. Under the r check it may
 * show LoadingDots, then shows CardEntryScreen driven by showPaymentPrompt. It collects uiState
 * and flowState from the sender-confirm view model and passes the UI event and error, each with a
 * cached coroutine object, to q1.w0_2.d. Finally it builds one cached callback per address field
 * plus save and close, and passes them with the current state to RecipientScreen. Each cached
 * object follows one rule: it is rebuilt only when B reports a change in its key or z returns the
 * empty marker.
 */
package com.cymedor.android.features.letter.activities;

import com.cymedor.android.core_library.interfaces.IViewModel;
import com.cymedor.android.features.letter.viewmodels.LetterSenderConfirmViewModel;

import app.compose.internal.UiEventHandler;
import app.ui8.LoadingDotsKt;
import app.callbacks2.CardEntryScreenKt;
import q1.p_2$a_2$a;
import app.compose4.RecipientFormScreen;
import app.compose4.SenderAddressUiState;
import app.compose4.UiEvent;
import state.StateCollector;

public final class LetterSenderConfirmLambda implements f90.p_2 {
    public final LetterReviewActivity2 activity;

    public LetterSenderConfirmLambda(LetterReviewActivity2 letterReviewActivity2) {
        this.activity = letterReviewActivity2;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        // These are declared up front because each is assigned on both the rebuild path and the
        // reuse path of its cache check below.
        Object firstNameUpdater;
        Object lastNameUpdater;
        Object line1Updater;
        Object predictionSelector;
        Object line2Updater;
        Object cityUpdater;
        Object stateIndexUpdater;
        Object zipCodeUpdater;
        Object saveAction;
        Object closeAction;
        q1.p_2 composer = (q1.p_2) obj;
        int changed = (Integer) obj2;
        LetterReviewActivity2 letterReviewActivity2 = this.activity;
        if (composer.r(changed & 1, (changed & 3) != 2)) {
            // The loading dots appear when isSubmitEnabled holds true. The name is used as the
            // code reads it.
            boolean showLoading = (Boolean) letterReviewActivity2.isSubmitEnabled.getValue();
            if (showLoading) {
                composer.O(-1278835628);
                LoadingDotsKt.LoadingDots(0, 1, composer, false);
            } else {
                composer.O(-1290410470);
            }
            composer.I();
            boolean showPaymentPrompt = (Boolean) letterReviewActivity2.showPaymentPrompt.getValue();
            boolean resultChanged = composer.B(letterReviewActivity2);
            Object resultHandler = composer.z();
            p_2$a_2$a empty = q1.p_2.a_2.a;
            // UiEventHandler variant 1 is the result callback handed to CardEntryScreen, and it is
            // keyed on the activity.
            if (resultChanged || resultHandler == empty) {
                resultHandler = new UiEventHandler(letterReviewActivity2, 1);
                composer.s(resultHandler);
            }
            f90.l_2 onResult = (f90.l_2) resultHandler;
            boolean promptChanged = composer.B(letterReviewActivity2);
            Object promptHandler = composer.z();
            if (promptChanged || promptHandler == empty) {
                promptHandler = new PaymentPromptLambda(letterReviewActivity2, 0);
                composer.s(promptHandler);
            }
            // showPaymentPrompt is passed last and the prompt handler is passed second; the
            // leading 0 is passed through unchanged.
            CardEntryScreenKt.CardEntryScreen(0, (f90.a_2) promptHandler, onResult, composer, showPaymentPrompt);
            // Both states come from getSenderConfirmViewModel and are read through getValue, so
            // each invocation works with the values current at that moment.
            q1.j4_2 uiState = StateCollector.collectState(letterReviewActivity2.getSenderConfirmViewModel().getUiState(), composer, 0);
            q1.j4_2 flowState = StateCollector.collectState(letterReviewActivity2.getSenderConfirmViewModel().getFlowState(), composer, 0);
            UiEvent uiEvent = ((SenderAddressUiState) uiState.getValue()).event;
            boolean eventEffectChanged = composer.B(letterReviewActivity2);
            Object eventEffect = composer.z();
            // Both coroutine objects are built with a null second argument and keyed on the
            // activity. Each is then passed to q1.w0_2.d together with the event or error value it
            // pairs with.
            if (eventEffectChanged || eventEffect == empty) {
                eventEffect = new LetterReviewEventCollectorCoroutine(letterReviewActivity2, null);
                composer.s(eventEffect);
            }
            q1.w0_2.d((f90.p_2) eventEffect, uiEvent, composer);
            // The error is taken from flowState, whereas the event comes from uiState, so each
            // effect follows a different state.
            IViewModel.UiError uiError = ((IViewModel.FlowState) flowState.getValue()).getError();
            boolean errorEffectChanged = composer.B(letterReviewActivity2);
            Object errorEffect = composer.z();
            if (errorEffectChanged || errorEffect == empty) {
                errorEffect = new LetterReviewErrorSnackbarCoroutine(letterReviewActivity2, null);
                composer.s(errorEffect);
            }
            q1.w0_2.d((f90.p_2) errorEffect, uiError, composer);
            boolean addressSubmitted = (Boolean) letterReviewActivity2.addressSubmitted.getValue();
            SenderAddressUiState senderAddressUiState = (SenderAddressUiState) uiState.getValue();
            // isLoading is negated before it reaches RecipientScreen, so the third argument is
            // true exactly when flowState is not loading.
            boolean isLoading = ((IViewModel.FlowState) flowState.getValue()).isLoading();
            // The field updaters are keyed on the view model returned at the time of each call,
            // not on the activity. A different view model instance therefore rebuilds them, while
            // an unchanged one reuses the stored objects.
            LetterSenderConfirmViewModel firstNameModel = letterReviewActivity2.getSenderConfirmViewModel();
            boolean firstNameModelChanged = composer.B(firstNameModel);
            Object cachedFirstName = composer.z();
            // The same rebuild-or-reuse pattern repeats for every field below; only the function
            // class and its view model change.
            if (firstNameModelChanged || cachedFirstName == empty) {
                firstNameUpdater = new LetterSenderConfirmFirstNameFunction(firstNameModel);
                composer.s(firstNameUpdater);
            } else {
                firstNameUpdater = cachedFirstName;
            }
            f90.l_2 onFirstName = (f90.l_2) firstNameUpdater;
            LetterSenderConfirmViewModel lastNameModel = letterReviewActivity2.getSenderConfirmViewModel();
            boolean lastNameModelChanged = composer.B(lastNameModel);
            Object cachedLastName = composer.z();
            if (lastNameModelChanged || cachedLastName == empty) {
                lastNameUpdater = new LastNameUpdateFunction(lastNameModel);
                composer.s(lastNameUpdater);
            } else {
                lastNameUpdater = cachedLastName;
            }
            f90.l_2 onLastName = (f90.l_2) lastNameUpdater;
            LetterSenderConfirmViewModel line1Model = letterReviewActivity2.getSenderConfirmViewModel();
            boolean line1ModelChanged = composer.B(line1Model);
            Object cachedLine1 = composer.z();
            if (line1ModelChanged || cachedLine1 == empty) {
                line1Updater = new Line1UpdateFunction(line1Model);
                composer.s(line1Updater);
            } else {
                line1Updater = cachedLine1;
            }
            f90.l_2 onLine1 = (f90.l_2) line1Updater;
            LetterSenderConfirmViewModel predictionModel = letterReviewActivity2.getSenderConfirmViewModel();
            boolean predictionModelChanged = composer.B(predictionModel);
            Object cachedPrediction = composer.z();
            if (predictionModelChanged || cachedPrediction == empty) {
                predictionSelector = new PredictionSelectedFunction(predictionModel);
                composer.s(predictionSelector);
            } else {
                predictionSelector = cachedPrediction;
            }
            f90.l_2 onPredictionSelected = (f90.l_2) predictionSelector;
            LetterSenderConfirmViewModel line2Model = letterReviewActivity2.getSenderConfirmViewModel();
            boolean line2ModelChanged = composer.B(line2Model);
            Object cachedLine2 = composer.z();
            if (line2ModelChanged || cachedLine2 == empty) {
                line2Updater = new Line2UpdateFunction(line2Model);
                composer.s(line2Updater);
            } else {
                line2Updater = cachedLine2;
            }
            f90.l_2 onLine2 = (f90.l_2) line2Updater;
            LetterSenderConfirmViewModel cityModel = letterReviewActivity2.getSenderConfirmViewModel();
            boolean cityModelChanged = composer.B(cityModel);
            Object cachedCity = composer.z();
            if (cityModelChanged || cachedCity == empty) {
                cityUpdater = new LetterSenderConfirmCityFunction(cityModel);
                composer.s(cityUpdater);
            } else {
                cityUpdater = cachedCity;
            }
            f90.l_2 onCity = (f90.l_2) cityUpdater;
            LetterSenderConfirmViewModel stateModel = letterReviewActivity2.getSenderConfirmViewModel();
            boolean stateModelChanged = composer.B(stateModel);
            Object cachedStateIndex = composer.z();
            if (stateModelChanged || cachedStateIndex == empty) {
                // The state is updated by index, so this callback receives the position chosen in
                // the state list rather than its text.
                stateIndexUpdater = new LetterSenderConfirmStateIndexFunction(stateModel);
                composer.s(stateIndexUpdater);
            } else {
                stateIndexUpdater = cachedStateIndex;
            }
            f90.l_2 onStateIndex = (f90.l_2) stateIndexUpdater;
            LetterSenderConfirmViewModel zipCodeModel = letterReviewActivity2.getSenderConfirmViewModel();
            boolean zipCodeModelChanged = composer.B(zipCodeModel);
            Object cachedZipCode = composer.z();
            if (zipCodeModelChanged || cachedZipCode == empty) {
                zipCodeUpdater = new LetterSenderConfirmZipCodeFunction(zipCodeModel);
                composer.s(zipCodeUpdater);
            } else {
                zipCodeUpdater = cachedZipCode;
            }
            f90.l_2 onZipCode = (f90.l_2) zipCodeUpdater;
            LetterSenderConfirmViewModel saveModel = letterReviewActivity2.getSenderConfirmViewModel();
            boolean saveModelChanged = composer.B(saveModel);
            Object cachedSave = composer.z();
            // Save is the only view-model callback cast to the no-argument f90.a_2; the field
            // updaters are single-argument f90.l_2.
            if (saveModelChanged || cachedSave == empty) {
                saveAction = new LetterSenderConfirmSaveFunction(saveModel);
                composer.s(saveAction);
            } else {
                saveAction = cachedSave;
            }
            f90.a_2 onSave = (f90.a_2) saveAction;
            // Unlike the field updaters, the close action is keyed on the activity, since
            // WorkConfigurationProvider variant 0 captures the activity itself.
            boolean closeChanged = composer.B(letterReviewActivity2);
            Object cachedClose = composer.z();
            if (closeChanged || cachedClose == empty) {
                closeAction = new WorkConfigurationProvider(letterReviewActivity2, 0);
                composer.s(closeAction);
            } else {
                closeAction = cachedClose;
            }
            // The updaters share one static type, so swapping two of them here still compiles but
            // sends input to the wrong field. Keep this order in step with RecipientScreen's
            // parameters.
            RecipientFormScreen.INSTANCE.RecipientScreen(addressSubmitted, senderAddressUiState, !isLoading, onFirstName, onLastName, onLine1, onPredictionSelected, onLine2, onCity, onStateIndex, onZipCode, onSave, (f90.a_2) closeAction, composer, 0, 0);
        } else {
            // When r returns false, H runs, and none of the loading dots, payment prompt, effects
            // or form are emitted on this call.
            composer.H();
        }
        return q80.w_2.a;
    }
}
