/*
 * Shows the referrals screen. It loads the user's referrals through a view model built with an
 * externally assigned factory and shows a progress bar while loading. An empty result replaces the
 * frame with a single referral fragment. Errors and non-empty results inflate a two-tab pager from
 * a ViewStub. ReferralsPagerHolder connects that pager and its tabs through ReferralsPagerAdapter.
 */
package com.cymedor.android.activities.referral

import analytics.EventLogger
import android.os.Bundle
import android.view.MenuItem
import android.view.View
import android.view.ViewStub
import android.widget.FrameLayout
import android.widget.ProgressBar
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentManager
import androidx.fragment.app.FragmentPagerAdapter
import androidx.lifecycle.Observer
import androidx.lifecycle.ViewModelProvider
import androidx.viewpager.widget.ViewPager
import base.BaseActivity
import com.google.android.material.tabs.TabLayout
import com.cymedor.android.R
import com.cymedor.android.arch.Resource
import com.cymedor.android.model.User
import factory.ViewModelFactory
import fragments.RecruitSupportersFragment
import fragments.ReferralFriendFragment
import viewmodels.ReferralRecruitShareViewModel

class ReferralsActivity : BaseActivity() {

    /**
     * Used to build ReferralRecruitShareViewModel in onCreate.
     */
    lateinit var cymedorViewModelFactory: ViewModelFactory
    lateinit var eventLogger: EventLogger

    /**
     * The container whose content showEmptyState replaces with ReferralFriendFragment.
     */
    private lateinit var referralsFrame: FrameLayout
    private lateinit var referralsProgressBar: ProgressBar
    /**
     * Inflated into the pager layout by showReferralsPager.
     */
    private lateinit var referralsPagerStub: ViewStub

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.activity_referrals)

        // Views must be bound before the observer below, because its handler touches them.
        bindViews()

        supportActionBar?.setDisplayShowHomeEnabled(true)
        supportActionBar?.setDisplayHomeAsUpEnabled(true)

        // cymedorViewModelFactory and eventLogger must be assigned before onCreate reaches here.
        // Otherwise their lateinit access throws.
        val model = ViewModelProvider(this, cymedorViewModelFactory)
            .get(ReferralRecruitShareViewModel::class.java)

        // The observer is registered before loading starts, so the first loading state reaches the
        // handler.
        model.referrals.observe(this, Observer { handleReferralsResource(it) })
        model.loadReferrals()

        // The timer is started before the page-load and screen-view events are logged.
        eventLogger.startScreenTimer()
        eventLogger.logPageLoad()
        eventLogger.logScreenView("Referrals", javaClass.simpleName)
    }

    override fun onOptionsItemSelected(item: MenuItem): Boolean {
        when (item.itemId) {
            android.R.id.home -> {
                onBackPressed()
                return true
            }
        }

        return super.onOptionsItemSelected(item)
    }

    private fun bindViews() {
        referralsFrame = findViewById(R.id.fl_referrals)
        referralsProgressBar = findViewById(R.id.pb_referrals)
        referralsPagerStub = findViewById(R.id.stub_referrals_pager)
    }

    /**
     * Checks loading, then error, then success; a state matching none leaves the screen unchanged.
     * For example, success with an empty list shows the empty state, while success with three
     * users shows the pager.
     */
    private fun handleReferralsResource(resource: Resource<List<User>>) {
        when {
            resource.isLoading -> referralsProgressBar.visibility = View.VISIBLE
            resource.isError -> {
                referralsProgressBar.visibility = View.GONE
                showReferralsPager()
            }
            resource.isSuccess -> {
                referralsProgressBar.visibility = View.GONE

                if (resource.data.isEmpty()) {
                    showEmptyState()
                } else {
                    showReferralsPager()
                }
            }
        }
    }

    private fun showEmptyState() {
        supportFragmentManager
            .beginTransaction()
            .replace(R.id.fl_referrals, ReferralFriendFragment())
            .commit()
    }

    private fun showReferralsPager() {
        // A ViewStub can be inflated only once; afterwards it is removed from its parent, and the
        // returned view takes its place.
        val stub: View = referralsPagerStub.inflate()
        val pagerHelper = ReferralsPagerHolder(stub)
        pagerHelper.bind(supportFragmentManager)
    }

    /**
     * Looks up the pager and tab views inside the inflated stub layout.
     */
    class ReferralsPagerHolder constructor(
        root: View
    )  {

        private val viewPager: ViewPager = root.findViewById(R.id.vp_referrals)
        private val tabLayout: TabLayout = root.findViewById(R.id.tl_referrals)

        /**
         * Resume-only-current behavior means only the visible page reaches the resumed state.
         */
        fun bind(childFragmentManager: FragmentManager) {
            val adapter = ReferralsPagerAdapter(
                childFragmentManager,
                FragmentPagerAdapter.BEHAVIOR_RESUME_ONLY_CURRENT_FRAGMENT
            )
            viewPager.adapter = adapter
            // Tabs are built from the adapter's page titles.
            tabLayout.setupWithViewPager(viewPager)
        }
    }

    /**
     * Two fixed pages; positions outside 0–1 give a blank fragment and an empty title, but
     * getCount keeps the pager within those two.
     */
    class ReferralsPagerAdapter(fm: FragmentManager, behavior: Int) : FragmentPagerAdapter(fm, behavior) {

        override fun getItem(position: Int): Fragment = when (position) {
            0 -> ReferralFriendFragment()
            1 -> RecruitSupportersFragment()
            else -> Fragment()
        }

        /**
         * Must match the number of cases handled in getItem and getPageTitle.
         */
        override fun getCount(): Int = 2

        override fun getPageTitle(position: Int): CharSequence? = when (position) {
            0 -> "Refer a Friend"
            1 -> "Recruit Supporters"
            else -> ""
        }

    }

}
