/*
 * Holds an address finder form built from a Form, with each field wrapped as an
 * AddressFinderFormField in a Compose snapshot state list.
 */
package com.cymedor.android.common.address.model

import androidx.compose.runtime.mutableStateListOf
import androidx.compose.runtime.toMutableStateList

data class AddressFinderForm(
    val formId: String,
    val description: String,
    val fields: List<AddressFinderFormField> = mutableStateListOf(),
) {
    /**
     * Fields keep the order of form.fields, and an empty form gives an empty list that Compose
     * still observes.
     */
    constructor(form: Form) : this(
        formId = form.formId,
        description = form.description,
        fields = form.fields.map {
            AddressFinderFormField(it)
        }.toMutableStateList()
    )
}
