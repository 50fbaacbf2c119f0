/*
 * Shows the user's graduations in a list and reacts to taps according to the mode passed in the
 * starting intent. onCreate reads the mode, builds the adapter with it, stores it on the view
 * model, attaches observers for the list and for week edits, and then starts the load. A tap
 * either opens a dialog to edit the weeks until graduation or opens the weekly-updates screen.
 */
package com.cymedor.android.features.graduation

import android.content.Intent
import android.os.Bundle
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.cymedor.android.R
import com.cymedor.android.common.login.model.Graduation
import com.cymedor.android.data.model.GraduationListMode
import com.cymedor.android.features.torlenia.TorleNiaActivity
import components.EditGraduationTaskObserver
import app.graduation.GraduationListObserver
import dialog.EditWeeksDialog
import app.adapters.GraduationListAdapter
import app.core.BaseInjectableActivity
import dagger.hilt.android.AndroidEntryPoint

@AndroidEntryPoint(BaseInjectableActivity::class)
class GraduationListActivity : Hilt_GraduationListActivity<GraduationListViewModel>(), GraduationListAdapter.GraduationClickListener {

    /**
     * The list mode decides the click action. Editing mode opens the weeks dialog. Weekly-updates
     * mode opens TorleNiaActivity with the graduation under "GRADUATION".
     */
    override fun onGraduationClick(graduation: Graduation) {
        // The mode is read from the view model at tap time. It is set in onCreate before the list
        // loads.
        when (viewModel.mode) {
            GraduationListMode.GRADUATION_WEEK_EDITING -> {
                val dialog = EditWeeksDialog()
                dialog.graduation = graduation
                dialog.weeksUntilGraduation = graduation.weeksUntilGraduation
                dialog.maxWeeks = graduation.maxNumberOfWeeks
                // The dialog reports back to this activity, and the edit then goes through the
                // view model's editGraduationTask.
                dialog.listener = this
                dialog.show(supportFragmentManager, null)
            }
            GraduationListMode.WEEKLY_UPDATES -> {
                val intent = Intent(this, TorleNiaActivity::class.java)
                intent.putExtra("GRADUATION", graduation)
                startActivity(intent)
            }
        }
    }

    internal lateinit var adapter: GraduationListAdapter
    internal var graduationRecyclerView: RecyclerView? = null

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.activity_graduation_list)
        graduationRecyclerView = findViewById(R.id.recyclerView)
        BaseInjectableActivity.showLoading(this, false)
        setTitle(R.string.graduation_list_title)
        supportActionBar?.setDisplayHomeAsUpEnabled(true)
        supportActionBar?.show()

        // The cast is to a non-null type, so starting this activity without a GraduationListMode
        // under "MODE" throws here.
        val mode = intent.extras?.getSerializable("MODE") as GraduationListMode
        adapter = GraduationListAdapter(this, mode)
        graduationRecyclerView?.layoutManager = LinearLayoutManager(this)
        graduationRecyclerView?.adapter = adapter

        // mode is lateinit on the view model, so it must be set before onGraduationClick can read
        // it.
        viewModel.mode = mode
        // Both observers are tied to this activity's lifecycle and receive values posted from
        // background threads.
        viewModel.graduationList.observe(this, GraduationListObserver(this))
        viewModel.editGraduationTask.observe(this, EditGraduationTaskObserver(this))

        // This runs on every onCreate, so a recreated activity loads the list again.
        viewModel.loadGraduationList()
    }

}
