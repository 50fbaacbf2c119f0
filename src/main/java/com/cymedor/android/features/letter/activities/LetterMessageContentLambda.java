/*
 * Supplies two composable content bodies as Function2 over a Composer and its change flags, chosen
 * by the case number given at construction. Case 0 reads the message view model's state and passes
 * the current message, the recipient initials and name, the saving flag and five remembered
 * callbacks to LetterMessageScreen. The default case draws the captured ScreenState through
 * Composables.Content. Both bodies skip to the group end when shouldExecute returns false.
 */
package com.cymedor.android.features.letter.activities;

import app.compose.screens.DeferredAction;

import com.cymedor.android.common.letter.model.LetterDraftCompat;
import com.cymedor.android.common.letter.model.LetterDraftUser;
import com.cymedor.android.features.letter.viewmodels.LetterMessageViewModel;

import flow.FlowStateKt;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;

import material.Composables;
import material.ScreenState;

import app.ui7.Composer;

import app.compose4.LetterMessageScreenKt;

public final class LetterMessageContentLambda implements Function2 {
    public final int $r8$classId;
    public final Object f$0;

    public LetterMessageContentLambda(Object captured, int classId) {
        this.$r8$classId = classId;
        this.f$0 = captured;
    }

    @Override
    public final Object invoke(Object first, Object second) {
        int classId = this.$r8$classId;
        Object captured = this.f$0;
        boolean execute = false;
        switch (classId) {
            case 0:
                LetterMessageActivity letterMessageActivity = (LetterMessageActivity) captured;
                Composer composer = (Composer) first;
                int changedFlags = ((Integer) second).intValue();
                int defaultValue = LetterMessageActivity.defaultValue;
                // shouldExecute receives the low bit of changedFlags and whether the low two bits
                // differ from 2. For changedFlags 2 that is (0, false); for 3 it is (1, true).
                if (!composer.shouldExecute(changedFlags & 1, (changedFlags & 3) != 2)) {
                    composer.skipToGroupEnd();
                } else {
                    // Reads the current value of the view model's message state through
                    // collectAsState, so this body works with whatever state was last emitted.
                    LetterMessageViewModel.LetterMessageState letterMessageState = (LetterMessageViewModel.LetterMessageState) FlowStateKt.collectAsState(((LetterMessageViewModel) letterMessageActivity.getViewModel()).getLetterMessageState(), composer, 0).getValue();
                    String currentMessage = letterMessageState.currentMessage;
                    LetterDraftCompat letterDraftCompat = letterMessageState.copy;
                    String recipientName = "";
                    String recipientInitials;
                    // A missing draft or missing initials fall back to an empty string, as do a
                    // missing recipient or full name below, so the screen always gets non-null
                    // text.
                    if (letterDraftCompat == null || (recipientInitials = letterDraftCompat.getRecipientInitials()) == null) {
                        recipientInitials = "";
                    }
                    if (letterDraftCompat != null) {
                        LetterDraftUser recipient = letterDraftCompat.getRecipient();
                        if (recipient != null) {
                            String fullName = recipient.getFullName();
                            if (fullName != null) {
                                recipientName = fullName;
                            }
                        }
                    }
                    boolean isSaving = letterMessageState.isSaving;
                    // Each callback is stored in the composition and rebuilt only when the
                    // activity instance changed or nothing was stored yet, so recompositions reuse
                    // the same function objects. Remembered values are read back in call order, so
                    // the five blocks must keep this order.
                    boolean changed = composer.changed(letterMessageActivity);
                    Object remembered = composer.rememberedValue();
                    Object empty = Composer.Companion.Empty;
                    if (changed || remembered == empty) {
                        remembered = new LetterMessageCallback2(letterMessageActivity, 0);
                        composer.updateRememberedValue(remembered);
                    }
                    Function0 messageCallback = (Function0) remembered;
                    boolean changed2 = composer.changed(letterMessageActivity);
                    Object remembered2 = composer.rememberedValue();
                    if (changed2 || remembered2 == empty) {
                        remembered2 = new LetterNavigationAction(letterMessageActivity, 0);
                        composer.updateRememberedValue(remembered2);
                    }
                    Function0 navigationAction = (Function0) remembered2;
                    boolean changed3 = composer.changed(letterMessageActivity);
                    Object remembered3 = composer.rememberedValue();
                    if (changed3 || remembered3 == empty) {
                        remembered3 = new LetterFormCallback(letterMessageActivity, 0);
                        composer.updateRememberedValue(remembered3);
                    }
                    Function1 formCallback = (Function1) remembered3;
                    boolean changed4 = composer.changed(letterMessageActivity);
                    Object remembered4 = composer.rememberedValue();
                    if (changed4 || remembered4 == empty) {
                        remembered4 = new DeferredAction(letterMessageActivity, 1);
                        composer.updateRememberedValue(remembered4);
                    }
                    Function0 deferredAction = (Function0) remembered4;
                    boolean changed5 = composer.changed(letterMessageActivity);
                    Object remembered5 = composer.rememberedValue();
                    if (changed5 || remembered5 == empty) {
                        remembered5 = new LetterMessageHistoryAction(letterMessageActivity, 0);
                        composer.updateRememberedValue(remembered5);
                    }
                    // The callbacks fill fixed positions: the message callback, then the
                    // navigation action, then the form callback, the deferred action and the
                    // history action. The final 0 is the change-flags argument.
                    LetterMessageScreenKt.LetterMessageScreen(currentMessage, recipientInitials, recipientName, messageCallback, isSaving, navigationAction, formCallback, deferredAction, (Function0) remembered5, composer, 0);
                }
                return Unit.INSTANCE;
            default:
                // Captures only the ScreenState and passes null for the next two parameters of
                // Content.
                ScreenState screenState = (ScreenState) captured;
                Composer composer2 = (Composer) first;
                int changedFlags2 = ((Integer) second).intValue();
                if (composer2.shouldExecute(changedFlags2 & 1, (changedFlags2 & 3) != 2)) {
                    execute = true;
                }
                if (execute) {
                    Composables.Content(screenState, null, null, composer2, 6, 6);
                } else {
                    composer2.skipToGroupEnd();
                }
                return Unit.INSTANCE;
        }
    }
}
