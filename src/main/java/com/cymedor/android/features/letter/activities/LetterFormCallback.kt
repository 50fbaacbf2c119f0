/*
 * A callback that picks its target by index: 0 passes a String to the letter view model's
 * updateMessage, 1 shows an address-form Resource on the address builder activity, and any other
 * index removes an ElraDorUser from the members list view model.
 */
package com.cymedor.android.features.letter.activities

import android.view.View
import com.cymedor.android.common.address.model.Form
import com.cymedor.android.core_library.model.Resource
import com.cymedor.android.features.form.AddressBuilderActivity
import com.cymedor.android.elrador.data.models.ElraDorUser
import com.cymedor.android.elrador.ui.viewmodels.ElraDorMembersListViewModel

class LetterFormCallback(private val reference: Any, private val index: Int) : (Any?) -> Unit {
    override fun invoke(p1: Any?) {
        when (index) {
            0 -> {
                (reference as LetterMessageActivity).apply {
                    viewModel.updateMessage(p1 as String)
                }
            }
            1 -> {
                (reference as AddressBuilderActivity).apply {
                    (p1 as Resource<*>?)?.let { resource ->
                        when {
                            // While loading, the progress bar shows and the submit button is
                            // locked; every other state, errors included, goes to the else branch
                            // and unlocks it.
                            resource.isLoading() -> {
                                progressBar.visibility = View.VISIBLE
                                submitButton.isEnabled = false
                            }
                            else -> {
                                // INVISIBLE keeps the progress bar's layout space, so the screen
                                // does not shift when loading ends.
                                progressBar.visibility = View.INVISIBLE
                                submitButton.isEnabled = true

                                // Only a successful result with data replaces the form; an error
                                // keeps the fields already shown.
                                if (resource.isSuccess() && resource.data != null) {
                                    val form = resource.data as Form
                                    formDescription.text = form.description
                                    adapter.clear()
                                    // Null fields become an empty list, which leaves the form with
                                    // no fields.
                                    adapter.setItems(form.fields?.toList() ?: emptyList())
                                    adapter.notifyDataSetChanged()
                                }
                            }
                        }
                    }
                }
            }
            else -> {
                (reference as ElraDorMembersListViewModel).apply {
                    removeSelectedUser(p1 as ElraDorUser)
                }
            }
        }
    }
}
