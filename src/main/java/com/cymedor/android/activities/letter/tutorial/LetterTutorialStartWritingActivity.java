/*
 * Shows the writing-tips tutorial screen: onCreate sets the layout, binds the continue handler,
 * creates the LetterNavigator, then builds a four-page adapter and hands it to a view holder that
 * attaches it to a ViewPager, links the tab strip and fills three texts from the remote config.
 * Each page is a StartWritingTutorialFragment whose image and hint resource ids travel in an
 * argument Bundle built by createArguments and read back in onViewCreated. A continue tap reports
 * the navigation target and logs the event.
 */
package com.cymedor.android.activities.letter.tutorial;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.r_2;
import androidx.viewpager.widget.ViewPager;

import analytics.EventLogger;
import base.BaseActivity;
import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;
import navigation.LetterNavigationTarget;
import navigation.LetterNavigator;
import navigation.LetterNavigatorFactory;

import com.google.android.material.tabs.TabLayout;
import com.cymedor.android.R;
import com.cymedor.android.config.RemoteConfigManager;
import com.cymedor.android.config.ui.LetterTutorialStartWritingConfig;

import java.util.ArrayList;
import java.util.List;

public class LetterTutorialStartWritingActivity extends BaseActivity {
    private LetterNavigator analytics;
    RemoteConfigManager remoteConfigManager;
    EventLogger navigator;

    @Override
    public void onBackPressed() {
        super.onBackPressed();
        // Called after super.onBackPressed, so this pair of animations applies to the back
        // transition it causes.
        overridePendingTransition(R.anim.ks_fade_in_slide_in_left, R.anim.ks_slide_out_right);
    }

    @OnClick
    void onContinueClicked() {
        analytics.trackNavigation(this, LetterNavigationTarget.TUTORIAL_START_WRITING);
        navigator.logWritingTutorialContinued();
    }

    @Override protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        overridePendingTransition(R.anim.ks_slide_in_right, R.anim.ks_fade_out_slide_out_left);
        setContentView(R.layout.activity_letter_tutorial_start_writing);

        ButterKnife.bind(this);

        analytics = LetterNavigatorFactory.forActivity(this).create();

        // Built before the holder, because the holder's constructor attaches it to the pager at
        // once.
        final TutorialPagerAdapter tutorialPagerAdapter = new TutorialPagerAdapter(getSupportFragmentManager());
        final LetterTutorialStartWritingViewHolder tutorialStartViewHolder = new LetterTutorialStartWritingViewHolder(findViewById(android.R.id.content), tutorialPagerAdapter);
        tutorialStartViewHolder.bind(remoteConfigManager.getLetterTutorialStartWritingConfig());
    }

    static class TutorialPagerAdapter extends r_2 {

        private List<Bundle> pageArguments;

        /**
         * The page list is fixed at construction, so getCount stays 4 for the adapter's lifetime.
         */
        TutorialPagerAdapter(FragmentManager fragmentManager) {
            super(fragmentManager);
            pageArguments = buildPageArguments();
        }

        // One argument bundle (image and hint) per tutorial page.
        private List<Bundle> buildPageArguments() {
            final List<Bundle> argumentsList = new ArrayList<>();
            argumentsList.add(StartWritingTutorialFragment.createArguments(R.drawable.bg_letter_tutorial_tip_1, R.string.letter_tutorial_start_writing_tip_1));
            argumentsList.add(StartWritingTutorialFragment.createArguments(R.drawable.bg_letter_tutorial_tip_02, R.string.letter_tutorial_start_writing_tip_2));
            argumentsList.add(StartWritingTutorialFragment.createArguments(R.drawable.bg_letter_tutorial_tip_3, R.string.letter_tutorial_start_writing_tip_3));
            argumentsList.add(StartWritingTutorialFragment.createArguments(R.drawable.bg_letter_tutorial_tip_04, R.string.letter_tutorial_start_writing_tip_4));
            return argumentsList;
        }

        @Override
        public int getCount() {
            return pageArguments.size();
        }

        @Override
        public Fragment getItem(int position) {
            // A fresh fragment is made on every call, and position must be in 0..3 because
            // List.get throws IndexOutOfBoundsException otherwise; position 1, for example, gets
            // the bundle for bg_letter_tutorial_tip_02 and letter_tutorial_start_writing_tip_2.
            final Fragment fragment = new StartWritingTutorialFragment();
            final Bundle pageArguments = this.pageArguments.get(position);
            fragment.setArguments(pageArguments);

            return fragment;
        }
    }

    public static class StartWritingTutorialFragment extends Fragment {

        @BindView
        TextView hint;

        @BindView
        ImageView image;

        /**
         * Packs two resource ids under the keys that onViewCreated reads; renaming a key on one
         * side only leaves that view at its layout default.
         */
        static Bundle createArguments(int imageResourceId, int hintStringResourceId) {
            Bundle result = new Bundle();
            result.putInt("image_resource", imageResourceId);
            result.putInt("hint_text", hintStringResourceId);
            return result;
        }

        @Override
        public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
            final View rootView = inflater.inflate(R.layout.fragment_letter_tutorial_start_writing, container, false);

            // Binding here, before the root is returned, makes image and hint non-null by the time
            // onViewCreated runs.
            ButterKnife.bind(this, rootView);
            return rootView;
        }

        @Override
        public void onViewCreated(View view, Bundle savedInstanceState) {
            super.onViewCreated(view, savedInstanceState);

            // Without arguments, or without a key, the matching view keeps what the page layout
            // set; getItem always supplies both keys through createArguments.
            if (getArguments() != null) {
                if (getArguments().containsKey("image_resource")) {
                    image.setImageResource(getArguments().getInt("image_resource"));
                }
                if (getArguments().containsKey("hint_text")) {
                    // The stored int is a string resource id, so this setText overload resolves it
                    // to the text.
                    hint.setText(getArguments().getInt("hint_text"));
                }
            }
        }
    }

    static class LetterTutorialStartWritingViewHolder {

        @BindView
        TextView title;

        @BindView
        TextView body;

        @BindView
        ViewPager viewPager;

        @BindView
        TabLayout tabLayout;

        @BindView
        TextView boldBody;

        /**
         * Order matters: bind must fill viewPager before setAdapter, and the adapter must be set
         * before setupWithViewPager so the tab strip gets one tab per page, four here.
         */
        LetterTutorialStartWritingViewHolder(View rootView, r_2 tutorialPagerAdapter) {
            ButterKnife.bind(this, rootView);
            viewPager.setAdapter(tutorialPagerAdapter);
            tabLayout.setupWithViewPager(viewPager);
        }

        /**
         * Only the three text views come from the config, while the pages' images and hints are
         * fixed resources.
         */
        void bind(LetterTutorialStartWritingConfig letterTutorialStartWritingConfig) {
            title.setText(letterTutorialStartWritingConfig.getTitle());
            body.setText(letterTutorialStartWritingConfig.getBody());
            boldBody.setText(letterTutorialStartWritingConfig.getBoldBody());
        }

    }

}
