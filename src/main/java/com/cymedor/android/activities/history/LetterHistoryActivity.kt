/*
 * Shows a tabbed letter history screen. A ViewPager is fed by LetterHistoryPagerAdapter, which is
 * built on the activity's fragment manager. A TabLayout is bound to that pager, so each page has a
 * tab and selecting a tab or swiping a page keeps the two in sync. The up button behaves like
 * back.
 */
package com.cymedor.android.activities.history

import android.os.Bundle
import android.view.MenuItem
import androidx.viewpager.widget.ViewPager
import base.BaseActivity
import com.google.android.material.tabs.TabLayout
import com.cymedor.android.R
import com.cymedor.android.adapters.letter.LetterHistoryPagerAdapter

class LetterHistoryActivity : BaseActivity() {

    private var tabLayout: TabLayout? = null
    private var viewPager: ViewPager? = null

    private fun initViews() {
        tabLayout = findViewById(R.id.tl_history)
        viewPager = findViewById(R.id.vp_history)

        val pagerAdapter = LetterHistoryPagerAdapter(supportFragmentManager, 1)
        viewPager?.adapter = pagerAdapter
        // The adapter is set before binding, so the tabs are built from the adapter's pages and
        // their titles.
        tabLayout?.setupWithViewPager(viewPager)
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.activity_letter_history)
        initViews()
        supportActionBar?.s(true)
        supportActionBar?.t(true)
        // The title is a fixed literal rather than a string resource.
        title = "History"
    }

    override fun onOptionsItemSelected(item: MenuItem): Boolean {
        return when (item.itemId) {
            android.R.id.home -> {
                onBackPressed()
                return true
            }
            else -> super.onOptionsItemSelected(item)
        }
    }
}
