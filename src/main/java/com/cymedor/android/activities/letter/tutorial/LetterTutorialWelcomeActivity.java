/*
 * Shows the letter-tutorial welcome screen and records the user's choice: onCreate sets the
 * layout, binds both button handlers, creates the LetterNavigator, fills the texts and button
 * labels from the remote welcome config through a nested view holder, then logs that the screen
 * was shown. Accept and decline each report their own navigation target and log a matching event.
 */
package com.cymedor.android.activities.letter.tutorial;

import android.os.Bundle;
import android.view.View;
import android.widget.Button;
import android.widget.TextView;

import analytics.EventLogger;
import base.BaseActivity;
import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;
import navigation.LetterNavigationTarget;
import navigation.LetterNavigator;
import navigation.LetterNavigatorFactory;

import com.cymedor.android.R;
import com.cymedor.android.config.RemoteConfigManager;
import com.cymedor.android.config.ui.LetterTutorialWelcomeConfig;
import com.cymedor.android.persistence.AppSession;

public final class LetterTutorialWelcomeActivity extends BaseActivity {

    private LetterNavigator analytics;
    RemoteConfigManager remoteConfigManager;
    EventLogger navigator;

    @OnClick
    void onAcceptTutorialClicked() {
        analytics.trackNavigation(this, LetterNavigationTarget.TUTORIAL_ACCEPT);
        navigator.logWelcomeAccepted();
    }

    @Override protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        setContentView(R.layout.activity_letter_tutorial_welcome);

        ButterKnife.bind(this);

        // Must be set before either button can be tapped, because both handlers use it.
        analytics = LetterNavigatorFactory.forActivity(this).create();

        final LetterTutorialWelcomeViewHolder tutorialWelcomeViewHolder = new LetterTutorialWelcomeViewHolder(findViewById(android.R.id.content));
        tutorialWelcomeViewHolder.bind(remoteConfigManager.getLetterTutorialWelcomeScreenConfig());

        // Logged last, once the screen's content has been filled.
        navigator.logWelcomeShown();
    }

    @OnClick
    void onDeclineTutorialClicked() {
        analytics.trackNavigation(this, LetterNavigationTarget.TUTORIAL_DECLINE);
        navigator.logWelcomeDeclined();
    }

    static class LetterTutorialWelcomeViewHolder {

        @BindView
        TextView title;

        @BindView
        TextView body;

        @BindView
        TextView boldBody;

        @BindView
        Button acceptButton;

        @BindView
        Button declineButton;

        LetterTutorialWelcomeViewHolder(View rootView) {
            ButterKnife.bind(this, rootView);
        }

        void bind(LetterTutorialWelcomeConfig letterTutorialWelcomeConfig) {
            // Greets the signed-in user by name when the config asks for it.
            if (letterTutorialWelcomeConfig.isIncludeUserName()) {
                // Joins the config title, the session user name and the continue text; for example
                // "Hello", "X" and "ready?" give "Hello X, ready?". A null user name prints as the
                // word null.
                final String titleText = String.format("%s %s, %s",
                        letterTutorialWelcomeConfig.getTitle(),
                        AppSession.getInstance().getUserName(),
                        letterTutorialWelcomeConfig.getContinueWithTitle());
                title.setText(titleText);
            }
            else {
                // Without the name, the config title is not shown and the continue text stands
                // alone.
                title.setText(letterTutorialWelcomeConfig.getContinueWithTitle());
            }
            body.setText(letterTutorialWelcomeConfig.getBody());
            boldBody.setText(letterTutorialWelcomeConfig.getBoldBody());
            // Only labels are set here; the click handlers come from the activity's binding on the
            // same buttons.
            acceptButton.setText(letterTutorialWelcomeConfig.getCtaButtonText());
            declineButton.setText(letterTutorialWelcomeConfig.getDenyButtonText());
        }
    }
}
