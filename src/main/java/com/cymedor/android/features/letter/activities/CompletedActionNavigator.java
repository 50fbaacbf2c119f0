/*
 * Leaves the letter-completed screen for the next destination, picked from the action held in the
 * given state. The navigation runs at most once per activity, with the activity's shouldShowSquad
 * flag as the guard. When no action is set, it falls back to a saved squad id or to the home
 * screen.
 */
package com.cymedor.android.features.letter.activities;

import com.cymedor.android.features.letter.history.LetterHistoryActivity;
import android.content.Context;
import android.content.Intent;


import androidx.compose.runtime.MutableState;
import app.home.bindings.HomeIntentBuilder;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;

public final class CompletedActionNavigator implements Function0 {
    public final LetterCompletedActivity activity;
    public final MutableState actionState;

    public CompletedActionNavigator(LetterCompletedActivity activity, MutableState actionState) {
        this.activity = activity;
        this.actionState = actionState;
    }

    @Override
    public final Object invoke() {
        LetterCompletedActivity.CompletedAction completedAction = (LetterCompletedActivity.CompletedAction) this.actionState.getValue();
        LetterCompletedActivity letterCompletedActivity = this.activity;
        // The flag is set before navigating, so repeat invocations return Unit without starting
        // another screen.
        if (!letterCompletedActivity.shouldShowSquad) {
            letterCompletedActivity.shouldShowSquad = true;
            if (completedAction != null) {
                // Refer passes -1 and Squad passes 3 to startNextScreen; any other value starts
                // nothing.
                switch (completedAction) {
                    case Refer:
                        letterCompletedActivity.startNextScreen(-1);
                        break;
                    case Squad:
                        letterCompletedActivity.startNextScreen(3);
                        break;
                }
            } else {
                // A missing key reads as -1, so only a stored id above zero sends the user back to
                // the squad.
                if (letterCompletedActivity.getSharedPreferences("squad_return", Context.MODE_PRIVATE).getLong("return_to_squad_id", -1L) > 0) {
                    letterCompletedActivity.startNextScreen(2);
                } else {
                    HomeIntentBuilder homeIntentBuilder = new HomeIntentBuilder(letterCompletedActivity);
                    homeIntentBuilder.setTabPosition(2);
                    Intent createIntent = homeIntentBuilder.createIntent(false);
                    // The home intent replaces the whole task, then the letter history screen is
                    // started above it and this activity finishes.
                    createIntent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TASK);
                    letterCompletedActivity.startActivity(createIntent);
                    letterCompletedActivity.startActivity(new Intent(letterCompletedActivity, LetterHistoryActivity.class));
                    letterCompletedActivity.finish();
                }
            }
        }
        return Unit.INSTANCE;
    }
}
