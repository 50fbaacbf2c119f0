/*
 * Shows the declined-letter-tutorial screen, with its texts and button label taken from remote
 * config. Continue has the view model acknowledge, opens HomeActivity at tab position 2, finishes
 * this screen, and then calls openHome on navigator. The enter and back transitions each use their
 * own slide pair.
 */
package com.cymedor.android.activities.letter.tutorial;

import android.os.Bundle;
import android.view.View;
import android.widget.Button;
import android.widget.TextView;

import androidx.lifecycle.ViewModelProvider;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.cymedor.android.R;
import com.cymedor.android.activities.main.HomeActivity;
import com.cymedor.android.config.RemoteConfigManager;
import com.cymedor.android.config.ui.LetterTutorialDeclinedConfig;

import analytics.EventLogger;

import base.BaseActivity;

import letter.LetterTutorialDeclinedViewModel;

import viewmodel.ViewModelFactory;

public final class LetterTutorialDeclinedActivity extends BaseActivity {

    private LetterTutorialDeclinedViewModel viewModel;

    static class LetterTutorialDeclinedViewHolder {
        @BindView
        TextView title;
        @BindView
        TextView body;
        @BindView
        Button continueButton;

        LetterTutorialDeclinedViewHolder(View view) {
            ButterKnife.bind(this, view);
        }

        void bindConfig(LetterTutorialDeclinedConfig config) {
            title.setText(config.getTitle());
            body.setText(config.getBody());
            continueButton.setText(config.getCtaButtonText());
        }
    }

    /**
     * All three are dereferenced in onCreate or onContinueClicked, so they must be set before
     * those run.
     */
    RemoteConfigManager remoteConfigManager;
    ViewModelFactory viewModelFactory;
    EventLogger navigator;

    @Override
    public void onBackPressed() {
        super.onBackPressed();
        overridePendingTransition(R.anim.sb_slide_in_left, R.anim.sb_slide_out_right);
    }

    @OnClick
    void onContinueClicked() {
        viewModel.acknowledge();
        // finish follows the start, so leaving the home screen does not return here.
        startActivity(new HomeActivity.IntentBuilder(this).withTabPosition(2).build());
        finish();
        navigator.openHome();
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        overridePendingTransition(R.anim.sb_slide_in_right, R.anim.sb_slide_out_left);
        setContentView(R.layout.activity_letter_tutorial_declined);
        ButterKnife.bind(this);

        viewModel = new ViewModelProvider(this, viewModelFactory).get(LetterTutorialDeclinedViewModel.class);

        // The holder binds against the content view, so the ids it looks up must exist in
        // activity_letter_tutorial_declined.
        new LetterTutorialDeclinedViewHolder(findViewById(android.R.id.content)).bindConfig(remoteConfigManager.getLetterTutorialDeclinedConfig());
    }
}
