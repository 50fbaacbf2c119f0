/*
 * Lets the user pick device contacts from a searchable list. onCreate finds the views, sets up the
 * Compose empty state and the list adapter, and attaches click and text listeners built with this
 * activity. It then shows a loading dialog and observes three view model streams. The full list
 * and the filtered list go to callbacks built with this activity, and the empty flag swaps the
 * list for the empty state. After that it asks the view model to build the contact list from the
 * content resolver. updateContactList refills the adapter and sets the bulk-selection buttons and
 * finish label from view model state, and row taps go back to the view model.
 */
package com.cymedor.android.features.contactPicker

import android.os.Bundle
import android.view.View
import android.view.ViewGroup
import android.widget.Button
import android.widget.ImageButton
import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.outlined.ContactPage
import androidx.compose.ui.platform.ComposeView
import androidx.compose.ui.platform.ViewCompositionStrategy
import androidx.compose.ui.res.stringResource
import androidx.lifecycle.Observer
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.google.android.material.textfield.TextInputEditText
import com.cymedor.android.R
import com.cymedor.android.data.model.addressbook.DeviceContact
import addressbook.ui.DeviceContactAdapter
import app.core.BaseInjectableActivity
import components.EmptyState
import dagger.hilt.android.AndroidEntryPoint
import kotlin.jvm.internal.FunctionAdapter
import app.contacts.ClearSearchClickListener
import app.contacts.ContactPickerCallback
import app.contacts.DoneClickListener
import app.contacts.RecipientLineCallback
import app.contacts.SearchTextWatcher
import app.contacts.SelectAllClickListener
import app.contacts.UnselectAllClickListener

@AndroidEntryPoint(BaseInjectableActivity::class)
class ContactPickerActivity : Hilt_ContactPickerActivity<ContactPickerViewModel>(), DeviceContactAdapter.OnContactClickListener {

	var nonEmptyContainer: ViewGroup? = null
	var emptyStateView: ComposeView? = null

	var filterEditText: TextInputEditText? = null
	var clearFiltersButton: ImageButton? = null
	var recyclerView: RecyclerView? = null
	var selectAllButton: Button? = null
	var unselectAllButton: Button? = null
	var finishButton: Button? = null

	lateinit var adapter: DeviceContactAdapter

	/**
	 * Adapts a plain function to a LiveData Observer. Equality and hash follow the wrapped
	 * function, so two wrappers of the same function compare equal and hash alike.
	 */
	class ContactPickerObserver(
		private val function: (Any?) -> Any?
	) : Observer<Any?>, FunctionAdapter {

		override fun onChanged(value: Any?) {
			this.function.invoke(value)
		}

		/**
		 * Any object that is both an Observer and a FunctionAdapter with an equal delegate counts
		 * as equal, whatever its concrete class.
		 */
		override fun equals(other: Any?): Boolean {
			return if (other is Observer<*> && other is FunctionAdapter) {
				(function == other.getFunctionDelegate())
			} else {
				false
			}
		}

		override fun getFunctionDelegate(): Function<*> {
			return function
		}

		override fun hashCode(): Int {
			return function.hashCode()
		}
	}

	public override fun onCreate(savedInstanceState: Bundle?) {
		super.onCreate(savedInstanceState)
		setContentView(R.layout.activity_device_contact_picker)

		nonEmptyContainer = findViewById(R.id.ll_non_empty_device_contacts)
		emptyStateView = findViewById(R.id.esv_device_contacts)

		filterEditText = findViewById(R.id.et_device_contact_filter)
		clearFiltersButton = findViewById(R.id.btn_clear_filters)
		recyclerView = findViewById(R.id.rv_device_contacts)
		selectAllButton = findViewById(R.id.btn_select_all)
		unselectAllButton = findViewById(R.id.btn_unselect_all)
		finishButton = findViewById(R.id.btn_finish)

		// Disposing the composition when the view tree's lifecycle is destroyed ties the empty
		// state's lifetime to this activity's views.
		emptyStateView?.setViewCompositionStrategy(ViewCompositionStrategy.DisposeOnViewTreeLifecycleDestroyed)
		emptyStateView?.setContent {
			EmptyState(Icons.Outlined.ContactPage, stringResource(R.string.contact_picker_empty_title), stringResource(R.string.contact_picker_empty_body))
		}
		adapter = DeviceContactAdapter(this)

		recyclerView?.setAdapter(adapter)
		recyclerView?.setLayoutManager(LinearLayoutManager(this))

		clearFiltersButton?.setOnClickListener(ClearSearchClickListener(this))

		selectAllButton?.setOnClickListener(SelectAllClickListener(this))

		unselectAllButton?.setOnClickListener(UnselectAllClickListener(this))

		finishButton?.setOnClickListener(DoneClickListener(this))
		showLoadingDialog(getString(R.string.loading_device_contacts), true)

		supportActionBar?.setDisplayHomeAsUpEnabled(true)
		supportActionBar?.show()
		viewModel.bindFilterFlow()

		filterEditText?.addTextChangedListener(SearchTextWatcher(this))
		viewModel.deviceContactList.observe(this, ContactPickerObserver(ContactPickerCallback(this, 0)))
		viewModel.filteredList.observe(this, ContactPickerObserver(RecipientLineCallback(this, 0)))
		// The empty state stands in place of the list while there are no contacts.
		viewModel.emptyState.observe(this, ContactPickerObserver { empty ->
			nonEmptyContainer?.visibility = if (empty == true) View.GONE else View.VISIBLE
			emptyStateView?.visibility = if (empty == true) View.VISIBLE else View.GONE
		})
		// Loading starts only after all three observers are registered.
		viewModel.buildDeviceContactList(getContentResolver())
	}

	/**
	 * Clears and refills the adapter from list, then syncs the buttons. Exactly one of select-all
	 * and unselect-all is visible after each call.
	 */
	fun updateContactList(list: List<DeviceContact>) {
		adapter.clear()
		adapter.replaceAll(list)
		// When every filtered contact is already selected, only unselect-all is offered; otherwise
		// only select-all is.
		if (viewModel.isAllFilteredSelected) {
			selectAllButton?.setVisibility(View.GONE)
			unselectAllButton?.setVisibility(View.VISIBLE)
		} else {
			unselectAllButton?.setVisibility(View.GONE)
			selectAllButton?.setVisibility(View.VISIBLE)
		}
		// With 3 contacts selected the label is action_finish_numbered formatted with 3. With 0 it
		// falls back to the plain action_finish string.
		finishButton?.setText(
			if (viewModel.numberOfSelectedDeviceContacts > 0) getString(R.string.action_finish_numbered, viewModel.numberOfSelectedDeviceContacts) else getString(com.cymedor.android.R.string.action_finish)
		)
	}

	/**
	 * Selection state lives in the view model, and this activity only forwards the tapped contact
	 * to it.
	 */
	override fun onContactClicked(contact: DeviceContact) {
		viewModel.toggleDeviceContactSelection(contact)
	}

}
