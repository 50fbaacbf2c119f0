/*
 * Shows the add-photo step of the letter tutorial, with title and body texts taken from remote
 * config, and moves on when continue is pressed. onCreate plays a slide-in transition, binds the
 * layout, builds tracker, and then fills a view holder over the content view. Back plays the
 * reverse animation. Continue hands LetterNavigationTarget.TUTORIAL_ADD_PHOTO to tracker, then
 * calls openNextScreen on navigator.
 */
package com.cymedor.android.activities.letter.tutorial;

import android.os.Bundle;
import android.view.View;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.cymedor.android.R;
import com.cymedor.android.config.RemoteConfigManager;
import com.cymedor.android.config.ui.LetterTutorialAddPhotoConfig;

import analytics.EventLogger;

import javax.inject.Inject;

import base.BaseActivity;

import navigation.LetterNavigationTarget;
import navigation.LetterNavigator;
import navigation.LetterNavigatorFactory;

public class LetterTutorialAddPhotoActivity extends BaseActivity {

    /**
     * Built in onCreate, so onContinueClicked depends on onCreate having run first.
     */
    private LetterNavigator tracker;

    /**
     * Must be set before onCreate, which reads the add-photo tutorial config from it.
     */
    @Inject
    RemoteConfigManager remoteConfigManager;
    @Inject
    EventLogger navigator;

    /**
     * Binds against the activity's content view, so its ids must exist in
     * activity_letter_tutorial_add_photo.
     */
    static class LetterTutorialAddPhotoViewHolder {
        @BindView(R.id.tv_letter_tutorial_photo_title)
        TextView title;
        @BindView(R.id.tv_letter_tutorial_photo_body)
        TextView body;
        @BindView(R.id.tv_letter_tutorial_photo_bold_body)
        TextView boldBody;

        LetterTutorialAddPhotoViewHolder(View view) {
            ButterKnife.bind(this, view);
        }

        void bindConfig(LetterTutorialAddPhotoConfig config) {
            title.setText(config.getTitle());
            body.setText(config.getBody());
            boldBody.setText(config.getBoldBody());
        }
    }

    @Override
    public void onBackPressed() {
        super.onBackPressed();
        // Set after super so that it applies to the finish that super.onBackPressed starts.
        overridePendingTransition(R.anim.ks_fade_in_slide_in_left, R.anim.ks_slide_out_right);
    }

    @OnClick(R.id.fab_tutorial_continue)
    void onContinueClicked() {
        tracker.navigate(this, LetterNavigationTarget.TUTORIAL_ADD_PHOTO);
        navigator.openNextScreen();
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Called right after super.onCreate so this enter animation replaces the default one.
        overridePendingTransition(R.anim.ks_slide_in_right, R.anim.ks_fade_out_slide_out_left);

        setContentView(R.layout.activity_letter_tutorial_add_photo);
        ButterKnife.bind(this);

        tracker = LetterNavigatorFactory.create(this).build();
        new LetterTutorialAddPhotoViewHolder(findViewById(android.R.id.content)).bindConfig(remoteConfigManager.getLetterTutorialAddPhotoConfig());
    }
}
