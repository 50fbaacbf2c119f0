/*
 * Lists military base locations and hands the tapped one back to the activity that started it.
 * Each onCreate asks BaseListViewModel to fetch all bases. Its baseLocations LiveData switches the
 * screen between a progress bar, the filled list and an error snackbar. MilitaryBaseListAdapter
 * reports taps through onBaseClick, which returns the base as "military_base_result" with
 * RESULT_OK when the activity was started for a result.
 */
package com.cymedor.android.features.form

import android.content.Intent
import android.os.Bundle
import android.view.View
import android.widget.ProgressBar
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import app.core.BaseInjectableActivity
import app.adapters.MilitaryBaseListAdapter
import app.databinding.ProgressListBinding
import com.google.android.material.snackbar.Snackbar
import com.cymedor.android.common.user.network.model.MilitaryBaseLocation
import com.cymedor.android.core_library.model.Resource
import dagger.hilt.android.AndroidEntryPoint

@AndroidEntryPoint(BaseInjectableActivity::class)
class BaseListActivity : Hilt_BaseListActivity<BaseListViewModel>(), MilitaryBaseListAdapter.BaseClickListener {

    private lateinit var binding: ProgressListBinding

    private lateinit var progressBar: ProgressBar
    private lateinit var recyclerView: RecyclerView
    private lateinit var adapter: MilitaryBaseListAdapter

    /**
     * A null baseLocation is still put into the result as it is.
     */
    override fun onBaseClick(baseLocation: MilitaryBaseLocation?) {
        if (callingActivity != null) {
            val data = Intent()
            data.putExtra("military_base_result", baseLocation)
            setResult(RESULT_OK, data)
            finish()
        } else {
            // When not started for a result, a tap only closes the screen and nothing is returned.
            onBackPressed()
        }
    }

    override fun onBackPressed() {
        // A result is set only for a caller that asked for one. Otherwise the activity just
        // finishes.
        if (callingActivity != null) {
            setResult(RESULT_CANCELED)
        }
        finish()
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        binding = ProgressListBinding.inflate(layoutInflater)
        setContentView(binding.root)

        supportActionBar?.run {
            setDisplayHomeAsUpEnabled(true)
            setHomeButtonEnabled(true)
        }

        progressBar = binding.progress
        recyclerView = binding.list

        adapter = MilitaryBaseListAdapter()
        // The adapter calls onBaseClick through this reference.
        adapter.activity = this
        recyclerView.layoutManager = LinearLayoutManager(this)
        recyclerView.adapter = adapter

        // Loading hides the list. Success with null data shows an empty list. Error hides only the
        // progress bar and leaves the list's visibility as it was.
        viewModel.baseLocations.observe(this) {
            when(it.status) {
                Resource.Status.LOADING -> {
                    progressBar.visibility = View.VISIBLE
                    recyclerView.visibility = View.GONE
                }
                Resource.Status.SUCCESS -> {
                    progressBar.visibility = View.GONE
                    recyclerView.visibility = View.VISIBLE
                    adapter.updateLocations(it.data ?: emptyList())
                }
                Resource.Status.ERROR -> {
                    progressBar.visibility = View.GONE
                    Snackbar.make(
                        recyclerView,
                        it.message ?: "Something went wrong",
                        Snackbar.LENGTH_LONG
                    ).show()
                }
            }
        }

        // This runs on every onCreate, so a recreated activity fetches the bases again.
        viewModel.fetchAllBases()
    }

}
