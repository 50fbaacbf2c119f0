/*
 * Shows an interstitial as an expanded bottom sheet with a title, a subtitle, a continue button
 * and a swipeable pager of messages, each page hosted by InterstitialMessageFragment.
 * showInterstitialDialog stores the Interstitial in the arguments and shows the sheet.
 * onCreateView binds the views and attaches an empty pager adapter with its tab indicator.
 * onViewCreated, which runs after it, reads the arguments and hands the messages to that adapter.
 * The continue button only dismisses the sheet.
 */
package com.cymedor.android.fragments;

import android.app.Dialog;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.TextView;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentStatePagerAdapter;
import androidx.viewpager.widget.ViewPager;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;
import butterknife.Unbinder;

import com.google.android.material.bottomsheet.BottomSheetBehavior;
import com.google.android.material.bottomsheet.BottomSheetDialog;
import com.google.android.material.bottomsheet.BottomSheetDialogFragment;
import com.google.android.material.tabs.TabLayout;
import com.cymedor.android.R;
import com.cymedor.android.model.Interstitial;

import java.util.ArrayList;
import java.util.List;

public final class InterstitialDialogFragment extends BottomSheetDialogFragment {
    @BindView(R.id.tv_interstitial_title) TextView titleText;
    @BindView(R.id.tv_interstitial_subtitle) TextView subtitleText;
    @BindView(R.id.vp_interstitial_messages) ViewPager viewPager;
    @BindView(R.id.tab_layout) TabLayout tabLayout;
    @BindView(R.id.btn_dialog_continue) Button continueButton;

    private MessagePagerAdapter adapter;
    private Unbinder unbinder;

    /**
     * The key "interstitial" must match the one onViewCreated reads back.
     */
    private static Bundle createArguments(Interstitial interstitial) {
        Bundle args = new Bundle();
        args.putParcelable("interstitial", interstitial);
        return args;
    }

    /**
     * Arguments are set before show so they survive the fragment being recreated by the system.
     */
    public static InterstitialDialogFragment showInterstitialDialog(FragmentManager manager,
                                                                    Interstitial interstitial) {
        InterstitialDialogFragment fragment = new InterstitialDialogFragment();
        fragment.setArguments(createArguments(interstitial));
        fragment.show(manager, "interstitial_dialog");
        return fragment;
    }

    @OnClick(R.id.btn_dialog_continue)
    void onContinueButtonClicked() {
        dismiss();
    }

    @Override
    public Dialog onCreateDialog(Bundle savedInstanceState) {
        BottomSheetDialog dialog = (BottomSheetDialog)super.onCreateDialog(savedInstanceState);
        // Opens the sheet fully expanded rather than at its peek height, so all content shows at
        // once.
        dialog.getBehavior().setState(BottomSheetBehavior.STATE_EXPANDED);
        return dialog;
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container,
                             Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.dialog_interstitial, container, false);
        unbinder = ButterKnife.bind(this, view);

        // Pages use the child fragment manager so they live and die with this dialog; only the
        // visible page is resumed.
        adapter = new MessagePagerAdapter(getChildFragmentManager(),
                FragmentStatePagerAdapter.BEHAVIOR_RESUME_ONLY_CURRENT_FRAGMENT);
        viewPager.setAdapter(adapter);
        tabLayout.setupWithViewPager(viewPager);

        return view;
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // Clears the bound view fields so the destroyed view is not held after this point.
        unbinder.unbind();
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        // With no arguments or no interstitial the views keep their layout defaults and the pager
        // stays empty.
        if (getArguments() != null) {
            Interstitial interstitial = getArguments().getParcelable("interstitial");
            if (interstitial != null) {
                titleText.setText(interstitial.getTitle());
                subtitleText.setText(interstitial.getSubtitle());
                continueButton.setText(interstitial.getCtaText());
                adapter.addMessages(interstitial.getMessages());
            }
        }
    }

    /**
     * Builds one InterstitialMessageFragment per message on demand; the list starts empty and only
     * grows.
     */
    public static class MessagePagerAdapter extends FragmentStatePagerAdapter {
        private List<Interstitial.Message> messages = new ArrayList<>();

        MessagePagerAdapter(FragmentManager fm, int behavior) {
            super(fm, behavior);
        }

        /**
         * Appends rather than replaces, so the page count rises by the list's size;
         * notifyDataSetChanged makes the pager and tabs pick up the new pages.
         */
        void addMessages(List<Interstitial.Message> messages) {
            this.messages.addAll(messages);
            this.notifyDataSetChanged();
        }

        @Override
        public int getCount() {
            return messages.size();
        }

        @Override
        public Fragment getItem(int position) {
            Fragment fragment = new InterstitialMessageFragment();
            fragment.setArguments(InterstitialMessageFragment.createArguments(messages.get(position)));
            return fragment;
        }
    }
}
