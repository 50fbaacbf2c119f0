/*
 * Runs one multi-step address form, started with a base id and a base name in its Intent. It asks
 * AddressBuilderViewModel for the first form and renders that form's fields through
 * FormFieldAdapter. Each field edit or clear is passed back to the view model by the field's
 * position. The submit button hands validation and sending to the view model. The activity
 * observes three LiveData streams: it redraws on a new form, shows a snackbar on an error, and on
 * a completed address returns it to the caller and closes.
 */
package com.cymedor.android.features.form

import android.content.Intent
import android.os.Bundle
import android.view.View
import android.widget.Button
import android.widget.ProgressBar
import android.widget.TextView
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import app.core.BaseInjectableActivity
import app.databinding.AddressBuilderBinding
import com.google.android.material.snackbar.Snackbar
import com.cymedor.android.common.address.model.Field
import com.cymedor.android.core_library.model.Resource
import dagger.hilt.android.AndroidEntryPoint

@AndroidEntryPoint(BaseInjectableActivity::class)
class AddressBuilderActivity : Hilt_AddressBuilderActivity<AddressBuilderViewModel>(), FormFieldAdapter.FieldChangeListener {

    private lateinit var binding: AddressBuilderBinding
    private lateinit var progressBar: ProgressBar
    private lateinit var descriptionView: TextView
    private lateinit var recyclerView: RecyclerView
    private lateinit var submitButton: Button
    private lateinit var adapter: FormFieldAdapter

    /**
     * The adapter calls this when a field is emptied. The position is the field's index in the
     * current form, and the view model uses it as the key of its input map.
     */
    override fun onOptionCleared(position: Int) {
        viewModel.clearInputField(position)
    }

    /**
     * A null field is stored with an empty name. The view model trims both the name and the input
     * before storing them.
     */
    override fun onOptionSelected(position: Int, field: Field?, input: String) {
        viewModel.setInputField(position, field?.name ?: "", input)
    }

    /**
     * While the view model holds earlier steps, Back returns to the previous form instead of
     * leaving. At the first form the activity closes, and it reports RESULT_CANCELED only when it
     * was started for a result.
     */
    override fun onBackPressed() {
        if (viewModel.canGoBack()) {
            viewModel.previousForm()
            return
        }
        if (callingActivity != null) {
            setResult(RESULT_CANCELED)
        }
        finish()
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        binding = AddressBuilderBinding.inflate(layoutInflater)
        setContentView(binding.root)

        supportActionBar?.run {
            setDisplayHomeAsUpEnabled(true)
            setHomeButtonEnabled(true)
        }

        progressBar = binding.progress
        descriptionView = binding.description
        recyclerView = binding.recycler
        submitButton = binding.submitButton

        submitButton.setOnClickListener { viewModel.submitForm() }

        adapter = FormFieldAdapter()
        // The adapter uses this reference to deliver onOptionSelected and onOptionCleared.
        adapter.builderActivity = this
        recyclerView.layoutManager = LinearLayoutManager(this)
        recyclerView.adapter = adapter

        viewModel.getCurrentForm().observe(this) {
            when(it.status) {
                Resource.Status.SUCCESS -> {
                    // The loaded form's description replaces any title taken from the Intent, and
                    // its fields replace the list.
                    it.data?.let {
                        title = it.description
                        progressBar.visibility = View.GONE
                        adapter.updateForm(it.fields)
                    }
                }
                Resource.Status.LOADING -> {
                    progressBar.visibility = View.VISIBLE
                }
                Resource.Status.ERROR -> {
                    progressBar.visibility = View.GONE
                    Snackbar.make(recyclerView, it.message.orEmpty(), Snackbar.LENGTH_LONG).show()
                }
            }
        }

        viewModel.getErrorMessage().observe(this) { Snackbar.make(recyclerView, it, Snackbar.LENGTH_LONG).show() }
        // A completed address ends the flow: it goes back under "address_preview" with RESULT_OK.
        viewModel.getCompletedAddress().observe(this) { address ->
            val data = Intent()
            data.putExtra("address_preview", address)
            setResult(RESULT_OK, data)
            finish()
        }

        if (intent.hasExtra("base_name")) {
            title = intent.getStringExtra("base_name")
        }

        if (intent.hasExtra("base_id")) {
            // The fetch happens only while the view model has no form state yet. A view model that
            // survives a configuration change keeps its current step instead of restarting at the
            // first form.
            if (viewModel.getCurrentForm().value == null) {
                intent.getStringExtra("base_id")?.let { viewModel.fetchInitialForm(it) }
            }
        } else {
            // Without a base id nothing is fetched, so the list stays empty apart from this
            // message.
            Snackbar.make(recyclerView, "Couldn't fetch an Address Form for null Base ID", Snackbar.LENGTH_LONG).show()
        }

    }

}
