/*
 * Shows the first letter-tutorial screen: onCreate sets the entry animation and layout, binds the
 * click handler, creates the LetterNavigator, then fills three text views from the remote
 * start-screen config through a nested view holder. A continue tap reports a navigation target,
 * sets the slide animation and logs the event, while back plays the reverse slide.
 */
package com.cymedor.android.activities.letter.tutorial;

import android.os.Bundle;
import android.view.View;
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
import com.cymedor.android.config.ui.LetterTutorialStartConfig;

public final class LetterTutorialStartActivity extends BaseActivity {

    RemoteConfigManager remoteConfigManager;
    private LetterNavigator analytics;
    EventLogger navigator;

    @Override
    public void onBackPressed() {
        super.onBackPressed();
        // Called after super.onBackPressed, so this slide pair applies to the back transition just
        // triggered.
        overridePendingTransition(R.anim.sb_slide_in_left, R.anim.sb_slide_out_right);
    }

    @OnClick
    void onContinueClicked() {
        analytics.trackNavigation(this, LetterNavigationTarget.TUTORIAL_START);
        // Placed after the navigation call, because Android applies overridePendingTransition to
        // the activity start or finish requested just before it.
        overridePendingTransition(R.anim.sb_slide_in_right, R.anim.sb_slide_out_left);
        navigator.logTutorialStartContinued();
    }

    @Override protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        overridePendingTransition(R.anim.sb_slide_in_right, R.anim.sb_slide_out_left);
        setContentView(R.layout.activity_letter_tutorial_accepted);

        ButterKnife.bind(this);

        // Must be set before any continue tap, because onContinueClicked dereferences this field.
        analytics = LetterNavigatorFactory.forActivity(this).create();

        // The holder binds against the content root, so its views resolve from the layout set
        // above.
        final LetterTutorialStartViewHolder tutorialStartViewHolder = new LetterTutorialStartViewHolder(findViewById(android.R.id.content));
        tutorialStartViewHolder.bind(remoteConfigManager.getLetterTutorialStartConfig());
    }

    static class LetterTutorialStartViewHolder {

        @BindView
        TextView title;

        @BindView
        TextView body;

        @BindView
        TextView boldBody;

        LetterTutorialStartViewHolder(View rootView) {
            ButterKnife.bind(this, rootView);
        }

        void bind(LetterTutorialStartConfig letterTutorialStartConfig) {
            title.setText(letterTutorialStartConfig.getTitle());
            body.setText(letterTutorialStartConfig.getBody());
            boldBody.setText(letterTutorialStartConfig.getBoldBody());
        }
    }
}
