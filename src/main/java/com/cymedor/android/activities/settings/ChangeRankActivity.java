/*
 * Lets the user choose a rank from two tabs, enlisted and officer, each holding a RankListFragment
 * list. The activity and both fragments get RankViewModel from the activity's ViewModelProvider,
 * so they share one instance. onCreate starts loadRanks for the stored user id, each fragment
 * shows getRanks for its RankType, and a tap sends the rank's name to updateRank. The activity
 * handles the load and update states. A successful update stores the rank in CurrentUserModel and
 * shows a confirmation dialog, and dismissing that dialog leaves the screen.
 */
package com.cymedor.android.activities.settings;

import android.content.DialogInterface;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.MenuItem;
import android.view.View;
import android.view.ViewGroup;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.s;
import androidx.lifecycle.ViewModelProvider;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewpager.widget.ViewPager;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.google.android.material.snackbar.Snackbar;
import com.google.android.material.tabs.TabLayout;
import com.cymedor.android.R;
import com.cymedor.android.adapters.RankAdapter;
import com.cymedor.android.arch.Resource;
import com.cymedor.android.custom.ConfirmationDialog;
import com.cymedor.android.custom.SpacingItemDecoration;
import com.cymedor.android.fragments.BaseFragment;
import com.cymedor.android.base.BaseSettingsActivity;
import com.cymedor.android.model.Rank;
import com.cymedor.android.model.RankType;
import com.cymedor.android.model.main.CurrentUserModel;
import com.cymedor.android.persistence.PersistenceManager;
import com.cymedor.android.util.ProgressDialogs;
import com.cymedor.android.viewmodel.RankViewModel;
import com.cymedor.android.viewmodel.ViewModelFactory;

import i.a.a.f_2;

import java.util.List;

import javax.inject.Inject;

public final class ChangeRankActivity extends BaseSettingsActivity
{
    /**
     * Supplies the two tab pages. getItem and getPageTitle use the same positions: 0 is enlisted
     * and 1 is officer.
     */
    private class RankPagerAdapter extends s
    {
        RankPagerAdapter(FragmentManager fm)
        {
            super(fm, 1);
        }

        @Override
        public int getCount()
        {
            return 2;
        }

        // Pages are always recreated when the adapter changes
        @Override
        public int getItemPosition(final Object object)
        {
            return POSITION_NONE;
        }

        @Override
        public Fragment getItem(int position)
        {
            switch (position)
            {
            case 0:
                return new RankListFragment(RankType.ENLISTED);
            case 1:
                return new RankListFragment(RankType.OFFICER);
            // Positions past 1 get an empty Fragment. With getCount() returning 2, the pager asks
            // only for positions 0 and 1.
            default:
                return new Fragment();
            }
        }

        @Override
        public CharSequence getPageTitle(int position)
        {
            switch (position)
            {
            case 0:
                return "Enlisted";
            case 1:
                return "Officer";
            default:
                return "Rank";
            }
        }
    }

    /**
     * Shows the ranks of one RankType and forwards a tapped rank to the shared view model. It is a
     * public static class with an empty constructor, so the framework can recreate it. For that
     * reason the rank type travels in the arguments bundle rather than only in a field.
     */
    public static class RankListFragment extends BaseFragment
        implements RankAdapter.RankClickListener
    {
        @Inject
        ViewModelFactory viewModelFactory;

        private RankViewModel rankViewModel;
        private RecyclerView rankRecyclerView;
        private RankAdapter rankAdapter;

        private RankType rankType;

        public RankListFragment()
        {
        }

        /**
         * The type is stored only in the arguments, which survive recreation; onViewCreated reads
         * it back into rankType.
         */
        RankListFragment(RankType rankType)
        {
            final Bundle args = new Bundle();
            args.putSerializable("rankType", rankType);
            setArguments(args);
        }

        /**
         * Null states are ignored. A success replaces the adapter's list with the returned ranks;
         * other states show their message in a Snackbar on the list.
         */
        private void showRanks(final Resource<List<Rank>> state)
        {
            if (state != null)
            {
                if (state.isSuccess())
                {
                    rankAdapter.setRanks(state.getData());
                }
                else
                {
                    Snackbar.make(rankRecyclerView, state.getMessage(), 0).O();
                }
            }
        }

        @Override
        public void onRankSelected(Rank rank)
        {
            // Only the rank's name is sent. The result arrives in the activity's handleRankUpdate
            // rather than here, because both use the same view model.
            rankViewModel.updateRank(rank.getName());
        }

        @Override
        public View onCreateView(final LayoutInflater inflater,
            final ViewGroup container, Bundle savedInstanceState)
        {
            final View view = inflater.inflate(R.layout.fragment_ranks, container, false);

            // The RecyclerView is found here but set up in onViewCreated, once the view exists.
            rankRecyclerView = view.findViewById(R.id.rv_ranks);

            return view;
        }

        @Override
        public void onViewCreated(View view, Bundle savedInstanceState)
        {
            super.onViewCreated(view, savedInstanceState);

            rankAdapter = new RankAdapter();
            rankAdapter.setListener(this);

            rankRecyclerView.setLayoutManager(new LinearLayoutManager(requireContext()));

            final SpacingItemDecoration spacingItemDecoration =
                new SpacingItemDecoration(requireContext());
            spacingItemDecoration.setOffsets(72, 0);
            rankRecyclerView.h(spacingItemDecoration);
            rankRecyclerView.setAdapter(rankAdapter);

            // Read from the arguments set by the RankType constructor. A fragment created with the
            // empty constructor and no arguments would make requireArguments() throw.
            rankType = (RankType) requireArguments().getSerializable("rankType");
            // Scoped to the activity, so this is the same RankViewModel the activity created and
            // asked to load.
            rankViewModel =
                new ViewModelProvider(requireActivity(), viewModelFactory).get(RankViewModel.class);
            rankViewModel.getRanks(rankType).h(getViewLifecycleOwner(), state ->
            {
                showRanks(state);
            });
        }
    }

    @Inject
    ViewModelFactory viewModelFactory;

    @BindView(R.id.tabs_change_rank)
    TabLayout tabs;
    @BindView(R.id.vp_change_rank)
    ViewPager pager;

    private f_2 saveProgressDialog;
    private f_2 updateProgressDialog;
    private ConfirmationDialog confirmDialog;

    /**
     * A success saves the new rank string in CurrentUserModel and then shows confirmDialog with a
     * dismiss listener. Only that dismissal closes the screen, so the confirmation is always seen
     * first. An error shows a short Snackbar on the pager and keeps the screen open.
     */
    private void handleRankUpdate(Resource<String> state)
    {
        if (state != null)
        {
            if (state.isLoading())
            {
                updateProgressDialog.show();
            }
            else
            {
                updateProgressDialog.dismiss();

                if (state.isSuccess())
                {
                    CurrentUserModel.instance().mRank = state.getData();
                    confirmDialog.setOnDismissListener(dialogInterface -> onConfirmDialogDismissed(dialogInterface));
                    confirmDialog.show(getSupportFragmentManager(), null);
                }
                else if (state.isError())
                {
                    Snackbar.make(pager, state.getMessage(), Snackbar.LENGTH_SHORT).O();
                }
            }
        }
    }

    /**
     * Covers the initial loadRanks call. Only progress and errors are shown here, because the
     * fragments display the ranks themselves.
     */
    private void handleRankSave(final Resource<Void> state)
    {
        if (state != null)
        {
            if (state.isLoading())
            {
                saveProgressDialog.show();
            }
            else
            {
                saveProgressDialog.dismiss();

                if (state.isError())
                {
                    Snackbar.make(pager, state.getMessage(), Snackbar.LENGTH_LONG).O();
                }
            }
        }
    }

    private void onConfirmDialogDismissed(DialogInterface dialog)
    {
        onBackPressed();
    }

    @Override
    public void onBackPressed()
    {
        super.onBackPressed();
        overridePendingTransition(R.anim.ks_fade_in_slide_in_left, R.anim.ks_slide_out_right);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState)
    {
        super.onCreate(savedInstanceState);

        overridePendingTransition(R.anim.ks_slide_in_right, R.anim.ks_fade_out_slide_out_left);

        setContentView(R.layout.activity_change_rank);

        ButterKnife.bind(this);

        if (getSupportActionBar() != null)
        {
            getSupportActionBar().r(true);
            getSupportActionBar().s(true);
        }

        // Loading and updating each have their own dialog, so dismissing one state's dialog does
        // not hide the other's.
        saveProgressDialog = ProgressDialogs.createDefault(this);
        updateProgressDialog = ProgressDialogs.createDefault(this);
        confirmDialog = new ConfirmationDialog();

        final RankViewModel rankViewModel =
            new ViewModelProvider(this, viewModelFactory).get(RankViewModel.class);
        rankViewModel.getLoadState().h(this, state ->
        {
            handleRankSave(state);
        });

        rankViewModel.getRankUpdateState().h(this, state ->
        {
            handleRankUpdate(state);
        });

        // Tab titles come from RankPagerAdapter.getPageTitle.
        tabs.setupWithViewPager(pager);
        pager.setAdapter(new RankPagerAdapter(getSupportFragmentManager()));

        // Loading starts only after the state callbacks and the pager are in place, using the user
        // id kept in PersistenceManager. Its progress shows through handleRankSave.
        rankViewModel.loadRanks(PersistenceManager.getInstance().getUserId());
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item)
    {
        switch (item.getItemId())
        {
        // The up button leaves like the back key, with the same exit animation.
        case android.R.id.home:
            onBackPressed();

            return true;
        default:
            return super.onOptionsItemSelected(item);
        }
    }
}
