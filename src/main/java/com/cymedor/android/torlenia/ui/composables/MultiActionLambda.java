/*
 * One-argument callback whose kind selects among three handlers. They set a product title on an
 * ImeSession, forward a reply suggestion to a ConversationViewModel, or remove a line item from a
 * NewsletterSharedViewModel.
 */
package com.cymedor.android.torlenia.ui.composables;

import com.cymedor.android.store.ui.viewmodels.NewsletterSharedViewModel;

import io.intercom.android.sdk.m5.conversation.ConversationViewModel;
import io.intercom.android.sdk.m5.conversation.states.ReplySuggestion;
import io.intercom.android.sdk.m5.conversation.ui.ConversationScreenKt;
import functions.Function1;
import lang.Unit;
import app.comparators.ImeSession;
import app.comparators.ProductTitleUtil;

public final class MultiActionLambda implements Function1 {
    public final int kind;
    /**
     * Its type must match kind: a String for 0, a ConversationViewModel for 1, and a
     * NewsletterSharedViewModel otherwise.
     */
    public final Object target;

    public MultiActionLambda(Object target, int kind) {
        this.kind = kind;
        this.target = target;
    }

    @Override
    public final Object invoke(Object obj) {
        switch (this.kind) {
            case 0:
                // The captured String is the title and the argument is the session it is set on.
                ProductTitleUtil.setTitle((String) this.target, (ImeSession) obj);
                return Unit.INSTANCE;
            case 1:
                // Only this branch returns the callee's result instead of Unit.
                return ConversationScreenKt.onReplySuggestionClick((ConversationViewModel) this.target, (ReplySuggestion) obj);
            default:
                ((NewsletterSharedViewModel) this.target).removeLineItem((String) obj);
                return Unit.INSTANCE;
        }
    }
}
