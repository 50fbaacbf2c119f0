/*
 * Shows an InboxFragment in the R.id.root container with the action bar hidden, and reuses a
 * restored fragment rather than adding a second one.
 */
package com.cymedor.android.features.inbox

import android.os.Bundle
import inbox.InboxFragment
import com.cymedor.android.R
import base.BaseActivity

class InboxActivity : BaseActivity() {
  lateinit var inboxFragment: InboxFragment

  private fun showInboxFragment() {
    supportFragmentManager.beginTransaction()
      .add(R.id.root, inboxFragment)
      .commit()
  }

  private fun initInboxFragment() {
    inboxFragment = InboxFragment()
  }

  private fun hideActionBar() {
    supportActionBar?.hide()
  }

  override fun onCreate(savedInstanceState: Bundle?) {
    super.onCreate(savedInstanceState)
    setContentView(R.layout.activity_inbox)

    hideActionBar()
    // After recreation the fragment manager has already restored the fragment, so adding again
    // would stack a duplicate in R.id.root.
    val restoredFragment = supportFragmentManager.findFragmentById(R.id.root) as? InboxFragment
    if (restoredFragment != null) {
      inboxFragment = restoredFragment
    } else {
      initInboxFragment()
      showInboxFragment()
    }
  }
}
